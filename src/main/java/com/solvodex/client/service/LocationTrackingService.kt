/*
 * A started, unbound service: each start command posts an ongoing notification and promotes the
 * service to the foreground with the location type, then asks to be restarted if killed.
 */
package com.solvodex.client.service

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.solvodex.client.NOTIFICATION_CHANNEL_ID
import com.solvodex.client.R
import com.solvodex.client.logger.Logger

/*** Foreground service that keeps the app tracking while a tour's location sharing window is open;
 * LocationSharingInteractor starts and stops it and receives the locations itself.
 */
class LocationTrackingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.log(Logger.Priority.INFO, TAG, "onStartCommand")
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_uikit_location)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.location_sharing_enabled))
            .setOngoing(true)
            .build()
        // If the platform refuses the foreground start, the exception is only logged and the
        // service stays a plain started service.
        try {
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } catch (e: Exception) {
            Logger.log(Logger.Priority.WARN, TAG, "start foreground error", e)
        }
        // On a restart after being killed the intent is null, which this method ignores.
        return START_STICKY
    }

    override fun onDestroy() {
        Logger.log(Logger.Priority.INFO, TAG, "onDestroy")
        super.onDestroy()
    }

    private companion object {
        const val TAG = "LocationTrackingService"
        /**
         * Reusing one non-zero id on every start updates the same notification.
         */
        const val NOTIFICATION_ID = 1001
    }
}

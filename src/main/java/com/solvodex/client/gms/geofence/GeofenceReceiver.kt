/*
 * Broadcast receiver that handles geofence deliveries. It parses the intent into a Play services
 * event, converts it to the domain model, and publishes it through the app-wide geofence
 * observable from AppComponent.factory. getPendingIntent builds the intent this receiver filters
 * on, so registrations must use it for deliveries to arrive here.
 */
package com.solvodex.client.gms.geofence

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solvodex.client.logger.Logger
import com.solvodex.client.logger.Logger.Priority.INFO
import com.solvodex.client.logger.Logger.Priority.WARN
import com.solvodex.client.v2.di.AppComponent
import com.google.android.gms.location.GeofencingEvent

class GeofenceReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.log(INFO, TAG, "onReceive")
        // A null intent, or one with any other action, is ignored.
        if(intent?.action == ACTION) {
            val geofencingEvent = GeofencingEvent.fromIntent(intent)
            // fromIntent can return null; both that case and an event carrying an error code are
            // logged with the code and dropped.
            if (geofencingEvent == null || geofencingEvent.hasError()) {
                Logger.log(WARN, TAG, "event null or contains error: ${geofencingEvent?.errorCode}", null)
            } else {
                val geofenceEvent = geofencingEvent.toDomain()
                Logger.log(INFO, TAG, "extracted event: $geofenceEvent")
                AppComponent.factory.geofenceObservable.onGeofenceEvent(geofenceEvent)
            }
        }
    }

    companion object {
        private const val TAG = "GeofenceReceiver"
        private const val REQUEST_CODE = 1702607786
        private const val ACTION = "com.solvodex.client.gms.geofence.ACTION_TRIGGERED"

        /**
         * The fixed request code and action give a single reusable PendingIntent.
         * FLAG_UPDATE_CURRENT refreshes it in place, and FLAG_MUTABLE lets the location service
         * fill in the event extras.
         */
        fun getPendingIntent(context: Context): PendingIntent {
            return PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                Intent(context, GeofenceReceiver::class.java).apply { action = ACTION },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
        }
    }
}

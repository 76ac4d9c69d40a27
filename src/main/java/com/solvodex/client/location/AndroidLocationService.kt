/*
 * Starts and stops LocationTrackingService through the given Context. Each call is logged at INFO,
 * and any exception is caught and logged at WARN, so it never reaches the caller.
 */
package com.solvodex.client.location

import android.content.Context
import android.content.Intent
import com.solvodex.client.logger.Logger
import com.solvodex.client.service.LocationTrackingService

class AndroidLocationService(private val context: Context) : LocationService {

  override fun start() {
    try {
      Logger.log(Logger.Priority.INFO, TAG, "start")
      // Stop builds the same explicit Intent, so it targets the service that start launched.
      context.startService(Intent(context, LocationTrackingService::class.java))
    } catch (e: Exception) {
      Logger.log(Logger.Priority.WARN, TAG, "start service error", e)
    }
  }

  override fun stop() {
    try {
      Logger.log(Logger.Priority.INFO, TAG, "stop")
      context.stopService(Intent(context, LocationTrackingService::class.java))
    } catch (e: Exception) {
      Logger.log(Logger.Priority.WARN, TAG, "stop service error", e)
    }
  }

  private companion object {
    const val TAG = "AndroidLocationService"
  }
}

/*
 * Extension functions that map the app's LocationRequest onto the Play services request. They copy
 * interval, fastest interval and displacement unchanged and translate the priority.
 */
@file:JvmName("GoogleLocationProviderKt")

package com.solvodex.client.location

import com.google.android.gms.location.LocationRequest as GmsLocationRequest

fun LocationRequest.toGms(): GmsLocationRequest {
  return GmsLocationRequest.create()
    .setInterval(interval)
    .setFastestInterval(fastestInterval)
    .setSmallestDisplacement(smallestDisplacement)
    .setPriority(priority.toGms())
}

fun LocationRequest.Priority.toGms(): Int {
  return when (this) {
    LocationRequest.Priority.HIGH_ACCURACY -> GmsLocationRequest.PRIORITY_HIGH_ACCURACY
    LocationRequest.Priority.BALANCED_POWER_ACCURACY -> GmsLocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    LocationRequest.Priority.LOW_POWER -> GmsLocationRequest.PRIORITY_LOW_POWER
    // The passive level maps to no-power, which only receives locations that other clients
    // request.
    LocationRequest.Priority.PRIORITY_PASSIVE -> GmsLocationRequest.PRIORITY_NO_POWER
  }
}

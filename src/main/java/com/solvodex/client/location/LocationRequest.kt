/*
 * Settings for a location request. Intervals go to Play services unchanged, and displacement
 * defaults to zero.
 */
package com.solvodex.client.location

data class LocationRequest(
  val interval: Long,
  val fastestInterval: Long,
  val smallestDisplacement: Float = 0f,
  val priority: Priority
) {

  enum class Priority {
    HIGH_ACCURACY,
    BALANCED_POWER_ACCURACY,
    LOW_POWER,
    PRIORITY_PASSIVE
  }
}

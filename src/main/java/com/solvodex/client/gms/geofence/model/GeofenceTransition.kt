/*
 * The transition kinds a geofence can report: enter, exit and dwell.
 */
package com.solvodex.client.gms.geofence.model

enum class GeofenceTransition {
    ENTER,
    EXIT,
    DWELL
}

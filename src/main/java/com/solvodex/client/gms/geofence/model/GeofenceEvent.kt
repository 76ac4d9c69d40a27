/*
 * One geofencing trigger: its transition, location if known, and the geofences hit.
 */
package com.solvodex.client.gms.geofence.model

import android.location.Location

data class GeofenceEvent(
    val transition: GeofenceTransition,
    val triggeringLocation: Location?,
    val triggeringGeofences: List<Geofence>
)

/*
 * A geofence's id with the transition it was reported for.
 */
package com.solvodex.client.gms.geofence.model

data class Geofence(
    val id: String,
    val transition: GeofenceTransition
)

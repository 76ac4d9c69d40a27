/*
 * A latitude and longitude pair, used as camera bounds points.
 */
package com.solvodex.client.markers

data class Coordinates(
    val latitude: Double,
    val longitude: Double
)

/*
 * Request body with a latitude and longitude, both required Doubles sent as "lat" and "lng".
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportUserLocationBody(
  @Json(name = "lat") val lat: Double,
  @Json(name = "lng") val lng: Double,
)

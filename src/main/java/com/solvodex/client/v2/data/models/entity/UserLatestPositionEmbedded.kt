package com.solvodex.client.v2.data.models.entity

/**
 * Represent the embedded Latest User Position in the data source / API.
 *
 * @property timestamp The timestamp of the latest position.
 * @property latitude The latitude of the latest position.
 * @property longitude The longitude of the latest position.
 *
 */
data class UserLatestPositionEmbedded(val timestamp: String,
                                val latitude: Double,
                                val longitude: Double) {
}

package com.solvodex.client.v2.data.models.entity

/**
 * Represent the TripType entity in the data source / API.
 * 
 * @property tripTypeId The server-side ID of the TripType.
 * @property version The version of the TripType's attributes.
 * @property name The name of the TripType.
 * @property imageEmbedded The embedded details of the TripType's image.
 * @property description The description of the TripType.
 * @property sequence The sequence for ordering.
 * 
 */
data class TripTypeEntity(val tripTypeId: Long,
                                val version: Long,
                                val name: String,
                                val imageEmbedded: ImageEmbedded?,
                                val description: String?,
                                    val sequence:Int?, ) {
}

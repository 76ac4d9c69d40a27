/*
 * Holds one JSON activity-document entry with a required id and sequence and an optional nested
 * document.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityDocumentDto(
    @Json(name = "id") val activityDocumentId: Long,
    @Json(name = "document") val document: OntripDocumentDto?,
    @Json(name = "sequence") val sequence: Int
) {

}

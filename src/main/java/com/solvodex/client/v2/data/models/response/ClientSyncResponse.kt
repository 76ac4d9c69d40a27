/*
 * Holds one sync entry: version and action are non-null numbers, while type, id and data may be
 * null.
 */
package com.solvodex.client.v2.data.models.response

import com.solvodex.client.v2.data.models.dto.SyncData
import com.squareup.moshi.Json

data class ClientSyncResponse(
    @Json(name = "version")
    val version: Long,
    @Json(name = "type")
    val type: String?,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "action")
    val action: Int,
    @Json(name = "data")
    val data: SyncData?
)

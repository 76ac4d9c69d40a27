/*
 * Holds a single required integer serialized under the workspace_id JSON key.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistChannelBody (
    @Json(name = "workspace_id")
    val workspaceId: Int
        )

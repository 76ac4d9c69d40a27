/*
 * Holds one thread read from JSON; snippet and snippet_creator may be null, while id, title,
 * pinned and is_archived are non-null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistThreadDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "snippet")
    val snippet: String?,
    @Json(name = "snippet_creator")
    val snippetCreator: Int?,
    @Json(name = "pinned")
    val pinned: Boolean,
    @Json(name = "is_archived")
    val archived: Boolean
)

/*
 * Holds a thread id and an object index, with the thread id sent under the key id.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistMarkThreadAsReadBody(
    @Json(name = "id") val threadId: Int,
    @Json(name = "obj_index") val objIndex: Int
)

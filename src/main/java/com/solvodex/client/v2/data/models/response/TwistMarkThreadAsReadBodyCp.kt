/*
 * Holds a thread id and a cp_user_id as strings, under the keys twist_thread_id and cp_user_id.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwistMarkThreadAsReadBodyCp(
    @Json(name = "twist_thread_id") val threadId: String,
    @Json(name = "cp_user_id") val cpUserId: String
)

/*
 * Holds a user's tokens, derives a channel name from uid, and judges staleness from tokenTtl and
 * createdTs.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class TwilioTokensResponse(
    @Json(name = "uid") val uid: Int,
    @Json(name = "identity") val identity: String,
    @Json(name = "apn_token") val apnToken: String,
    @Json(name = "fcm_token") val fcmToken: String,
    @Json(name = "token_ttl") val tokenTtl: Int,
    @Json(name = "voip_token") val voipToken: String?,
    @Json(name = "voip_token_ttl") val voipTokenTtl: Int?,
    @Json(name = "created_ts") val createdTs: Long?
) {
    val channelName: String get() = "user-$uid"
    val chatTokenUpdatePeriod: Long get() = tokenTtl * 900L // 90% of the token TTL in millis

    fun isExpired(): Boolean {
        // Without createdTs the age cannot be measured, so the token counts as expired.
        createdTs ?: return true
        val expirationDateInMills = tokenTtl * 0.9 * 1000 // 90% of the token TTL in millis
        val creationDateInMills = DateTime.now().millis

        // With tokenTtl 3600, the limit is 3,240,000 ms; once more time than that has passed since
        // createdTs, the token reports expired.
        return creationDateInMills - createdTs > expirationDateInMills
    }
}

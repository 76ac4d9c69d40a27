/*
 * Request body with an optional email, device id and referral code under the keys "email", "did"
 * and "referral_code", each null by default.
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckUserExistsBody(
  @Json(name = "email") val email: String? = null,
  @Json(name = "did") val deviceId: String? = null,
  @Json(name = "referral_code") val referralCode: String? = null,
)

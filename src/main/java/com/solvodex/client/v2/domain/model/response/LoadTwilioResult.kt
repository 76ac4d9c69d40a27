/*
 * Outcome of loading Twilio tokens: Success wraps the token response and Error wraps the thrown
 * cause.
 */
package com.solvodex.client.v2.domain.model.response

import com.solvodex.client.v2.data.models.response.TwilioTokensResponse

sealed class LoadTwilioResult {
    data class Success(val data: TwilioTokensResponse) : LoadTwilioResult()
    data class Error(val cause: Throwable) : LoadTwilioResult()
}

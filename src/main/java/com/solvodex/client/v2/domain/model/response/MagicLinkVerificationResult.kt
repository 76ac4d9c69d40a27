/*
 * Magic-link verification outcomes: Verified carries restricted, new-user and guide flags, while
 * the throttled, expired-link and general errors are data-free singleton objects.
 */
package com.solvodex.client.v2.domain.model.response

sealed class MagicLinkVerificationResult {
    data class Verified(val isRestricted: Boolean, val isNewUser: Boolean, val isGuide: Boolean) :
        MagicLinkVerificationResult()

    sealed class Error : MagicLinkVerificationResult() {
        object RequestThrottled : Error()
        object LinkExpired : Error()
        object General : Error()
    }
}

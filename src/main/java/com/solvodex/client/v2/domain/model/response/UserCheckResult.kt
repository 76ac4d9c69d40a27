/*
 * User-check outcomes: Checked carries restricted and guide flags, while each error kind records
 * whether a network failure caused it.
 */
package com.solvodex.client.v2.domain.model.response

sealed class UserCheckResult {
    data class Checked(val isRestricted: Boolean, val isGuide: Boolean) : UserCheckResult()
    sealed class Error : UserCheckResult() {
        /**
         * Abstract here so callers can read isNetworkError from any Error without matching its
         * subtype.
         */
        abstract val isNetworkError: Boolean

        data class General(override val isNetworkError: Boolean) : Error()
        data class RequestThrottled(override val isNetworkError: Boolean) : Error()
    }
}

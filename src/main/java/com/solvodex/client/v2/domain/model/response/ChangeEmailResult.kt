/*
 * Email-change outcomes: verification needed, changed with role flags, or one of two error
 * objects, so a when over them can be exhaustive.
 */
package com.solvodex.client.v2.domain.model.response

sealed class ChangeEmailResult {
    data class VerificationRequired(val email: String, val message: String?) : ChangeEmailResult()
    data class Changed(val isRestricted: Boolean, val isGuide: Boolean) : ChangeEmailResult()
    /**
     * Error cases hold no data, so each is a singleton object.
     */
    sealed class Error : ChangeEmailResult() {
        object General : Error()
        object RequestThrottled : Error()
    }
}

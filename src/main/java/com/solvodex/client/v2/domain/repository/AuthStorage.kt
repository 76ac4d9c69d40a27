package com.solvodex.client.v2.domain.repository

import com.solvodex.client.base.Optional
import com.solvodex.client.v2.data.models.response.AuthResponse
import com.solvodex.client.v2.data.models.response.TwilioTokensResponse

import io.reactivex.Observable

/**
 * Stored auth state: most fields are nullable vars, but installationId is read-only and never
 * null.
 */
interface AuthStorage {

    // access token
    var accessToken: String?
    // session id
    var sessionId: String?
    // installation id
    val installationId: String
    // user ID
    var userId: Long
    // user email
    var userEmail: String?
    // is email verified
    var emailVerified: Boolean
    // temporary AuthResponse
    var tempAuthResponse: AuthResponse?
    var twistId: String?
    var twistApiKey: String?
    var twistWorkspaceId: String?

    var isLocationRequired: Boolean
    var isRestrictedLogin: Boolean
    // returns is restricted login observable
    val isRestrictedLoginObservable: Observable<Boolean>
    var isStaff: Boolean

    /**
     * Optional carries a missing email, as RxJava 2 streams cannot emit null.
     */
    val userEmailObservable: Observable<Optional<String>>

    var twilioTokensResponse: TwilioTokensResponse?
}

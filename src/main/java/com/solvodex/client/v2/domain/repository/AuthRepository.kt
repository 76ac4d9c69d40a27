/*
 * Declares the authentication contract: synchronous role and session checks, Rx operations for
 * email login, magic-code checks and logout, and observable streams for login and logout requests
 * and progress flags. login answers with a ChangeEmailResult and checkMagicCode with a
 * MagicLinkVerificationResult, so callers branch on those result types as well as on stream
 * errors.
 */
package com.solvodex.client.v2.domain.repository

import com.solvodex.client.base.Optional
import com.solvodex.client.v2.domain.model.AuthRequest
import com.solvodex.client.v2.domain.model.response.ChangeEmailResult
import com.solvodex.client.v2.domain.model.response.MagicLinkVerificationResult
import com.solvodex.client.v2.domain.model.response.UserCheckResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Unit

interface AuthRepository {

    fun isLoggedIn(): Boolean
    fun isAdmin(): Boolean
    fun isGuide(): Boolean
    fun isLocationRequired(): Boolean

    fun validateEmail(email: String): Boolean
    fun login(email: String): Single<ChangeEmailResult>
    fun checkMagicCode(code: String): Single<MagicLinkVerificationResult>
    fun authenticate(): Completable
    fun logout(): Single<Unit>

    /**
     * The request methods pair with observeLoginRequests and observeLogoutRequests below, which
     * carry the same AuthRequest and Unit types.
     */
    fun requestLogout()
    fun requestLogin(request: AuthRequest): Completable
    fun checkUser(): Single<UserCheckResult>

    fun observeLoginRequests(): Observable<AuthRequest>
    fun observeLogoutRequests(): Observable<Unit>
    /**
     * Optional lets the email stream emit an absent value, since RxJava 2 streams cannot emit
     * null.
     */
    fun observeUserEmail(): Observable<Optional<String>>
    fun observeChangeEmailProgress(): Observable<Boolean>
    fun observeCheckUserProgress(): Observable<Boolean>
    fun observeVerificationProgress(): Observable<Boolean>
}

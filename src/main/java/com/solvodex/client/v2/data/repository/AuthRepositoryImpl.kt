/*
 * Implements the authentication repository on top of a network service and a persistent auth
 * store. It checks a device session, submits an email for login, verifies a magic-link code and
 * later commits that verified response, and wipes user state on logout. Each network call sets its
 * own progress relay to true on subscribe and back to false in doFinally, maps HTTP status codes
 * to domain result types, and turns thrown errors into general errors. Successful responses pass
 * through saveAuthResponse, which copies user fields into the store and writes the tour operator,
 * user and settings to the cache. Login and logout requests are also relayed as events to whoever
 * observes them.
 */
package com.solvodex.client.v2.data.repository

import android.util.Patterns

import com.solvodex.client.base.Optional
import com.solvodex.client.base.onIo
import com.solvodex.client.components.CPChatClient
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.cache.Cache
import com.solvodex.client.v2.data.mapper.toRelation
import com.solvodex.client.v2.data.mapper.toEntity
import com.solvodex.client.v2.data.models.body.ChangeUserEmailBody
import com.solvodex.client.v2.data.models.body.CheckUserExistsBody
import com.solvodex.client.v2.data.network.AuthService
import com.solvodex.client.v2.data.storage.PermissionStorage
import com.solvodex.client.v2.data.storage.SyncStorage
import com.solvodex.client.v2.domain.model.AuthRequest
import com.solvodex.client.v2.domain.model.response.ChangeEmailResult
import com.solvodex.client.v2.data.models.response.AuthResponse
import com.solvodex.client.v2.domain.model.response.MagicLinkVerificationResult
import com.solvodex.client.v2.domain.model.response.UserCheckResult
import com.solvodex.client.v2.domain.repository.AuthRepository
import com.solvodex.client.v2.domain.repository.AuthStorage
import com.solvodex.client.v2.domain.repository.ChatRepository
import com.solvodex.client.v2.domain.repository.ImageRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException

/**
 * chatClient is nullable; when it is null, logout skips the chat client call and still clears
 * everything else.
 */
class AuthRepositoryImpl(
    private val imageRepository: ImageRepository,
    private val authStorage: AuthStorage,
    private val authService: AuthService,
    private val syncStorage: SyncStorage,
    private val permissionsStorage: PermissionStorage,
    private val chatRepository: ChatRepository,
    private val chatClient: CPChatClient?,
    private val cache: Cache
) : AuthRepository {
    /**
     * The progress relays start at false, so a new observer immediately receives the idle state.
     * toSerialized lets accept be called safely from whichever thread the Rx callbacks run on.
     */
    private val changeEmailProgress = BehaviorRelay.createDefault(false).toSerialized()
    private val checkUserProgress = BehaviorRelay.createDefault(false).toSerialized()
    private val verificationProgress = BehaviorRelay.createDefault(false).toSerialized()
    /**
     * These are publish relays, so only observers already subscribed receive a request. A request
     * emitted before anyone subscribes is lost.
     */
    private val loginRequests = PublishRelay.create<AuthRequest>().toSerialized()
    private val logoutRequests = PublishRelay.create<Unit>().toSerialized()

    override fun observeChangeEmailProgress(): Observable<Boolean> = changeEmailProgress
    override fun observeCheckUserProgress(): Observable<Boolean> = checkUserProgress
    override fun observeVerificationProgress(): Observable<Boolean> = verificationProgress

    override fun validateEmail(email: String): Boolean {
        // The empty check short-circuits before the regex. matches() requires the whole string to
        // fit the pattern, so an address with a trailing space is rejected.
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * The server is contacted only when no access token is stored. Otherwise the result is built
     * from stored flags, without any network call or progress update.
     */
    override fun checkUser(): Single<UserCheckResult> {
        val token = authStorage.accessToken

        if (token.isNullOrEmpty()) {
            // The stored session id is sent as the device id, which lets the server identify the
            // device without a token.
            return authService.checkUserExists(CheckUserExistsBody(deviceId = authStorage.sessionId))
                .doOnSubscribe { checkUserProgress.accept(true) }
                .doFinally { checkUserProgress.accept(false) }
                .doOnSuccess { Logger.log(Logger.Priority.INFO, null, "checkUser $it") }
                .doOnError { Logger.log(Logger.Priority.INFO, null, "checkUser $it") }
                .map {
                    when (val body = it.body()) {
                        else -> {
                            when (it.code()) {
                                // Both 200 and 201 commit the response. If the body is null, the
                                // token becomes null, emailVerified becomes false and
                                // isRestrictedLogin becomes true, and saveAuthResponse resets the
                                // user fields to their defaults.
                                200, 201 -> {
                                    authStorage.accessToken = body?.token
                                    authStorage.emailVerified = body?.emailVerified ?: false
                                    authStorage.isRestrictedLogin = body?.isRestrictedLogin ?: true
                                    saveAuthResponse(body)
                                    return@map UserCheckResult.Checked(
                                        authStorage.isRestrictedLogin,
                                        isGuide()
                                    )
                                }
                                429 -> {
                                    // Throttling passes false here. The same flag is true only in
                                    // onErrorReturn, and only for an IOException.
                                    UserCheckResult.Error.RequestThrottled(false)
                                }
                                else -> {
                                    UserCheckResult.Error.General(false)
                                }
                            }
                        }
                    }
                }
                .onErrorReturn {
                    // This catches anything thrown upstream, including exceptions from map. For
                    // example, a lost connection gives General(true), while any other exception
                    // gives General(false).
                    UserCheckResult.Error.General(it is IOException)
                }
                .onIo()
        }

        // A token is already present, so the existing login state is reported as is.
        return Single.just(
            UserCheckResult.Checked(
                isRestricted = authStorage.isRestrictedLogin,
                isGuide = isGuide()
            )
        )
    }

    override fun login(email: String): Single<ChangeEmailResult> {
        val token = authStorage.accessToken

        // The stored token is sent in the header as "Token <value>", and the new email goes in the
        // body.
        return authService.changeUserEmail(
            "Token $token",
            ChangeUserEmailBody(email = email)
        ).doOnSubscribe { changeEmailProgress.accept(true) }
            .doFinally { changeEmailProgress.accept(false) }
            .doOnSuccess { Logger.log(Logger.Priority.INFO, null, "changeEmail $it") }
            .doOnError { Logger.log(Logger.Priority.INFO, null, "changeEmail $it") }
            .map {
                when (val body = it.body()) {
                    else -> {
                        when (it.code()) {
                            // A 200 response means the server wants the email verified first.
                            // Nothing is stored; the email and the server's message are returned
                            // so the caller can prompt for the magic link.
                            200 -> {
                                return@map ChangeEmailResult.VerificationRequired(
                                    email,
                                    body?.message
                                )
                            }
                            // A 201 response means the email was accepted outright, so the
                            // response is committed the same way checkUser does it.
                            201 -> {
                                authStorage.accessToken = body?.token
                                authStorage.emailVerified = body?.emailVerified ?: false
                                authStorage.isRestrictedLogin = body?.isRestrictedLogin ?: true
                                saveAuthResponse(body)
                                return@map ChangeEmailResult.Changed(
                                    authStorage.isRestrictedLogin,
                                    isGuide = isGuide()
                                )
                            }
                            429 -> {
                                return@map ChangeEmailResult.Error.RequestThrottled
                            }
                            else -> {
                                return@map ChangeEmailResult.Error.General
                            }
                        }
                    }
                }
            }
            .onErrorReturn {
                // Unlike checkUser, this does not distinguish IO failures; every thrown error
                // becomes the same General result.
                ChangeEmailResult.Error.General
            }
            .onIo()
    }

    /**
     * Because the work is in fromCallable, nothing is cleared until the Single is subscribed. Each
     * field is set back to the value a signed-out user has, with isRestrictedLogin returning to
     * true.
     */
    override fun logout(): Single<Unit> {
        return Single.fromCallable {
            authStorage.accessToken = null
            authStorage.emailVerified = false
            authStorage.isRestrictedLogin = true
            authStorage.sessionId = null
            authStorage.userEmail = null
            authStorage.userId = 0
            authStorage.twistId = null
            authStorage.twistApiKey = null
            authStorage.twistWorkspaceId = null
            authStorage.twilioTokensResponse = null
            authStorage.isStaff = false
            authStorage.isLocationRequired = false

            // Permission tooltip flags are reset so they are tracked afresh after the next login.
            permissionsStorage.locationTooltipShown = false
            permissionsStorage.documentsTooltipShown = false

            // The sync version is reset to zero and the synced flag is cleared, so stored sync
            // state no longer reflects the previous user.
            syncStorage.userSyncVersion = 0
            syncStorage.isUserDataSynced = false

            // Chat logout, the unread flag, cached user data and the image preload queue are
            // cleared after the storage fields.
            chatClient?.logout()
            chatRepository.setUnreadMessages(false)
            cache.clearUserData()
            imageRepository.clearPreloadQueue()
        }.onIo()
    }

    /**
     * A verified response is only parked in tempAuthResponse here; authenticate must be called
     * afterwards to make it the active login. The progress relay is toggled the same way as in the
     * other calls.
     */
    override fun checkMagicCode(code: String): Single<MagicLinkVerificationResult> {
        return authService.verifyMagicLink(code)
            .doOnSubscribe { verificationProgress.accept(true) }
            .doFinally { verificationProgress.accept(false) }
            .map {
                return@map when (val body = it.body()) {
                    else -> {
                        when (it.code()) {
                            200, 201 -> {
                                authStorage.tempAuthResponse = body
                                return@map MagicLinkVerificationResult.Verified(
                                    isRestricted = false,
                                    isNewUser = authStorage.userEmail != body?.user?.email,
                                    isGuide = isGuide()
                                )
                            }
                            404 -> {
                                // A 404 response is reported as an expired link rather than a
                                // general error.
                                return@map MagicLinkVerificationResult.Error.LinkExpired
                            }
                            429 -> {
                                return@map MagicLinkVerificationResult.Error.RequestThrottled
                            }
                            else -> {
                                return@map MagicLinkVerificationResult.Error.General
                            }
                        }
                    }
                }
            }
            .onErrorReturn {
                MagicLinkVerificationResult.Error.General
            }
            .onIo()
    }

    /**
     * This must follow a successful checkMagicCode. The temp response is cleared after it is
     * committed, so a second call fails.
     */
    override fun authenticate(): Completable {
        return Completable.fromCallable {
            val result = authStorage.tempAuthResponse
            if (result != null) {
                authStorage.accessToken = result.token
                authStorage.emailVerified = true
                authStorage.isRestrictedLogin = false
                saveAuthResponse(result)
                authStorage.tempAuthResponse = null
            } else {
                // error() throws IllegalStateException inside fromCallable, so the Completable
                // terminates with that error instead of crashing.
                error("Temp auth response not found")
            }
        }.onIo()
    }

    override fun requestLogin(request: AuthRequest): Completable {
        // The request is emitted only when the Completable is subscribed, and it completes right
        // after accept.
        return Completable.fromCallable {
            loginRequests.accept(request)
        }
    }

    override fun requestLogout() {
        // Unlike requestLogin, this emits immediately at call time.
        logoutRequests.accept(Unit)
    }

    override fun observeLoginRequests(): Observable<AuthRequest> = loginRequests

    override fun observeLogoutRequests(): Observable<Unit> = logoutRequests

    override fun observeUserEmail(): Observable<Optional<String>> = authStorage.userEmailObservable

    override fun isGuide(): Boolean {
        // Guide status depends only on whether a twist API key is stored, so it changes whenever
        // saveAuthResponse or logout runs.
        return authStorage.twistApiKey != null
    }

    override fun isAdmin(): Boolean {
        return authStorage.isStaff
    }

    override fun isLoggedIn(): Boolean {
        // This uses the same token test that checkUser uses to decide whether to skip the network.
        return !authStorage.accessToken.isNullOrEmpty()
    }

    override fun isLocationRequired(): Boolean {
        return authStorage.isLocationRequired;
    }

    /**
     * A null response resets userId to 0, sets isStaff and isLocationRequired to false, sets the
     * other fields to null, and caches nothing.
     */
    private fun saveAuthResponse(response: AuthResponse?) {
        authStorage.userId = response?.user?.id ?: 0
        authStorage.userEmail = response?.user?.email
        authStorage.twistId = response?.user?.twistId
        authStorage.twistApiKey = response?.user?.twistApiKey
        authStorage.twistWorkspaceId = response?.tourOperator?.twistWorkspaceId
        authStorage.isStaff = response?.user?.isStaff ?: false
        authStorage.isLocationRequired = response?.user?.locationRequired ?: false

        // Each cache write happens only when its mapper yields a non-null value, and each item is
        // saved as a one-element list.
        response?.tourOperator?.toRelation(0L)?.let { cache.saveTourOperator(listOf(it)) }
        response?.user?.toEntity(0L)?.let { cache.saveUser(listOf(it)) }
        response?.settings?.toEntity()?.let(cache::saveSettings)
    }
}

/*
 * Acts as the root presentation model: it decides the app's start screen after a user check and
 * drives login and logout, while also running background work for the whole app session. Each auth
 * entry point (plain launch, push tap, branch link with or without a magic code) stops polling,
 * checks the user and waits until cold-start progress reports a present value that is not true. It
 * then routes through navigationHandler into router.newRootChain and restarts polling. onCreate
 * must run first, because it starts the cold start that those waits depend on.
 * requestRequiredVerification is shared state: the email-login flow sets it, and the magic-link
 * flow reads and clears it.
 */
package com.solvodex.client.ui.app

import com.solvodex.client.Chat
import com.solvodex.client.R
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics_cp.domain.CpAnalyticsInteractor
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.base.BaseFlowPm
import com.solvodex.client.base.IOData
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.base.Services
import com.solvodex.client.base.events.ErrorEvent
import com.solvodex.client.base.events.Event
import com.solvodex.client.error.UnauthorizedException
import com.solvodex.client.features.FeaturesRepository
import com.solvodex.client.logger.Logger
import com.solvodex.client.performance.startTrace
import com.solvodex.client.performance.stopTrace
import com.solvodex.client.permissions.UserPermissionsRepository
import com.solvodex.client.permissions.check.Permission
import com.solvodex.client.permissions.check.PermissionCheckStrategy
import com.solvodex.client.permissions.check.PermissionControl
import com.solvodex.client.permissions.check.permissionControl
import com.solvodex.client.permissions.check.PermissionPreferences
import com.solvodex.client.push.PushDestination
import com.solvodex.client.v2.domain.branch.BranchStartupHandler
import com.solvodex.client.v2.domain.model.AuthRequest
import com.solvodex.client.v2.domain.model.BranchStartup
import com.solvodex.client.v2.domain.model.TourDates
import com.solvodex.client.v2.domain.model.enum_.LocationStatus
import com.solvodex.client.v2.domain.model.enum_.NotificationStatus
import com.solvodex.client.v2.domain.model.response.ChangeEmailResult
import com.solvodex.client.v2.domain.model.response.LoadTwilioResult
import com.solvodex.client.v2.domain.model.response.MagicLinkVerificationResult
import com.solvodex.client.v2.domain.model.response.UserCheckResult
import com.solvodex.client.v2.domain.repository.AuthRepository
import com.solvodex.client.v2.domain.repository.ColdStartRepository
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.domain.repository.FileRepository
import com.solvodex.client.v2.domain.repository.ImageRepository
import com.solvodex.client.v2.domain.repository.SyncRepository
import com.solvodex.client.v2.domain.repository.TwistRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

import me.dmdev.rxpm.action
import me.dmdev.rxpm.skipWhileInProgress
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.state

/**
 * Extends BaseFlowPm with an empty input, which supplies router, messageCommand, errorState,
 * progressState and retryAction. Implements AnalyticsScreen through screenEvent.
 */
class AppPm(
    private val branchStartupHandler: BranchStartupHandler,
    private val features: FeaturesRepository,
    private val fileRepository: FileRepository,
    private val navigationHandler: NavigationHandler,
    private val twistRepository: TwistRepository,
    private val analyticsInteractor: CpAnalyticsInteractor,
    private val pref: PermissionPreferences,
    private val userPermissionsRepository: UserPermissionsRepository,
    private val imageRepository: ImageRepository,
    private val coldStartRepository: ColdStartRepository,
    private val authRepository: AuthRepository,
    private val syncRepository: SyncRepository,
    private val dataRepository: DataRepository,
    services: Services
) : BaseFlowPm<IOData.EmptyInput>(IOData.EmptyInput, services), AnalyticsScreen {

    /**
     * Holds the login request whose email change came back as VerificationRequired. The login flow
     * clears it on Changed or Error. Each magic-link branch passes it to handleMagicAuth and then
     * sets it to null, so only one verification can use it.
     */
    private var requestRequiredVerification: AuthRequest? = null
    /**
     * Re-checked on every resume or update request. Its granted flag yields ALWAYS_WHILE_IN_USE
     * only when the check through locationBackgroundPermission is not granted.
     */
    val locationPermission: PermissionControl =
        permissionControl(Permission.LOCATION_IN_BACKGROUND, pref, PermissionCheckStrategy.ANY)

    /**
     * Each check result is also written to userPermissionsRepository.isBackgroundLocationEnabled
     * before the status is combined.
     */
    val locationBackgroundPermission: PermissionControl =
        permissionControl(Permission.BACKGROUND_LOCATION, pref, PermissionCheckStrategy.ALL)

    /**
     * Plain-launch auth: the trace starts, polling is switched off, the user is checked, and the
     * flow waits for cold start to end. Active tours are loaded and paired with the check result
     * before navigation. Errors never restart polling, so it stays off until a retry or another
     * flow turns it back on.
     */
    val regularAuthAction = action<Unit> {
        it
            .doOnNext { startTrace(TRACE_NAME_AUTH_REGULAR) }
            .doOnNext { accept(pollingAction, false) }
            .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "regularAuthAction") }
            .flatMapSingle { authRepository.checkUser() }
            .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "$it") }
            .flatMap { result ->
                // Wait until the cold start has finished before continuing with the check result
                coldStartRepository.observeColdStartProgress()
                    .doOnNext { r -> Logger.log(Logger.Priority.DEBUG, null, "regularAuthAction cold start progress $r") }
                    .filter { !it.isEmpty && it.get() != true }
                    .take(1)
                    .flatMap { Observable.just(result) }
            }
            .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "regularAuthAction after cold start") }
            .flatMapSingle { result ->
                dataRepository.getActiveTours().map { result to it }
            }
            .doOnNext { (result, tours) ->
                when (result) {
                    is UserCheckResult.Checked -> {
                        // Restricted users skip chat loading and tour location monitoring, but
                        // polling still resumes and navigation still happens.
                        if (!result.isRestricted) {
                            accept(loadTwilioAction, Unit)
                            accept(toursActions, true)
                        }

                        // Polling restarts only on a successful check. A new value to
                        // pollingAction disposes the previous poll, so this cannot stack polls.
                        accept(pollingAction, true)

                        // A null push destination lets navigationHandler choose the default start
                        // chain from the check result and active tours.
                        handleRegularAuth(result, tours, null)
                    }
                    is UserCheckResult.Error -> when {
                        // Network errors are tested first, so a network error of any subtype shows
                        // the retryable error state. The retry handler in onCreate matches
                        // RETRY_REGULAR_AUTH and re-runs regularAuthAction.
                        result.isNetworkError -> {
                            accept(errorState, ErrorState(
                                true,
                                services.resources.getString(R.string.error_network),
                                RETRY_REGULAR_AUTH
                            ))
                        }
                        // Throttled requests only show a message; there is no navigation and
                        // polling stays off.
                        result is UserCheckResult.Error.RequestThrottled -> {
                            accept(
                                messageCommand,
                                services.resources.getString(R.string.auth_verification_throttled)
                            )

                        }
                        else -> {
                            // Every other error shows the generic check-failed message and leaves
                            // the current screen in place.
                            accept(
                                messageCommand,
                                services.resources.getString(R.string.auth_check_error)
                            )
                        }
                    }
                }
            }
            .doOnNext { stopTrace(TRACE_NAME_AUTH_REGULAR) }
    }

    /**
     * Works the same way as regularAuthAction, but carries the push destination along as a Pair
     * and then a Triple so it reaches navigation. A network error sets the same RETRY_REGULAR_AUTH
     * parcel, so a retry runs regularAuthAction without the destination.
     */
    val pushAuthAction = action<PushDestination> {
        it
            .doOnNext { startTrace(TRACE_NAME_AUTH_PUSH) }
            .doOnNext { accept(pollingAction, false) }
            .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "pushAuthAction") }
            .flatMapSingle { destination -> authRepository.checkUser().map { destination to it } }
            .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "$it") }
            .flatMap { result ->
                coldStartRepository.observeColdStartProgress()
                    .doOnNext { r -> Logger.log(Logger.Priority.DEBUG, null, "pushAuthAction cold start progress $r") }
                    .filter { !it.isEmpty && it.get() != true }
                    .take(1)
                    .flatMap { Observable.just(result) }
            }
            .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "pushAuthAction after cold start") }
            .flatMapSingle { (destination, result) ->
                dataRepository.getActiveTours().map { Triple(destination, result, it) }
            }
            .doOnNext { (destination, result, tours) ->
                when (result) {
                    is UserCheckResult.Checked -> {
                        if (!result.isRestricted) {
                            accept(loadTwilioAction, Unit)
                            accept(toursActions, true)
                        }

                        accept(pollingAction, true)

                        // Unlike the plain-launch path, the destination goes to navigationHandler
                        // so it can open the screen the push points to.
                        handleRegularAuth(result, tours, destination)
                    }
                    is UserCheckResult.Error -> when {
                        // Same handling as the plain-launch path: a retryable error state tagged
                        // RETRY_REGULAR_AUTH.
                        result.isNetworkError -> {
                            accept(errorState, ErrorState(
                                true,
                                services.resources.getString(R.string.error_network),
                                RETRY_REGULAR_AUTH
                            ))
                        }
                        result is UserCheckResult.Error.RequestThrottled -> {
                            accept(
                                messageCommand,
                                services.resources.getString(R.string.auth_verification_throttled)
                            )

                        }
                        else -> {
                            accept(
                                messageCommand,
                                services.resources.getString(R.string.auth_check_error)
                            )
                        }
                    }
                }
            }
            .doOnNext { stopTrace(TRACE_NAME_AUTH_PUSH) }
    }

    /**
     * Branch-link auth. A link with no auth code is treated as a plain deep link. A link with a
     * code is verified as a magic link, and a new user is re-authenticated before routing. Every
     * path waits for cold start before navigating.
     */
    val magicAuthAction = action<BranchStartup> {
        it
            .doOnNext { startTrace(TRACE_NAME_AUTH_MAGIC) }
            .doOnNext { accept(pollingAction, false) }
            .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "magicLinkAuthAction $it") }
            .flatMapSingle { data ->
                val token = data.authCode

                // No magic code path. take(1) followed by singleOrError gives exactly one value
                // once cold start ends; the Single fails if the progress stream completes without
                // a matching value.
                if (token.isNullOrEmpty()) {
                    authRepository.checkUser()
                        .flatMap { result ->
                            coldStartRepository.observeColdStartProgress()
                                .filter { !it.isEmpty && it.get() != true }
                                .take(1)
                                .flatMap { Observable.just(result) }
                                .singleOrError()
                        }
                        .flatMap {
                            // Only a Checked user gets the branch data preprocessed. Every other
                            // result routes at once with the raw data.
                            when (it) {
                                is UserCheckResult.Checked -> {
                                    // handleDeepLink gets the preprocessed BranchStartup, not the
                                    // original data.
                                    preprocessBranchData(data)
                                        .doOnSuccess { d ->
                                            accept(pollingAction, true)
                                            handleDeepLink(it, d)
                                        }
                                }
                                else -> Single.fromCallable {
                                    // Throttling is the only error that shows a message here.
                                    // Network and other errors navigate silently, with no retry
                                    // state.
                                    if (it is UserCheckResult.Error.RequestThrottled) {
                                        accept(
                                            messageCommand,
                                            services.resources.getString(R.string.auth_verification_throttled)
                                        )
                                    }

                                    // In this path polling resumes for error results too, unlike
                                    // in regularAuthAction.
                                    accept(pollingAction, true)
                                    handleDeepLink(it, data)
                                }
                            }
                        }
                } else {
                    // checkUser runs first and its result is discarded. Only the checkMagicCode
                    // result picks the branch below.
                    authRepository.checkUser()
                        .flatMap { authRepository.checkMagicCode(token) }
                        .flatMap { result ->
                            when (result) {
                                is MagicLinkVerificationResult.Verified -> {
                                    // A new user is logged out and then authenticated again before
                                    // the cold-start wait. The andThen chain keeps that order:
                                    // logout, authenticate, cold start done, and only then
                                    // preprocessing.
                                    if (result.isNewUser) {
                                        authRepository.logout()
                                            .flatMapCompletable { authRepository.authenticate() }
                                            .andThen(
                                                coldStartRepository.observeColdStartProgress()
                                                    .filter { !it.isEmpty && it.get() != true }
                                                    .take(1)
                                                    .flatMapCompletable { Completable.complete() }
                                            )
                                            .andThen(preprocessBranchData(data))
                                            .doOnSuccess { d ->
                                                services.analytics.track(CpAnalyticsEvent.LoggedIntoApp())
                                                // postLoginAction starts the data sync and turns
                                                // polling and tour monitoring back on once the sync
                                                // completes. That is why this branch does not accept
                                                // pollingAction directly.
                                                accept(postLoginAction, Unit)
                                                // The pending email-login request, if any, goes to
                                                // navigation and is then cleared so a later link
                                                // cannot reuse it.
                                                handleMagicAuth(result, d, requestRequiredVerification)
                                                requestRequiredVerification = null
                                            }
                                    } else {
                                        // An existing verified user skips logout and
                                        // authentication and only waits for cold start before
                                        // preprocessing. Like the new-user branch, it relies on
                                        // postLoginAction to restore polling.
                                        coldStartRepository.observeColdStartProgress()
                                            .filter { !it.isEmpty && it.get() != true }
                                            .take(1)
                                            .flatMapSingle {
                                                preprocessBranchData(data)
                                                    .doOnSuccess { d ->
                                                        services.analytics.track(CpAnalyticsEvent.LoggedIntoApp())
                                                        accept(postLoginAction, Unit)
                                                        handleMagicAuth(result, d, requestRequiredVerification)
                                                        requestRequiredVerification = null
                                                    }
                                            }
                                            .singleOrError()
                                    }
                                }
                                else -> coldStartRepository.observeColdStartProgress()
                                    .filter { !it.isEmpty && it.get() != true }
                                    .take(1)
                                    .flatMapSingle {
                                        // Failed verification shows a message, restarts polling
                                        // and routes with the raw, unpreprocessed branch data.
                                        Single.fromCallable {
                                            // Verified results produce no message. Only the three
                                            // error subtypes produce one.
                                            showMagicLinkVerificationError(result)
                                            accept(pollingAction, true)
                                            handleMagicAuth(result, data, requestRequiredVerification)
                                            requestRequiredVerification = null
                                        }
                                    }
                                    .singleOrError()
                            }
                        }
                }
            }
            .doOnNext { stopTrace(TRACE_NAME_AUTH_MAGIC) }
    }

    /**
     * skipWhileInProgress uses this flag to drop logout requests that arrive while one is already
     * running.
     */
    private val logoutProgress = state(false)
    /**
     * Post-login work. It first asks for chat loading, then runs a full sync and shows a started,
     * completed or failed message for it. flatMapCompletable means overlapping triggers run syncs
     * side by side. A failed sync leaves polling and tour monitoring switched off. The stream
     * never emits, because it is turned from a Completable into an Observable.
     */
    private val postLoginAction = action<Unit> {
        it
            .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "postLoginAction") }
            .flatMapCompletable {
                // Requested before the sync subscribes, so chat loading does not wait for the
                // sync.
                accept(loadTwilioAction, Unit)

                // Subscription starts the trace and the progress message. Completion or error
                // decides whether polling resumes, and doFinally stops the trace in both cases.
                syncRepository.syncData()
                    .doOnSubscribe {
                        startTrace(TRACE_NAME_SYNC_POST_LOGIN)
                        showSyncProgress(true)

                    }
                    .doOnComplete {
                        accept(pollingAction, true)
                        accept(toursActions, true)

                        showSyncProgress(false)
                    }
                    .doOnError {
                        accept(pollingAction, false)
                        accept(toursActions, false)

                        showSyncProgress(false, true)
                    }
                    .doFinally { stopTrace(TRACE_NAME_SYNC_POST_LOGIN) }
                    .dispatchError()
            }
            .toObservable<Unit>()
    }
    /**
     * Has no handler of its own. Its values only feed the chat polling switch in onCreate as a
     * false signal.
     */
    private val postLogoutAction = action<Unit>()

    /**
     * flatMapSingle lets chat loads overlap. With the Chat feature off, nothing is loaded. A
     * LoadTwilioResult.Error is turned into an ErrorEvent instead of failing the stream.
     */
    private val loadTwilioAction = action<Unit> { ob ->
        ob.flatMapSingle {
            if (features.isEnabled(Chat)) {
                dataRepository.loadTwilio()
                    .doOnSuccess { if (it is LoadTwilioResult.Error) dispatchEvent(ErrorEvent(it.cause)) }
            } else {
                Single.just(Unit)
            }
        }
    }

    /**
     * switchMap means true subscribes to the tours that need location monitoring and false
     * disposes that subscription. distinctUntilChanged skips repeated lists. isLocationRequired is
     * called only for a change that contains at least one tour.
     */
    private val toursActions = action<Boolean> { ob ->
        ob.switchMap { start ->
            if (start) {
                dataRepository.observeToursToMonitorLocation()
                    .distinctUntilChanged()
                    .doOnNext {
                        if (it.isNotEmpty()) {
                            authRepository.isLocationRequired()
                        }
                    }
            } else {
                Observable.empty()
            }
        }
    }

    /**
     * switchMapCompletable keeps at most one poll running. true disposes any running poll and
     * starts a new pollData, false disposes it and completes at once. For example, true, false,
     * true gives two separate poll runs, with none running in between.
     */
    private val pollingAction = action<Boolean> { ob ->
        ob.switchMapCompletable { polling ->
            Logger.log(Logger.Priority.DEBUG, null, "polling $polling")

            if (polling) {
                syncRepository.pollData()
                    .dispatchError()
            } else {
                Completable.complete()
            }
        }
            .toObservable<Boolean>()
    }

    /**
     * Logout pipeline. Requests that arrive during an active logout are dropped, and concatMap
     * keeps logouts one at a time. bindProgress holds logoutProgress true for the inner chain. In
     * order, it stops polling and tour monitoring, signals postLogoutAction (turning chat polling
     * off), logs out, records analytics and checks the user again. Only then does it restart
     * polling and reset navigation.
     */
    private val logoutAction = action<Unit> {
        it.skipWhileInProgress(logoutProgress)
            .concatMap {
                Observable.just(Unit)
                    .bindProgress(logoutProgress.consumer)
                    .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "logout requested") }
                    .doOnNext {
                        accept(pollingAction, false)
                        accept(toursActions, false)
                        accept(postLogoutAction, Unit)
                    }
                    .concatMapSingle {
                        authRepository.logout()
                            .doOnSuccess {
                                services.analytics.track(CpAnalyticsEvent.LoggedOutOfApp())
                            }
                    }
                    .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "logout after authRepository.logout") }
                    .concatMapSingle { authRepository.checkUser().doOnSuccess { Logger.log(Logger.Priority.DEBUG, null, "logout checkUser: $it") } }
                    .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "logout after authRepository.checkUser") }
                    .doOnNext { accept(pollingAction, true) }
                    .doOnNext { handleLogOut() }
                    .doOnError { Logger.log(Logger.Priority.DEBUG, null, "logout error: ${it.localizedMessage}") }
            }
    }

    /**
     * Reports this presentation model to analytics as the Root screen.
     */
    override val screenEvent: ScreenEvent
        get() = ScreenEvent("Root")

    /**
     * Sets up every session-wide subscription, each disposed with untilDestroy. Cold start begins
     * here, and the auth actions block on its progress. The overall progress flag comes from
     * combineLatest, which emits nothing until all four progress sources have emitted once. After
     * that it is true while any of them is true.
     */
    override fun onCreate() {
        super.onCreate()

        // Must run before any auth action can finish, because each auth action waits for
        // cold-start progress to report a value other than true.
        coldStartRepository.doColdStart().subscribeSafe().untilDestroy()
        analyticsInteractor.schedule().subscribeSafe().untilDestroy()

        // Only a retry while errorState holds the RETRY_REGULAR_AUTH parcel is acted on. With no
        // current error state, the retry is ignored.
        retryAction.observable
            .subscribeSafe({
                val state = errorState.valueOrNull ?: return@subscribeSafe

                // The auth check runs again and the error state is hidden at the same moment.
                if (state.parcel == RETRY_REGULAR_AUTH) {
                    accept(regularAuthAction, Unit)
                    accept(errorState, ErrorState(false))
                }
            })
            .untilDestroy()

        // Email login requests. Polling stops, then checkUser runs, then login with the request
        // email. flatMapSingle lets requests overlap. Changed restarts polling indirectly through
        // postLoginAction's sync. VerificationRequired and Error leave polling off.
        authRepository.observeLoginRequests()
            .doOnNext { accept(pollingAction, false) }
            .doOnNext { Logger.log(Logger.Priority.DEBUG, null, "$it") }
            .flatMapSingle { request ->
                authRepository.checkUser()
                    .flatMap { authRepository.login(request.email) }
                    .doOnSuccess { result ->
                        when (result) {
                            is ChangeEmailResult.Changed -> {
                                // A completed login clears any pending verification request before
                                // the root chain is replaced.
                                services.analytics.track(CpAnalyticsEvent.LoggedIntoApp())
                                requestRequiredVerification = null
                                accept(postLoginAction, Unit)
                                handleLogIn(result, request)
                            }
                            is ChangeEmailResult.VerificationRequired -> {
                                // Kept for the magic-link flow, which passes it to navigation once
                                // the emailed link is opened.
                                requestRequiredVerification = request
                                handleLogIn(result, request)
                            }
                            is ChangeEmailResult.Error -> {
                                requestRequiredVerification = null
                                // No navigation on error, only a message chosen by the error
                                // subtype.
                                showLoginError(result)
                            }
                        }
                    }
            }
            .subscribeSafe()
            .untilDestroy()

        // Forwards each logout request into logoutAction, so that action's progress gating and
        // ordering apply to every request.
        authRepository.observeLogoutRequests()
            .doOnNext { logoutAction.consumer.accept(it) }
            .subscribeSafe()
            .untilDestroy()

        // Overall progress is shown while any of these operations is running
        Observables.combineLatest(
            coldStartRepository.observeColdStartProgress().map { if (it.isEmpty) false else it.get() ?: false },
            authRepository.observeChangeEmailProgress(),
            authRepository.observeCheckUserProgress(),
            authRepository.observeVerificationProgress()
        ) { coldStart, changeEmail, checkUser, verification ->
            coldStart || changeEmail || checkUser || verification
        }
            .distinctUntilChanged()
            .doOnNext { accept(progressState, it) }
            .subscribeSafe()
            .untilDestroy()

        // Tour images are preloaded one set at a time. concatMapCompletable waits for each preload
        // to finish, and distinctUntilChanged skips an unchanged value.
        dataRepository.observeTourDownloadImages()
            .filter { it.content != null }
            .distinctUntilChanged()
            .concatMapCompletable { imageRepository.preload(requireNotNull(it.content)) }
            .subscribeSafe()
            .untilDestroy()

        // Each new document list is downloaded file by file, in order. The next list starts only
        // after every file of the previous one is done, and an unchanged list is skipped.
        dataRepository.observeDocumentsToDownload()
            .filter { it.content != null }
            .map { requireNotNull(it.content) }
            .distinctUntilChanged()
            .concatMap {
                Observable.fromIterable(it)
                    .concatMap {
                        fileRepository.downloadOrGet(it.url, false)
                    }
            }
            .subscribeSafe()
            .untilDestroy()


        // Keeps the analytics user id in step with the current user email.
        authRepository.observeUserEmail()
            .subscribeSafe({ services.analytics.setUserId(it.value) })
            .untilDestroy()

        // Chat unread polling runs only with the Chat feature on, and only for guides. Login and
        // resume give true, while logout and every other lifecycle state give false. switchMap
        // cancels the running poll on each new value. For example, a guide who pauses stops
        // polling and starts again on resume.
        if (features.isEnabled(Chat)) {
            Observable.merge(
                postLoginAction.observable.map { true },
                postLogoutAction.observable.map { false },
                lifecycleObservable.map { it == PresentationModel.Lifecycle.RESUMED }
            )
                .map { it && authRepository.isGuide() }
                .doOnNext {
                    Logger.log(Logger.Priority.DEBUG, null, "chat polling $it")
                }
                .switchMap {
                    if (it) {
                        twistRepository.pollUnreadThreads()
                    } else {
                        Observable.empty()
                    }
                }
                .subscribeSafe()
                .untilDestroy()
        }

        // Location status is recomputed on an explicit request and on every resume. switchMap
        // drops an unfinished earlier check.
        Observable.merge(
            userPermissionsRepository.observeUpdatePermissionStatusesRequest(),
            lifecycleObservable
                .filter { it == PresentationModel.Lifecycle.RESUMED }
                .map { Unit }
        )
            .switchMap {
                // Each check is turned into an Observable so that combineLatest can join it with
                // the live location-enabled stream.
                val foregroundCheck = locationPermission.check()
                    .toObservable()

                val backgroundCheck = locationBackgroundPermission.check()
                    .toObservable()
                    .doOnNext { userPermissionsRepository.isBackgroundLocationEnabled = it.isGranted }

                // Mapping order matters. Location services off gives DENIED whatever the
                // permissions are. Background granted gives ALWAYS_ALLOWED, and foreground alone
                // gives ALWAYS_WHILE_IN_USE. For example, enabled true, background denied and
                // foreground granted give ALWAYS_WHILE_IN_USE.
                Observables.combineLatest(
                    foregroundCheck,
                    backgroundCheck,
                    userPermissionsRepository.locationEnabledObservable()
                )
                    .map { (foreground, background, enabled) ->
                        when {
                            !enabled -> LocationStatus.DENIED
                            background.isGranted -> LocationStatus.ALWAYS_ALLOWED
                            foreground.isGranted -> LocationStatus.ALWAYS_WHILE_IN_USE
                            else -> LocationStatus.DENIED
                        }
                    }
            }
            .distinctUntilChanged()
            .doOnNext {
                // Written only when the computed status changes, because of distinctUntilChanged
                // just above.
                userPermissionsRepository.locationStatus = it
            }
            .subscribeSafe()
            .untilDestroy()

        // ENABLED is tracked as enabled, and every other notification status is tracked as
        // disabled.
        userPermissionsRepository.notificationStatusObservable(false)
            .subscribeSafe({
                when (it) {
                    NotificationStatus.ENABLED -> {
                        services.analytics.track(CpAnalyticsEvent.NotificationEnabled(it.name))
                    }
                    else -> {
                        services.analytics.track(CpAnalyticsEvent.NotificationDisabled(it.name))
                    }
                }
            })
            .untilDestroy()

        // DENIED is tracked as disabled, and any other status, including while-in-use, is tracked
        // as enabled.
        userPermissionsRepository.locationStatusObservable(false)
            .subscribeSafe({
                when (it) {
                    LocationStatus.DENIED -> {
                        services.analytics.track(CpAnalyticsEvent.LocationDisabled(it.name))
                    }
                    else -> {
                        services.analytics.track(CpAnalyticsEvent.LocationEnabled(it.name))
                    }
                }
            })
            .untilDestroy()
    }

    /**
     * An UnauthorizedException is always consumed (returns true). A logout is requested only when
     * a user is logged in. Every other event goes to the base class.
     */
    override fun handleEvent(event: Event): Boolean {
        return when (event) {
            is ErrorEvent -> {
                when (event.error) {
                    is UnauthorizedException -> {
                        Logger.log(Logger.Priority.DEBUG, null, "handleEvent: UnauthorizedException")

                        if (authRepository.isLoggedIn()) {
                            authRepository.requestLogout()
                        }
                        return true
                    }
                    else -> super.handleEvent(event)
                }
            }
            else -> super.handleEvent(event)
        }
    }

    /**
     * Replaces the whole back stack with the chain navigationHandler builds from the check result
     * and branch data.
     */
    private fun handleDeepLink(
        result: UserCheckResult,
        branchData: BranchStartup
    ) {
        router.newRootChain(
            navigationHandler.handleDeepLink(result, branchData)
        )
    }

    /**
     * Gets the optional pending login request so navigation can tie the verified link to an
     * earlier email login.
     */
    private fun handleMagicAuth(
        result: MagicLinkVerificationResult,
        branchData: BranchStartup,
        authRequest: AuthRequest?
    ) {
        router.newRootChain(
            navigationHandler.handleMagicAuth(result, branchData, authRequest)
        )
    }

    /**
     * The only routing helper that receives active tours and a push destination. A null
     * destination means a plain launch.
     */
    private fun handleRegularAuth(
        checkResult: UserCheckResult.Checked,
        activeTours: List<TourDates>,
        pushDestination: PushDestination?
    ) {
        router.newRootChain(
            navigationHandler.handleRegularAuth(checkResult, activeTours, pushDestination)
        )
    }

    /**
     * A completed login replaces the stack. VerificationRequired pushes a screen on top with
     * navigateTo. Errors do nothing here, because showLoginError reports them.
     */
    private fun handleLogIn(changeResult: ChangeEmailResult, request: AuthRequest) {
        when (changeResult) {
            is ChangeEmailResult.Changed -> {
                router.newRootChain(
                    navigationHandler.handleLogIn(changeResult, request)
                )
            }
            is ChangeEmailResult.VerificationRequired -> {
                router.navigateTo(navigationHandler.handleVerificationRequired(changeResult))
            }
            else -> Unit
        }
    }

    private fun handleLogOut() {
        router.newRootChain(
            navigationHandler.handleLogOut()
        )
    }

    /**
     * Chooses the message by error subtype: General gets the change-email error text and
     * RequestThrottled gets the throttled text.
     */
    private fun showLoginError(result: ChangeEmailResult.Error) {
        when (result) {
            is ChangeEmailResult.Error.General -> accept(messageCommand, services.resources.getString(R.string.auth_change_email_error))
            is ChangeEmailResult.Error.RequestThrottled -> accept(messageCommand, services.resources.getString(R.string.auth_verification_throttled))
        }
    }

    /**
     * Non-error results fall to else and show nothing.
     */
    private fun showMagicLinkVerificationError(result: MagicLinkVerificationResult) {
        when (result) {
            is MagicLinkVerificationResult.Error.General -> accept(messageCommand, services.resources.getString(R.string.auth_verification_error))
            is MagicLinkVerificationResult.Error.LinkExpired -> accept(messageCommand, services.resources.getString(R.string.auth_verification_expired))
            is MagicLinkVerificationResult.Error.RequestThrottled -> accept(messageCommand, services.resources.getString(R.string.auth_verification_throttled))
            else -> Unit
        }
    }

    /**
     * error takes precedence over inProgress. For example, (false, true) shows sync_error, (true)
     * shows sync_started and (false) shows sync_completed.
     */
    private fun showSyncProgress(inProgress: Boolean, error: Boolean = false) {
        val messageRes = when {
            error -> R.string.sync_error
            inProgress -> R.string.sync_started
            else -> R.string.sync_completed
        }

        accept(messageCommand, services.resources.getString(messageRes))
    }

    /**
     * Logs the branch data before and after preprocessing. The result goes to navigation in place
     * of the original data.
     */
    private fun preprocessBranchData(data: BranchStartup): Single<BranchStartup> {
        Logger.log(Logger.Priority.DEBUG, null, "preprocessBranchData: input: $data")
        return branchStartupHandler.preprocessBranchData(data)
            .doOnSuccess { Logger.log(Logger.Priority.DEBUG, null, "preprocessBranchData: output: $it") }
    }

    /**
     * Trace names are matched by startTrace and stopTrace calls on the same name.
     */
    companion object {
        /**
         * The errorState parcel tag that the retry handler in onCreate matches. Both the
         * plain-launch and push network errors set it.
         */
        @Deprecated("")
        const val RETRY_REGULAR_AUTH = "retry_regular_auth"

        /**
         * Started when an auth value enters its action and stopped after the check result has been
         * handled.
         */
        private const val TRACE_NAME_AUTH_REGULAR = "Auth-Regular"
        private const val TRACE_NAME_AUTH_PUSH = "Auth-Push"
        private const val TRACE_NAME_AUTH_MAGIC = "Auth-Magic"

        /**
         * Started when the post-login sync subscribes and stopped in doFinally, so success and
         * failure both end it.
         */
        private const val TRACE_NAME_SYNC_POST_LOGIN = "Sync-PostLogin"
    }
}

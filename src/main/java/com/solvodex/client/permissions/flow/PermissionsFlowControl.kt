/*
 * Drives the app's location and notification permission prompts as a presentation model built on
 * RxJava streams. Each flow checks the current permission state and asks the repository whether
 * prompting is wanted. If it is, the flow shows a rationale screen and, depending on the user's
 * answer, requests the permission directly or through system settings. The repository's request
 * time and enabled flag are written back, and `resultObservable` then fires. `checkPermission`
 * runs location then notifications, and `checkNotificationPermission` runs only the notification
 * part.
 */
package com.solvodex.client.permissions.flow

import com.solvodex.client.base.Services
import com.solvodex.client.logger.Logger
import com.solvodex.client.logger.Logger.Priority.INFO
import com.solvodex.client.permissions.UserPermissionsRepository
import com.solvodex.client.permissions.check.Permission
import com.solvodex.client.permissions.check.PermissionCheckStrategy
import com.solvodex.client.permissions.check.PermissionPreferences
import com.solvodex.client.permissions.check.PermissionResult
import com.solvodex.client.permissions.check.permissionControl
import com.solvodex.client.permissions.rational.RationalData
import com.solvodex.client.permissions.rational.RationalResult
import com.solvodex.client.permissions.rational.rationalControl
import io.reactivex.Maybe
import io.reactivex.Single
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.action
import me.dmdev.rxpm.command
import me.dmdev.rxpm.navigation.NavigationMessage
import me.dmdev.rxpm.navigation.NavigationalPm

/**
 * `guide` is only forwarded to the two location rationale data objects. `repo` is both read
 * (whether to ask) and written (request times and enabled flags) by the flows below.
 */
class PermissionsFlowControl(
    private val guide: Boolean,
    private val repo: UserPermissionsRepository,
    private val pref: PermissionPreferences,
    private val services: Services
) : PresentationModel(), NavigationalPm {

    /**
     * Required by `NavigationalPm`; this model never sends anything on it itself.
     */
    override val navigationMessages = command<NavigationMessage>()
    /**
     * Private trigger whose observable is exposed as `resultObservable`; both check actions accept
     * `Unit` on it once their whole chain has emitted.
     */
    private val result = action<Unit>()
    val resultObservable = result.observable

    /**
     * Rationale controls for notifications: `getNotified` is the first prompt, and the settings
     * one is only shown after `getNotified` returns `Ok`.
     */
    val getNotified = rationalControl(RationalData.Notification.GetNotified(services))
    val notificationEnableViaSettings = rationalControl(RationalData.Notification.SystemSettings(services))

    /**
     * Location rationale controls; `enableViaSettings` is only reached when the initial location
     * result is permanently denied.
     */
    val navigateWithEase = rationalControl(RationalData.Location.NavigateWithEase(services, guide))
    val enableViaSettings = rationalControl(RationalData.Location.SystemSettings(services, guide))

    /**
     * Notification is checked with the ALL strategy and background location with ANY; the result
     * type each produces drives the branching in the flows.
     */
    val notificationPermission = permissionControl(Permission.REMOTE_NOTIFICATION, pref, PermissionCheckStrategy.ALL)
    val locationPermission = permissionControl(Permission.LOCATION_IN_BACKGROUND, pref, PermissionCheckStrategy.ANY)

    // Runs the location flow, then the notification flow, and finally signals the result.
    val checkPermission = action<Unit> {
        // `switchMapMaybe` drops an in-flight flow when the action fires again. An empty `Maybe`
        // anywhere in the chain, such as a rationale that completes without a value, stops the
        // emission. In that case the notification stage and `result.accept` do not run for that
        // trigger.
        this
            .doOnNext { Logger.log(INFO, null, "------------- start location permissions flow -------------") }
            .switchMapMaybe {
                // The initial check result is kept as `result` so every branch that skips or
                // declines can fall back to it unchanged.
                locationPermission.check()
                    .doOnSuccess { Logger.log(INFO, null, "Initial check: ${it.permission.name} is ${it.type}") }
                    .flatMap { result ->
                        shouldAskLocationPermission(result)
                            .flatMapMaybe { shouldAsk ->
                                if (!shouldAsk) Maybe.just(result)
                                else navigateWithEase.showForResult()
                                    .doOnSuccess { repo.updateLocationPermissionRequestTime() }
                                    .doOnSuccess { Logger.log(INFO, null, "navigateWithEasy ${it.javaClass.simpleName}") }
                                    .flatMap { rationalResult ->
                                        when {
                                            // Any rationale answer updates the request time, but
                                            // only `Ok` can lead to a request. Which request is
                                            // made depends on the initial result, not on the
                                            // rationale.
                                            rationalResult is RationalResult.Ok -> {
                                                when {
                                                    // `isDenied` is tested before `isDeniedPermanently`,
                                                    // so a result that reported both would get the
                                                    // in-app request rather than the settings path.
                                                    result.isDenied -> {
                                                        locationPermission.request()
                                                            .doOnSuccess { Logger.log(INFO, null, "location request result ${it.type}") }
                                                    }
                                                    result.isDeniedPermanently -> {
                                                        // A permanently denied permission needs a second
                                                        // rationale; only `Ok` there opens the
                                                        // settings-based request.
                                                        enableViaSettings.showForResult()
                                                            .doOnSuccess { Logger.log(INFO, null, "enableViaSettings ${it.javaClass.simpleName}") }
                                                            .flatMap { viaSettings ->
                                                                if (viaSettings is RationalResult.Ok) {
                                                                    locationPermission.requestViaSettings()
                                                                        .doOnSuccess { Logger.log(INFO, null, "location request via settings result ${it.type}") }
                                                                } else {
                                                                    // The settings rationale was declined, so the stored
                                                                    // flag is set from the original (not granted)
                                                                    // result.
                                                                    Maybe.just(result)
                                                                }
                                                            }
                                                    }
                                                    else -> {
                                                        // Any other not-granted result type is passed on
                                                        // unchanged without requesting.
                                                        Maybe.just(result)
                                                    }
                                                }
                                            }
                                            else -> {
                                                // The location rationale was declined or dismissed
                                                // with a non-`Ok` result.
                                                Maybe.just(result)
                                            }
                                        }
                                    }
                                    .doOnSuccess { repo.isLocationEnabled = it.isGranted }
                            }
                    }
            }
            .doOnNext { Logger.log(INFO, null, "Final result: ${it.permission.name} is ${it.type}") }
            .doOnNext { Logger.log(INFO, null, "------------- end location permissions flow -------------") }
            .map {}
            .doOnNext { Logger.log(INFO, null, "------------- start notification permissions flow -------------") }
            .switchMapMaybe {
                // The notification flow starts only after the location stage emitted. Unlike
                // location, it has no denied/permanently-denied split.
                notificationPermission.check()
                    .doOnSuccess { Logger.log(INFO, null, "Initial check: ${it.permission.name} is ${it.type}") }
                    .flatMap { result ->
                        shouldAskNotificationPermission(result)
                            .flatMapMaybe { shouldAsk ->
                                if (!shouldAsk) Maybe.just(result)
                                else getNotified.showForResult()
                                    .doOnSuccess { repo.updateNotificationPermissionRequestTime() }
                                    .doOnSuccess { Logger.log(INFO, null, "get notified ${it.javaClass.simpleName}") }
                                    .flatMap { rationalResult ->
                                        when {
                                            // After `getNotified` returns `Ok`, the settings
                                            // rationale is always shown before any request,
                                            // whatever the initial result type.
                                            rationalResult is RationalResult.Ok -> {
                                                notificationEnableViaSettings.showForResult()
                                                    .doOnSuccess { Logger.log(INFO, null, "enable via settings ${it.javaClass.simpleName}") }
                                                    .flatMap { viaSettings ->
                                                        when {
                                                            // Even after the settings rationale, the plain
                                                            // `request()` is used here, not
                                                            // `requestViaSettings()`.
                                                            viaSettings is RationalResult.Ok -> {
                                                                notificationPermission.request()
                                                                    .doOnSuccess { Logger.log(INFO, null, "notification request result ${it.type}") }
                                                            }
                                                            else -> Maybe.just(result)
                                                        }
                                                    }
                                            }
                                            else -> {
                                                // The notification rationale was declined, so the
                                                // initial result is kept and written to
                                                // `repo.isNotificationEnabled`.
                                                Maybe.just(result)
                                            }
                                        }
                                    }
                                    .doOnSuccess { repo.isNotificationEnabled = it.isGranted }
                            }
                    }
            }
            .doOnNext { Logger.log(INFO, null, "Final result: ${it.permission.name} is ${it.type}") }
            .doOnNext { Logger.log(INFO, null, "------------- end notification permissions flow -------------") }
            .map {}
            .doOnNext { result.accept(Unit) }
    }

    /**
     * Same notification stage as in `checkPermission`, run on its own, so location is neither
     * checked nor prompted. Changes to one copy of the chain are not picked up by the other.
     */
    val checkNotificationPermission = action<Unit> {
        this
            .doOnNext { Logger.log(INFO, null, "------------- start notification permissions flow -------------") }
            .switchMapMaybe {
                // With the same `switchMapMaybe` rule, a repeated trigger cancels the pending
                // check or rationale.
                notificationPermission.check()
                    .doOnSuccess { Logger.log(INFO, null, "Initial check: ${it.permission.name} is ${it.type}") }
                    .flatMap { result ->
                        shouldAskNotificationPermission(result)
                            .flatMapMaybe { shouldAsk ->
                                if (!shouldAsk) Maybe.just(result)
                                else getNotified.showForResult()
                                    .doOnSuccess { repo.updateNotificationPermissionRequestTime() }
                                    .doOnSuccess { Logger.log(INFO, null, "get notified ${it.javaClass.simpleName}") }
                                    .flatMap { rationalResult ->
                                        when {
                                            // `Ok` leads to the settings rationale; any other
                                            // answer keeps the initial result.
                                            rationalResult is RationalResult.Ok -> {
                                                notificationEnableViaSettings.showForResult()
                                                    .doOnSuccess { Logger.log(INFO, null, "enable via settings ${it.javaClass.simpleName}") }
                                                    .flatMap { viaSettings ->
                                                        when {
                                                            // Only a second `Ok` triggers the actual
                                                            // notification request.
                                                            viaSettings is RationalResult.Ok -> {
                                                                notificationPermission.request()
                                                                    .doOnSuccess { Logger.log(INFO, null, "notification request result ${it.type}") }
                                                            }
                                                            else -> Maybe.just(result)
                                                        }
                                                    }
                                            }
                                            else -> {
                                                // Declined `getNotified` still counts as a request
                                                // for `updateNotificationPermissionRequestTime`,
                                                // which ran before this branch.
                                                Maybe.just(result)
                                            }
                                        }
                                    }
                                    .doOnSuccess { repo.isNotificationEnabled = it.isGranted }
                            }
                    }
            }
            .doOnNext { Logger.log(INFO, null, "Final result: ${it.permission.name} is ${it.type}") }
            .doOnNext { Logger.log(INFO, null, "------------- end notification permissions flow -------------") }
            .map {}
            .doOnNext { result.accept(Unit) }
    }

    /**
     * Gets its answer by combining three conditions, with `repo.shouldAskForLocationPermission`
     * read when the `Single` emits rather than at call time. Example: not granted, ask flag true,
     * emitted value true gives true. If the result is granted, the answer is false whatever the
     * repository says.
     */
    private fun shouldAskLocationPermission(result: PermissionResult): Single<Boolean> =
        repo.shouldHaveAccessToLocation.map { !result.isGranted && repo.shouldAskForLocationPermission && it }

    /**
     * Same three-way check for notifications, using `shouldShowNotifications` as the asynchronous
     * condition and `shouldAskForNotificationsPermission` as the synchronous flag.
     */
    private fun shouldAskNotificationPermission(result: PermissionResult): Single<Boolean> =
        repo.shouldShowNotifications.map { !result.isGranted && repo.shouldAskForNotificationsPermission && it }
}

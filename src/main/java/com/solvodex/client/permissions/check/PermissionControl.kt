/*
 * Drives one permission through check, rationale and request steps by emitting commands for a view
 * to act on, then taking the first PermissionResult the view sends back through result. Each
 * public call returns a Maybe that fires its command only when subscribed and ends after one
 * value. Notification requests instead persist a flag and navigate to the settings screen; when
 * the model later resumes with that flag set, it re-checks, clears the flag and emits on
 * resultViaSettings.
 */
package com.solvodex.client.permissions.check

import com.solvodex.client.AppScreen
import com.solvodex.client.navigation.message.NavMessage
import io.reactivex.Maybe
import me.dmdev.rxpm.Action
import me.dmdev.rxpm.Command
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.action
import me.dmdev.rxpm.command
import me.dmdev.rxpm.navigation.NavigationMessage
import me.dmdev.rxpm.navigation.NavigationalPm

class PermissionControl(
    val permission: Permission,
    val pref: PermissionPreferences,
    val strategy: PermissionCheckStrategy,
) :
    PresentationModel(),
    NavigationalPm {
    override val navigationMessages = command<NavigationMessage>()

    val check = command<Permission>()
    val checkRational = command<Permission>()
    val request = command<Permission>()
    val result = action<PermissionResult>()
    val resultViaSettings = action<PermissionResult>()

    override fun onCreate() {
        super.onCreate()

        // On return from the settings screen, re-check and deliver the result
        val pmObservable = lifecycleObservable
            .filter { it == Lifecycle.RESUMED }
            .filter { isRequestingViaSettings() }
            .flatMapMaybe {
                // The flag is cleared only after a result arrives, so a resume that yields none
                // keeps it set and the check repeats on the next resume.
                check()
                    .doOnSuccess {
                        pref.setRequestingViaSettings(permission, false)
                        resultViaSettings.consumer.accept(it)
                    }
            }
        pmObservable.subscribe().untilDestroy()
    }

    fun check(): Maybe<PermissionResult> = result.observable
        .doOnSubscribe { check.accept(permission) }
        .firstElement()

    fun checkRational(): Maybe<PermissionResult> = result.observable
        .doOnSubscribe { checkRational.accept(permission) }
        .firstElement()

    fun request(): Maybe<PermissionResult> = when {
        permission == Permission.REMOTE_NOTIFICATION -> requestViaSettings()
        else -> result.observable
            .doOnSubscribe { request.accept(permission) }
            .firstElement()
    }

    /**
     * A GRANTED check is passed straight through; any other type leads to request().
     */
    fun checkAndRequest(): Maybe<PermissionResult> = check().flatMap { result ->
        if (result.type == PermissionResult.Type.GRANTED) Maybe.just(result) else request()
    }

    fun requestViaSettings(): Maybe<PermissionResult> {
        return resultViaSettings.observable
            .doOnSubscribe {
                pref.setRequestingViaSettings(permission, true)
                navigationMessages.consumer.accept(
                    NavMessage.NavigateTo(AppScreen.Settings),
                )
            }
            .firstElement()
    }

    fun isRequestingViaSettings(): Boolean = pref.isRequestingViaSettings(permission)
}

/*
 * Drives the login screen. Each edit of the email field re-validates the trimmed text to enable or
 * disable the button. A click while enabled hides the keyboard and then sends a login request with
 * the trimmed email and the caller from the input data.
 */
package com.solvodex.client.ui.auth.screen

import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BasePm
import com.solvodex.client.base.Services
import com.solvodex.client.ui.auth.screen.AuthScreenContract.InputData
import com.solvodex.client.v2.domain.model.AuthRequest
import com.solvodex.client.v2.domain.repository.AuthRepository

import me.dmdev.rxpm.action
import me.dmdev.rxpm.state
import me.dmdev.rxpm.widget.inputControl

class AuthScreenPm(
    private val authRepository: AuthRepository,
    inputData: InputData,
    services: Services
) : BasePm<InputData>(inputData, services), AnalyticsScreen {

    val emailInput = inputControl()

    /**
     * Starts disabled. Because the text is trimmed before validation, leading and trailing spaces
     * never change the result.
     */
    val buttonEnabledState = state(false) {
        emailInput.text.observable.map { authRepository.validateEmail(it.trim()) }
    }

    val buttonAction = action<Unit> {
        // Drops clicks while the button is disabled or before validation has produced a value.
        // Request errors go through dispatchError.
        filter { buttonEnabledState.valueOrNull == true }
            .map { AuthRequest(emailInput.text.value.trim(), inputData.caller) }
            .doOnNext { accept(keyboardCommand, false) }
            .flatMapCompletable { authRepository.requestLogin(it).dispatchError() }
            .toObservable<Unit>()
    }

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("Auth")
}

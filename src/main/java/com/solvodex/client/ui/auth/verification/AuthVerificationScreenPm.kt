/*
 * Holds the verification screen's display state: a fixed image, title and button text, plus a
 * description formatted with the entered email. All text is resolved from resources once, at
 * construction. Pressing the button leaves the screen through the router. Analytics sees the
 * screen under a fixed name.
 */
package com.solvodex.client.ui.auth.verification

import com.solvodex.client.R
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BasePm
import com.solvodex.client.base.Services
import com.solvodex.client.uikit.ResourceImage

import me.dmdev.rxpm.action
import me.dmdev.rxpm.state

class AuthVerificationScreenPm(
    inputData: AuthVerificationScreenContract.InputData,
    services: Services
) : BasePm<AuthVerificationScreenContract.InputData>(inputData, services),
    AnalyticsScreen {

    val imageState = state(ResourceImage(R.drawable.img_uikit_welcome_back))
    val titleState = state(services.resources.getString(R.string.auth_verification_title_email))
    val descriptionState = state(
        services.resources.getString(R.string.auth_verification_description_email, inputData.email)
    )
    val buttonState = state(services.resources.getString(R.string.auth_verification_button))

    /**
     * Every click calls router.exit.
     */
    val buttonAction = action<Unit> {
        doOnNext { router.exit() }
    }

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("AuthVerification")
}

/*
 * Hosts the app's root screen container and its presentation model, AppPm, built from the shared
 * dependency factory. On a fresh start and on each new intent, it routes the intent either to push
 * handling or to the Branch delegate, which triggers regular, push or magic-link authentication
 * through the model's actions. Between onCreate and onDestroy it registers the browser message
 * interceptor and offers its Custom Tabs delegate as the browser preloader. It also maps
 * navigation screens to flow fragments or activity intents.
 */
package com.solvodex.client.ui.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.analytics_cp.BrowserMessageInterceptor
import com.solvodex.client.base.BaseAppActivity
import com.solvodex.client.base.IOData
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.permissions.check.bindTo
import com.solvodex.client.push.pushDestination
import com.solvodex.client.ui.auth.verification.AuthVerificationScreen
import com.solvodex.client.ui.home.HomeFlow
import com.solvodex.client.ui.top_flow.TopFlow
import com.solvodex.client.v2.di.AppComponent

class AppActivity : BaseAppActivity<IOData.EmptyInput, AppPm>(R.layout.screen_app) {

    /**
     * Read from AppComponent on each access, not cached.
     */
    private val factory get() = AppComponent.factory

    /**
     * Created on first use; a push destination in the current intent takes priority over regular
     * authentication.
     */
    private val branchDelegate by lazy {
        BranchActivityDelegate(
            branchRepository = factory.branchRepository,
            onRegularAuth = {
                intent.pushDestination?.let { presentationModel.pushAuthAction.consumer.accept(it) }
                    ?: presentationModel.regularAuthAction.consumer.accept(Unit)
            },
            onMagicLinkAuth = { presentationModel.magicAuthAction.consumer.accept(it) },
        )
    }

    private val customTabsDelegate by lazy { CustomTabsActivityDelegate(factory.sessionHolder) }

    private val browserMessageInterceptor by lazy {
        BrowserMessageInterceptor(factory.screenInfoHolder, factory.analytics)
    }

    override fun getContainerId(): Int = R.id.containerView

    override fun providePresentationModel(): AppPm = AppPm(
        branchStartupHandler = factory.branchStartupHandler,
        features = factory.featuresRepository,
        fileRepository = factory.fileRepository,
        navigationHandler = NavigationHandler(),
        twistRepository = factory.twistRepository,
        analyticsInteractor = factory.analyticsInteractor,
        pref = factory.permissionsPreferences,
        userPermissionsRepository = factory.permissionsRepository,
        imageRepository = factory.imageRepository,
        coldStartRepository = factory.coldStartRepository,
        authRepository = factory.authRepository,
        syncRepository = factory.syncRepository,
        dataRepository = factory.dataRepository,
        services = factory.services
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        factory.navigationInterceptorsRegistry.register(browserMessageInterceptor)
        factory.browserInteractor.preloader = customTabsDelegate
        // Only a fresh start handles the launch intent, so a recreated activity does not run the
        // Branch flow again.
        if (savedInstanceState == null) {
            branchDelegate.onCreate(intent, this)
        }
    }

    override fun onStart() {
        super.onStart()
        customTabsDelegate.onStart(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.pushDestination?.let {
            // Stores the new intent so later reads of intent, such as in the regular-auth
            // callback, see this push destination.
            setIntent(intent)
            presentationModel.pushAuthAction.consumer.accept(it)
        } ?: branchDelegate.onNewIntent(intent, this)
    }

    override fun onDestroy() {
        factory.navigationInterceptorsRegistry.unregister(browserMessageInterceptor)
        // Clears the preloader only if it is still this activity's delegate, leaving in place any
        // other one set since.
        if (factory.browserInteractor.preloader === customTabsDelegate) {
            factory.browserInteractor.preloader = null
        }
        customTabsDelegate.onDestroy(this)
        super.onDestroy()
    }

    override fun onBindPresentationModel(pm: AppPm) {
        super.onBindPresentationModel(pm)
        // Both permission controls are bound to the activity's own fragment manager.
        pm.locationPermission.bindTo(this, supportFragmentManager)
        pm.locationBackgroundPermission.bindTo(this, supportFragmentManager)
    }

    /**
     * Screens not listed here return null.
     */
    override fun getFragment(screen: NavigationScreen): Fragment? = when (screen) {
        is AppScreen.HomeFlow -> HomeFlow.newInstance(screen.inputData)
        is AppScreen.TopFlow -> TopFlow.newInstance(screen.contract)
        is AppScreen.AuthVerification -> AuthVerificationScreen.newInstance(screen.inputData)
        else -> null
    }

    override fun getActivityIntent(context: Context, screen: NavigationScreen): Intent {
        // Ignores the given context and builds the intent with this activity.
        return AppIntentFactory.getIntent(this, screen)
    }
}

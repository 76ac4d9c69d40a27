/*
 * Base activity for flow screens that wires a presentation model to shared progress, error, retry
 * and toast views and routes its navigation messages and events. onCreate looks up the common
 * views by fixed ids; views absent from the layout stay null and the bindings skip them.
 * Navigation messages become commands applied by a lazily built navigator over the container from
 * getContainerId, and back presses go to the screen currently in that container.
 */
package com.solvodex.client.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible

import com.solvodex.client.R
import com.solvodex.client.base.events.ActivityEventDispatcher
import com.solvodex.client.base.events.Event
import com.solvodex.client.base.events.EventsHandler
import com.solvodex.client.navigation.error.UnsupportedNavigationCommandException
import com.solvodex.client.navigation.factory.NavigationScreenFactory
import com.solvodex.client.navigation.navigator.ActivityNavigator
import com.solvodex.client.navigation.utils.convertToCommand
import com.solvodex.client.uikit.animatedVisibility
import com.jakewharton.rxbinding3.view.clicks

import me.dmdev.rxpm.bindTo
import me.dmdev.rxpm.navigation.NavigationMessage
import me.dmdev.rxpm.navigation.NavigationMessageHandler

abstract class BaseAppActivity<Input : IOData.Input, T : BaseFlowPm<Input>> : PmActivity<T>,
    NavigationMessageHandler, NavigationScreenFactory, EventsHandler {

    /**
     * Nullable because the layout may not contain this view, in which case findViewById leaves it
     * null.
     */
    protected var progressView: View? = null

    protected var errorView: View? = null
    protected var errorTextView: TextView? = null
    protected var errorRetryView: View? = null

    /**
     * Built on first use, so getContainerId is not called until the navigator is first needed.
     */
    protected val navigator: ActivityNavigator by lazy {
        ActivityNavigator(this, getContainerId(), this)
    }

    private val eventsDispatcher by lazy { ActivityEventDispatcher(this) }

    private var messageView: Toast? = null

    constructor()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    abstract fun getContainerId(): Int

    /**
     * Returns null when the container is empty or holds a fragment that is not a BaseScreen.
     */
    private fun getCurrentScreen(): BaseScreen<*, *>? {
        val fr = supportFragmentManager.findFragmentById(getContainerId())
        return fr as? BaseScreen<*, *>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        progressView = findViewById(R.id.progressView)
        errorView = findViewById(R.id.errorView)
        errorTextView = findViewById(R.id.errorTextView)
        errorRetryView = findViewById(R.id.errorRetryView)
    }

    override fun onBackPressed() {
        // The current screen handles back itself; without one, fall back to the default
        getCurrentScreen()?.handleBack()
            ?: super.onBackPressed()
    }

    override fun onBindPresentationModel(pm: T) {
        progressView?.let {
            pm.progressState bindTo it.animatedVisibility()
        }

        pm.errorState bindTo {
            errorView?.isVisible = it.visible
            errorTextView?.text = it.message
        }

        errorRetryView?.clicks()?.bindTo(pm.retryAction)

        pm.messageCommand bindTo {
            // Cancels the previous toast first, so a new message replaces it instead of queueing
            // behind it.
            messageView?.cancel()
            messageView = Toast.makeText(this, it, Toast.LENGTH_SHORT)
            messageView?.show()
        }

        pm.events bindTo {
            eventsDispatcher.dispatch(it)
        }
    }

    @Throws(UnsupportedNavigationCommandException::class)
    override fun handleNavigationMessage(message: NavigationMessage): Boolean {
        val command = message.convertToCommand()
        navigator.applyCommands(command)
        // Always reports the message as handled; a message that cannot be converted surfaces as
        // the declared UnsupportedNavigationCommandException rather than false.
        return true
    }

    override fun handleEvent(event: Event): Boolean {
        // Delegates to the presentation model, whose result decides whether the event counts as
        // handled.
        return presentationModel.handleEvent(event)
    }
}

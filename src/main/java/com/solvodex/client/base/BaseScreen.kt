/*
 * Base fragment that connects a presentation model's progress, error, retry, keyboard, message and
 * event streams to standard views and window actions. Progress and error views are looked up by id
 * in onViewCreated. Every later use of them is null-safe, so a layout may leave any of them out.
 * The status bar style is applied again on every start, and the window background on every resume.
 * Events the fragment receives and back presses are passed on to the presentation model.
 */
package com.solvodex.client.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.solvodex.client.R
import com.solvodex.client.base.events.Event
import com.solvodex.client.base.events.EventsHandler
import com.solvodex.client.base.events.FragmentEventDispatcher
import com.solvodex.client.uikit.applyInsetsToContentView
import com.solvodex.client.uikit.getColorIdFromAttr
import com.solvodex.client.uikit.hideKeyboard
import com.solvodex.client.uikit.setStatusBarColor
import com.solvodex.client.uikit.showKeyboard
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import me.dmdev.rxpm.bindTo

/**
 * A common class for every screen.
 * Generic params:
 * - Input is the input data type.
 * - Pm is the associated presentation model
 *
 * Subclasses provide:
 * - backgroundColorAttr to set the window background color.
 * - statusBarConfig to change the style of the status bar.
 */
abstract class BaseScreen<Input, Pm>(@LayoutRes layoutId: Int) : PmFragment<Pm>(layoutId), EventsHandler
        where Input : IOData.Input, Pm : BasePm<Input> {

    // Stays null when the layout has no R.id.progressView, and then progress state is not bound to
    // anything.
    var progressView: View? = null
    protected var errorView: View? = null
    protected var errorTextView: TextView? = null
    protected var errorRetryView: View? = null

    // Lazy because requireContext throws before the fragment is attached; a null attribute gives
    // null, which leaves the window background untouched.
    private val backgroundColor by lazy { backgroundColorAttr?.let { requireContext().getColorIdFromAttr(it) } }

    abstract val backgroundColorAttr: Int?
    abstract val statusBarConfig: StatusBarConfig?

    protected val inputData: Input by lazy { requireArguments().getParcelable<Input>("arg_input_data")!! }
    private val eventDispatcher by lazy { FragmentEventDispatcher(this) }

    // The toast on screen now, kept so that a new message cancels it instead of queueing behind
    // it.
    private var messageView: Toast? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.progressView)
        errorView = view.findViewById(R.id.errorView)
        errorTextView = view.findViewById(R.id.errorTextView)
        errorRetryView = view.findViewById(R.id.errorRetryView)
    }

    override fun onStart() {
        super.onStart()
        applyStatusBarConfig()
    }

    override fun onResume() {
        super.onResume()
        applyBackgroundColor()
    }

    override fun onBindPresentationModel(pm: Pm) {
        progressView?.let { pm.progressState.bindTo(it.visibility()) }
        pm.errorState.bindTo {
            errorView?.isVisible = it.visible
            errorTextView?.text = it.message
        }
        errorRetryView?.clicks()?.bindTo(pm.retryAction)
        // True shows the keyboard for this fragment's view and false hides it; nothing happens
        // while there is no view.
        pm.keyboardCommand.bindTo { showKeyboard -> if (showKeyboard) view?.showKeyboard() else view?.hideKeyboard() }
        pm.messageCommand.bindTo {
            messageView?.cancel()
            messageView = Toast.makeText(requireContext(), it, LENGTH_SHORT).apply { show() }
        }
        // Events the model emits go through the dispatcher, which is built once and reused.
        pm.events.bindTo(eventDispatcher::dispatch)
    }

    override fun handleEvent(event: Event): Boolean = presentationModel.handleEvent(event)
    open fun handleBack() = presentationModel.handleBack()

    private fun applyStatusBarConfig() {
        statusBarConfig?.let {
            view?.applyInsetsToContentView(!it.drawUnderStatusBar)
            activity?.window?.setStatusBarColor(it.statusBarColor, it.lightIcons)
        }
    }

    private fun applyBackgroundColor() {
        // Uses the resolved resource id, and does nothing when backgroundColorAttr was null.
        backgroundColor?.let { activity?.window?.setBackgroundDrawableResource(it) }
    }
}

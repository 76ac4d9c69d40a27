// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm.delegate

import android.os.Bundle
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import me.dmdev.rxpm.PmView
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.PresentationModel.Lifecycle
import me.dmdev.rxpm.deliverOnMainThread
import me.dmdev.rxpm.navigation.NavigationMessage
import me.dmdev.rxpm.navigation.NavigationMessageHandler
import me.dmdev.rxpm.navigation.NavigationalPm
import java.util.UUID

/**
 * What both delegates share: owning the model (kept across configuration changes under a key saved in the
 * host's state), binding the view to it and sending its navigation messages to the [handlers].
 */
internal class PmHost<PM : PresentationModel>(
    private val view: PmView<PM>,
    private val handlers: () -> Sequence<Any?>
) {

    private var key: String? = null
    private var pm: PM? = null
    private var navigation: Disposable? = null

    val presentationModel: PM
        get() = checkNotNull(pm) { "The presentation model is created in onCreate" }

    fun create(savedInstanceState: Bundle?) {
        if (pm != null) return
        val savedKey = savedInstanceState?.getString(KEY)
        @Suppress("UNCHECKED_CAST")
        val model = savedKey?.let { retained.remove(it) as PM? } ?: view.providePresentationModel()
        key = savedKey ?: UUID.randomUUID().toString()
        pm = model
        model.moveTo(Lifecycle.CREATED)
    }

    fun bind() {
        if (navigation != null) return
        val model = presentationModel
        model.moveTo(Lifecycle.BOUND)
        view.onBindPresentationModel(model)
        navigation = if (model is NavigationalPm) {
            model.navigationMessages.observable
                .deliverOnMainThread()
                .subscribe { dispatch(it) }
        } else {
            Disposables.empty()
        }
    }

    fun resume() = presentationModel.moveTo(Lifecycle.RESUMED)

    fun pause() = presentationModel.moveTo(Lifecycle.PAUSED)

    fun unbind() {
        navigation?.dispose()
        navigation = null
        presentationModel.moveTo(Lifecycle.UNBOUND)
    }

    fun saveState(outState: Bundle) {
        outState.putString(KEY, key)
    }

    /** Keeps the model for the host that replaces this one, or destroys it. */
    fun destroy(retain: Boolean) {
        val model = pm ?: return
        if (retain) {
            retained[checkNotNull(key)] = model
        } else {
            model.moveTo(Lifecycle.DESTROYED)
        }
    }

    private fun dispatch(message: NavigationMessage) {
        val handled = handlers()
            .filterIsInstance<NavigationMessageHandler>()
            .any { it.handleNavigationMessage(message) }
        check(handled) { "No NavigationMessageHandler handled $message" }
    }

    private companion object {
        const val KEY = "me.dmdev.rxpm.presentation_model_key"
        val retained = HashMap<String, PresentationModel>()
    }
}

// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm.delegate

import android.app.Activity
import android.os.Bundle
import me.dmdev.rxpm.PmView
import me.dmdev.rxpm.PresentationModel

/**
 * Drives the presentation model of an activity from its callbacks: created in onCreate, bound from the first
 * onPostCreate (after the view state is restored) and then on every onStart, resumed/paused with the
 * activity, unbound in onStop, destroyed in onDestroy unless kept for a configuration change.
 */
class PmActivityDelegate<PM : PresentationModel, A>(
    private val pmActivity: A,
    private val retainMode: RetainMode
) where A : Activity, A : PmView<PM> {

    enum class RetainMode {
        /** The model survives the activity being recreated for a configuration change. */
        CONFIGURATION_CHANGES
    }

    private val host = PmHost(pmActivity) { sequenceOf(pmActivity) }
    private var postCreated = false

    val presentationModel: PM get() = host.presentationModel

    fun onCreate(savedInstanceState: Bundle?) {
        host.create(savedInstanceState)
    }

    fun onPostCreate() {
        postCreated = true
        host.bind()
    }

    fun onStart() {
        if (postCreated) host.bind()
    }

    fun onResume() {
        host.resume()
    }

    fun onSaveInstanceState(outState: Bundle) {
        host.saveState(outState)
    }

    fun onPause() {
        host.pause()
    }

    fun onStop() {
        host.unbind()
    }

    fun onDestroy() {
        host.destroy(retain = retainMode == RetainMode.CONFIGURATION_CHANGES && pmActivity.isChangingConfigurations)
    }
}

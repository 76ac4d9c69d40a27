// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import me.dmdev.rxpm.PmView
import me.dmdev.rxpm.PresentationModel

/**
 * Drives the presentation model of a fragment from its callbacks: created in onCreate, bound in onStart
 * (the view exists and its state is restored), resumed/paused with the fragment, unbound in onStop,
 * destroyed in onDestroy unless kept for a configuration change. A fragment kept in the back stack keeps
 * its model, unbound, until it comes back or is removed.
 */
class PmFragmentDelegate<PM : PresentationModel, F>(
    private val pmFragment: F,
    private val retainMode: RetainMode
) where F : Fragment, F : PmView<PM> {

    enum class RetainMode {
        /** The model survives the fragment being recreated for a configuration change. */
        CONFIGURATION_CHANGES
    }

    private val host = PmHost(pmFragment) {
        generateSequence<Fragment>(pmFragment) { it.parentFragment } + sequenceOf(pmFragment.activity)
    }

    val presentationModel: PM get() = host.presentationModel

    fun onCreate(savedInstanceState: Bundle?) {
        host.create(savedInstanceState)
    }

    // The model binds in onStart, when the view state is restored; nothing to do at these steps.
    fun onViewCreated(savedInstanceState: Bundle?) {}

    fun onActivityCreated(savedInstanceState: Bundle?) {}

    fun onStart() {
        host.bind()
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

    // Already unbound in onStop.
    fun onDestroyView() {}

    fun onDestroy() {
        host.destroy(
            retain = retainMode == RetainMode.CONFIGURATION_CHANGES &&
                pmFragment.activity?.isChangingConfigurations == true
        )
    }
}

/*
 * Base fragment that forwards its lifecycle callbacks, including view creation and teardown, to an
 * RxPM PmFragmentDelegate, which keeps the presentation model across configuration changes.
 * Callbacks on the way up (create, view created, activity created, start, resume) are forwarded
 * after super. Save-state callbacks and those on the way down (pause, stop, destroy view, destroy)
 * are forwarded before super. Models that implement NavigationalLifecyclePm also get navigation
 * pause and resume calls.
 */
package com.solvodex.client.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode
import me.dmdev.rxpm.PmView
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.delegate.PmFragmentDelegate

/**
 * Basic fragment for using with [PresentationModel].
 */
abstract class PmFragment<PM : PresentationModel> : Fragment, PmView<PM> {

    /**
     * Lazy, so the delegate is built on first use rather than at construction. NONE skips
     * synchronization, so access must stay on the main thread.
     */
    private val delegate = lazy(LazyThreadSafetyMode.NONE) {
        PmFragmentDelegate<PM, PmFragment<PM>>(this, PmFragmentDelegate.RetainMode.CONFIGURATION_CHANGES)
    }

    override val presentationModel: PM get() = delegate.value.presentationModel

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.value.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.value.onViewCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        delegate.value.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        delegate.value.onStart()
    }

    /**
     * Unlike PmActivity, navigation resumes here in onResume, right after the delegate has
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        delegate.value.onResume()
        (presentationModel as? NavigationalLifecyclePm)?.resumeNavigation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        delegate.value.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Navigation is paused before the delegate and super, so no new transactions begin while the
     * fragment is pausing.
     */
    override fun onPause() {
        (presentationModel as? NavigationalLifecyclePm)?.pauseNavigation()
        delegate.value.onPause()
        super.onPause()
    }

    override fun onStop() {
        delegate.value.onStop()
        super.onStop()
    }

    /**
     * Forwarded before super, so the delegate handles view teardown while the view still exists.
     */
    override fun onDestroyView() {
        delegate.value.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        delegate.value.onDestroy()
        super.onDestroy()
    }
}

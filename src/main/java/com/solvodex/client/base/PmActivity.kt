/*
 * Base activity that forwards its lifecycle callbacks to an RxPM PmActivityDelegate, which keeps
 * the presentation model across configuration changes. It also pauses and resumes navigation for
 * models that implement NavigationalLifecyclePm. Callbacks on the way up (create, post-create,
 * start, resume) are forwarded after super. Save-state callbacks and those on the way down (pause,
 * stop, destroy) are forwarded before super, so the model works against an activity that is still
 * valid.
 */
package com.solvodex.client.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.LazyThreadSafetyMode
import me.dmdev.rxpm.PmView
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.delegate.PmActivityDelegate

/**
 * Basic activity for using with [PresentationModel].
 */
abstract class PmActivity<PM : PresentationModel> : AppCompatActivity, PmView<PM> {

    /**
     * Lazy, so the delegate is built on first use rather than at construction. NONE skips
     * synchronization, so access must stay on the main thread.
     */
    private val delegate = lazy(LazyThreadSafetyMode.NONE) {
        PmActivityDelegate<PM, PmActivity<PM>>(this, PmActivityDelegate.RetainMode.CONFIGURATION_CHANGES)
    }

    /**
     * Reading this property creates the delegate if it does not exist yet.
     */
    override val presentationModel: PM get() = delegate.value.presentationModel

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.value.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.value.onPostCreate()
    }

    override fun onStart() {
        super.onStart()
        delegate.value.onStart()
    }

    override fun onResume() {
        super.onResume()
        delegate.value.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        delegate.value.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Navigation resumes only after fragments have been resumed, so fragment transactions do not
     * run against fragments that are not yet active.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        (presentationModel as? NavigationalLifecyclePm)?.resumeNavigation()
    }

    /**
     * Navigation is paused first, before the delegate and super, so no new transactions begin
     * while the activity is pausing.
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

    override fun onDestroy() {
        delegate.value.onDestroy()
        super.onDestroy()
    }
}

/*
 * Creates rationale controls attached to a parent model and shows their state as a fragment in the
 * container view. Each Displayed value registers a result listener keyed by the control tag and
 * then adds the fragment under that same tag. An Ok or Cancel result goes to sendResult, which
 * dismisses the control. Absent, or the end of the subscription, removes the fragment.
 */
package com.solvodex.client.permissions.rational

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.solvodex.client.R
import com.solvodex.client.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers

import me.dmdev.rxpm.PresentationModel

/**
 * Attached inside apply, so the returned control is already a child of the receiver.
 */
fun PresentationModel.rationalControl(data: RationalData): PermissionRationalControl =
    PermissionRationalControl(data).apply { attachToParent(this@rationalControl) }

fun PermissionRationalControl.bindTo(fm: FragmentManager, owner: LifecycleOwner) {
    // Removes the rational fragment if it is shown; failures are only logged
    val closeScreen = {
        try {
            // The lookup returns null when nothing is shown, so the removal does nothing in that
            // case. commitNow removes the fragment synchronously.
            fm.findFragmentByTag(controlTag)?.let { fragment ->
                fm.beginTransaction().remove(fragment).commitNow()
            }
        } catch (e: Exception) {
            Logger.log(Logger.Priority.WARN, null, throwable = e)
        }
    }
    // untilUnbind disposes the subscription when the model unbinds, and doFinally then removes any
    // fragment still on screen.
    untilUnbind(
        displayed.observable
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { closeScreen() }
            .subscribe { display ->
                when (display) {
                    is PermissionRationalControl.Display.Displayed -> {
                        // Registered before the fragment is added, and tied to the owner's
                        // lifecycle. A later registration with the same key replaces this one.
                        fm.setFragmentResultListener(
                            controlTag,
                            owner
                        ) { requestKey, result ->
                            if (requestKey == controlTag) {
                                // Ok and Cancel are checked separately, and a result that matches
                                // neither is ignored.
                                if (PermissionRationalFragment.isOk(result)) {
                                    sendResult(RationalResult.Ok)
                                }
                                if (PermissionRationalFragment.isCancel(result)) {
                                    sendResult(RationalResult.Cancel)
                                }
                            }
                        }
                        val dialog = PermissionRationalFragment.newInstance(
                            controlTag,
                            display.data,
                        )
                        // commitNowAllowingStateLoss adds the fragment at once, even after the
                        // state has been saved. Only an enter animation is set.
                        fm.beginTransaction()
                            .setCustomAnimations(R.animator.fade_in_animator, 0, 0, 0)
                            .add(R.id.containerView, dialog, controlTag)
                            .commitNowAllowingStateLoss()
                    }
                    // Absent comes from dismiss or sendResult and removes the fragment by its tag.
                    PermissionRationalControl.Display.Absent -> closeScreen()
                }
            }
    )
}

/*
 * A one-shot draw listener: onDraw reports the start once, then posts the finish to the front of
 * the main queue so it runs right after the current draw pass. The listener removes itself in that
 * posted block, since a draw listener cannot be removed from inside onDraw. Registration waits for
 * the view to be attached when needed.
 */
package com.solvodex.client.performance

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when a view draws for the first time: [OnFirstDrawCallback.onDrawingStart] as the frame is drawn,
 * [OnFirstDrawCallback.onDrawingFinish] right after it.
 */
class FirstDrawListener private constructor(
    private val view: View,
    private val callback: OnFirstDrawCallback
) : ViewTreeObserver.OnDrawListener {

    interface OnFirstDrawCallback {
        fun onDrawingStart()
        fun onDrawingFinish()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var drawn = false

    override fun onDraw() {
        // drawn drops further onDraw calls that arrive before the posted removal runs.
        if (drawn) return
        drawn = true
        callback.onDrawingStart()
        handler.postAtFrontOfQueue {
            callback.onDrawingFinish()
            view.viewTreeObserver.removeOnDrawListener(this)
        }
    }

    companion object {
        fun registerFirstDrawListener(view: View, callback: OnFirstDrawCallback) {
            val listener = FirstDrawListener(view, callback)
            if (view.isAttachedToWindow) {
                view.viewTreeObserver.addOnDrawListener(listener)
            } else {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        v.viewTreeObserver.addOnDrawListener(listener)
                        // The attach listener removes itself so the draw listener is added only
                        // once.
                        v.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                })
            }
        }
    }
}

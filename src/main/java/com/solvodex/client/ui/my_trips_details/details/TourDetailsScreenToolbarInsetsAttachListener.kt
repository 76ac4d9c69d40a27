package com.solvodex.client.ui.my_trips_details.details

import android.view.View
import androidx.core.view.ViewCompat
import com.solvodex.client.databinding.ScreenTourDetailsBinding

class TourDetailsScreenToolbarInsetsAttachListener(
    private val binding: ScreenTourDetailsBinding
) : View.OnAttachStateChangeListener {
    // Insets are only dispatched to attached views, so request them again once attached.
    override fun onViewAttachedToWindow(v: View) {
        ViewCompat.requestApplyInsets(binding.toolbarView)
    }

    /**
     * Nothing to undo on detach. Insets are requested again on the next attach.
     */
    override fun onViewDetachedFromWindow(v: View) {}
}

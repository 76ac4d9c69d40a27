/*
 * When run, it first applies the screen's slide handling to the bottom sheet view, then applies
 * its scroll behavior, in that order.
 */
package com.solvodex.client.ui.my_trips_details.details

import android.view.View

class TourDetailsScreenPreDrawBottomSheetRunnable(
    private val view: View,
    private val screen: TourDetailsScreen
) : Runnable {
    override fun run() {
        screen.doOnSlide(screen.binding.bottomSheetView)
        screen.applyScrollBehavior()
    }
}

/*
 * Relays bottom sheet slide and state events to TourDetailsScreen, which holds lastState and
 * applies the padding, scroll and map changes.
 */
package com.solvodex.client.ui.my_trips_details.details

import android.view.View
import com.google.android.material.bottomsheet.BetterBottomSheetBehavior

class TourDetailsScreenBottomSheetCallback(private val screen: TourDetailsScreen) :
    BetterBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        screen.doOnSlide(bottomSheet)
        screen.applyMapPadding()
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        screen.applyScrollBehavior()
        screen.applyMapPadding()
        // Runs before lastState is overwritten, so the map animation sees the previous recorded
        // state alongside the raw new one.
        screen.animateMap(screen.lastState, newState)
        screen.lastState = screen.filterNewState(screen.lastState, newState)
        screen.presentationModel.setBottomSheetState(screen.lastState)
    }
}

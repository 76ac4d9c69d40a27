/*
 * Collapses a half-expanded bottom sheet, then loads the selected state's items into the
 * selected-activities adapter and jumps the list to the selected index without animation.
 */
package com.solvodex.client.ui.my_trips_details.details

import com.solvodex.client.databinding.ScreenTourDetailsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class TourDetailsScreenCollapseAndScrollToSelectedActivity(
    private val screen: TourDetailsScreen,
    private val state: TourDetailsScreenContract.SelectedState,
    private val binding: ScreenTourDetailsBinding
) : () -> Unit {

    override fun invoke() {
        with(screen) {
            // Only the half-expanded state is collapsed; a fully expanded or already collapsed
            // sheet is left as it is.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        with(screen.selectedActivitiesAdapter) {
            setItems(state.items)
            val count = screen.selectedActivitiesAdapter.itemCount
            // A negative index returns after setItems has run, so the list shows the new items but
            // does not scroll.
            if (state.index < 0 || state.index > count) return
            binding.selectedActivitiesView.scrollToPosition(state.index)
        }
    }
}

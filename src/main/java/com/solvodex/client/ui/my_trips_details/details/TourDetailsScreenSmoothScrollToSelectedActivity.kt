/*
 * Loads the selected state's items into the selected-activities adapter and smoothly scrolls to
 * the selected index, leaving the bottom sheet untouched.
 */
package com.solvodex.client.ui.my_trips_details.details

import com.solvodex.client.databinding.ScreenTourDetailsBinding

internal class TourDetailsScreenSmoothScrollToSelectedActivity(
    private val screen: TourDetailsScreen,
    private val state: TourDetailsScreenContract.SelectedState,
    private val binding: ScreenTourDetailsBinding
) : () -> Unit {

    override fun invoke() {
        with(screen.selectedActivitiesAdapter) {
            setItems(state.items)
            val count = screen.selectedActivitiesAdapter.itemCount
            // A negative index returns after setItems has run, so the list refreshes without
            // scrolling.
            if (state.index < 0 || state.index > count) return
            binding.selectedActivitiesView.smoothScrollToPosition(state.index)
        }
    }
}

/*
 * Turns a settled scroll of the selected-activities list into a selection: the item found through
 * the binding's LinearLayoutManager is pushed into the presentation model's selectItemAction
 * consumer.
 */
package com.solvodex.client.ui.my_trips_details.details

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.databinding.ScreenTourDetailsBinding

// Selects the first fully visible activity once scrolling settles.
class TourDetailsScreenSelectedActivitiesScrollListener(
    private val binding: ScreenTourDetailsBinding,
    private val screen: TourDetailsScreen
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = binding.selectedActivitiesView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()

            // The position is -1 when no item is fully visible, for example one wider than the
            // view; then nothing is selected.
            if (position >= 0 && position < screen.selectedActivitiesAdapter.itemCount) {
                val item = screen.selectedActivitiesAdapter.getItem(position)
                screen.presentationModel.selectItemAction.consumer.accept(item)
            }
        }
    }
}

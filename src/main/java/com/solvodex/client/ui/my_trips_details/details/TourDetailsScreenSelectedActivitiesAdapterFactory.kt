/*
 * Builds the selected-activities adapter on demand, with the screen itself serving as the
 * adapter's DelegatesFactory.
 */
package com.solvodex.client.ui.my_trips_details.details

import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.items.DelegatesFactory
import com.solvodex.client.items.ItemsAdapter

class TourDetailsScreenSelectedActivitiesAdapterFactory(
    private val screen: TourDetailsScreen
) : () -> ItemsAdapter {

    override fun invoke(): ItemsAdapter {
        return ItemsAdapter(factory = screen as DelegatesFactory).apply {
            // Holds back restoring a saved scroll position until the adapter has items, so
            // restoration does not act on an empty list.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }
}

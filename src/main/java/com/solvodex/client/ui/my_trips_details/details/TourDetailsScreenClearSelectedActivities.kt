/*
 * Clears the screen's selected activities by setting an empty item list.
 */
package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenClearSelectedActivities(
    private val screen: TourDetailsScreen
) : () -> Unit {

    override fun invoke() {
        screen.selectedActivitiesAdapter.setItems(emptyList())
    }
}

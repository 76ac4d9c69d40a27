package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenBindSelectedStateClosure1x3(
    private val screen: TourDetailsScreen
) : () -> Unit {

    override fun invoke() {
        screen.selectedActivitiesAdapter.setItems(emptyList())
    }
}

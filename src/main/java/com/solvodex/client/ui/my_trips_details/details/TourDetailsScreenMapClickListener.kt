package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenMapClickListener(
    private val screen: TourDetailsScreen
) : () -> Unit {

    override fun invoke() {
        (screen.presentationModel as TourDetailsScreenPm).mapClickedAction.consumer.accept(Unit)
    }
}

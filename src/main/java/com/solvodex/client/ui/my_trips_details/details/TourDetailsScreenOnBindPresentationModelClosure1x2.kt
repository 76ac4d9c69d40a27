package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenOnBindPresentationModelClosure1x2(
    private val screen: TourDetailsScreen
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        screen.animateButton(id)
    }
}

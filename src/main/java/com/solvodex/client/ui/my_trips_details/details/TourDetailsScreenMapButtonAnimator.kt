package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenMapButtonAnimator(
    private val screen: TourDetailsScreen
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        screen.animateButton(id)
    }
}

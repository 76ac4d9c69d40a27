/*
 * Sends Unit to the presentation model's mapClickedAction consumer each time it is invoked.
 */
package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenMapClickListener(
    private val screen: TourDetailsScreen
) : () -> Unit {

    override fun invoke() {
        screen.presentationModel.mapClickedAction.consumer.accept(Unit)
    }
}

/*
 * Pushes Unit into the presentation model's infoWindowClicked consumer each time it is invoked;
 * the event carries no data.
 */
package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenInfoWindowClickListener(
    private val screen: TourDetailsScreen
) : () -> Unit {

    override fun invoke() {
        screen.presentationModel.infoWindowClicked.consumer.accept(Unit)
    }
}

/*
 * Forwards each clicked marker to the presentation model's selectMarkerAction consumer, with the
 * Marker itself as the event value.
 */
package com.solvodex.client.ui.my_trips_details.details

import com.solvodex.client.markers.Marker

internal class TourDetailsScreenMarkerClickListener(
    private val screen: TourDetailsScreen
) : (Marker) -> Unit {

    override fun invoke(marker: Marker) {
        screen.presentationModel.selectMarkerAction.consumer.accept(marker)
    }
}

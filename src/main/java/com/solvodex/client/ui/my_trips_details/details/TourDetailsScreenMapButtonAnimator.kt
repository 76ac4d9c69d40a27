/*
 * Passes the integer state unchanged to the screen's animateButton method.
 */
package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenMapButtonAnimator(
    private val screen: TourDetailsScreen
) : (Int) -> Unit {

    override fun invoke(state: Int) {
        screen.animateButton(state)
    }
}

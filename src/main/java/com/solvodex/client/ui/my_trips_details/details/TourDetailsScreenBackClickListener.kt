/*
 * Forwards a back click to the screen's activity, and does nothing when the activity is null.
 */
package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenBackClickListener(
    private val screen: TourDetailsScreen
) : () -> Unit {

    override fun invoke() {
        screen.activity?.onBackPressed()
    }
}

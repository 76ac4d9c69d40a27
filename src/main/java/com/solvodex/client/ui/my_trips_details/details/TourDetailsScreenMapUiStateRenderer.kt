/*
 * Pushes the UI state's markers and location flag into the map adapter, then moves the camera to
 * the markers' bounds; every step is skipped when the adapter is null.
 */
package com.solvodex.client.ui.my_trips_details.details

internal class TourDetailsScreenMapUiStateRenderer(
    private val screen: TourDetailsScreen,
    private val pm: TourDetailsScreenPm
) : (TourDetailsScreenContract.UiState) -> Unit {

    override fun invoke(ui: TourDetailsScreenContract.UiState) {
        screen.mapAdapter?.setMarkers(ui.markers)
        screen.mapAdapter?.showLocation(ui.locationAllowed)

        screen.mapAdapter?.animateCamera(
            ui.markers.animateBounds,
            ui.markers.animate,
            ui.markers.animation
        ) {
            // Only animated camera moves report completion back to the presentation model.
            if (ui.markers.animate) {
                pm.onMapAnimationCompleted.consumer.accept(Unit)
            }
        }
    }
}

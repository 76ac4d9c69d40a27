/*
 * Stores each camera position it receives in the screen's savedCameraPosition, replacing any
 * earlier value.
 */
package com.solvodex.client.ui.my_trips_details.details

import com.google.android.gms.maps.model.CameraPosition

internal class TourDetailsScreenCameraPositionSaver(
    private val screen: TourDetailsScreen
) : (CameraPosition) -> Unit {
    override fun invoke(it: CameraPosition) {
        screen.savedCameraPosition = it
    }
}

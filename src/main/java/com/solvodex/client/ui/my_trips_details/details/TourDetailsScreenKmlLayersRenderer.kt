/*
 * Hands the list of KML files to the screen's map adapter, and does nothing when the adapter is
 * null.
 */
package com.solvodex.client.ui.my_trips_details.details

import java.io.File

internal class TourDetailsScreenKmlLayersRenderer(
    private val screen: TourDetailsScreen
) : (List<File>) -> Unit {

    override fun invoke(files: List<File>) {
        screen.mapAdapter?.setKmlLayers(files)
    }
}

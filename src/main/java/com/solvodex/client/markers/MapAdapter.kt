/*
 * Map operations a screen drives: markers, KML layer files, padding, camera moves with a
 * completion callback, toggling location display, and unbinding.
 */
package com.solvodex.client.markers

import java.io.File

interface MapAdapter {

    fun setMarkers(markers: Markers)

    fun setKmlLayers(files: List<File>)

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun animateLastBounds()

    fun animateCamera(
        bounds: List<Coordinates>?,
        animate: Boolean,
        animation: Markers.Animation?,
        onComplete: () -> Unit
    )

    fun onUnBind()

    fun showLocation(show: Boolean)
}

/*
 * Holds one set of markers to draw, with optional bounds to fit the map to, optional bounds to
 * animate to, and an optional zoom animation. EMPTY has no markers, no bounds and no animation.
 */
package com.solvodex.client.markers

data class Markers(
    val markers: List<Marker>,
    val mapBounds: List<Coordinates>?,
    val animateBounds: List<Coordinates>?,
    val animate: Boolean,
    val animation: Animation?
) {
    companion object {
        val EMPTY =
            Markers(emptyList(), null, null, false, null)

        /**
         * Z-indices rise from 1 to 8 in this order: default, inactive user, inactive guide, user,
         * guide, activity, selected activity and cluster. Higher values draw on top, so the
         * cluster value of 8.0f puts clusters above selected activities.
         */
        const val MARKER_DEFAULT_Z_INDEX = 1.0f
        const val MARKER_GUIDE_NOT_ACTIVE_Z_INDEX = 3.0f
        const val MARKER_USER_NOT_ACTIVE_Z_INDEX = 2.0f
        const val MARKER_USER_Z_INDEX = 4.0f
        const val MARKER_GUIDE_Z_INDEX = 5.0f
        const val MARKER_ACTIVITY_Z_INDEX = 6.0f
        const val MARKER_ACTIVITY_SELECTED_Z_INDEX = 7.0f
        const val MARKER_ACTIVITY_CLUSTER_Z_INDEX = MARKER_ACTIVITY_SELECTED_Z_INDEX + 1
    }

    sealed class Animation {
        data class Zoom(val value: Float) : Animation()
    }
}

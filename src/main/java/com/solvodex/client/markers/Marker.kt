/*
 * Describes one map marker as a data class that the Google Maps clustering library can place,
 * since it implements ClusterItem and reports its position, z-index, title and snippet. Each
 * marker carries a Type, its own Pin, a map of pins keyed by cluster size and optional Info. Only
 * ACTIVITY markers are put into clusters, and getClusterPin chooses the pin that a cluster of a
 * given size shows.
 */
package com.solvodex.client.markers

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class Marker(
    val id: Any,
    val text: String,
    @get:JvmName("getZIndexValue") val zIndex: Float,
    val coordinates: Coordinates,
    val type: Type,
    val pin: Pin,
    val clusterPins: Map<Int, Pin>,
    val info: Info?,
    val showInfo: Boolean = false
) : ClusterItem {

    enum class Type {
        SELF,
        GUIDE,
        GUIDE_NOT_ACTIVE,
        USER,
        USER_NOT_ACTIVE,
        ACTIVITY
    }

    sealed class Pin {
        data class Number(
            val number: Int,
            val textStyleRes: Int,
            val pinIconRes: Int,
            val pinIconWidth: Int,
            val pinIconHeight: Int
        ) : Pin()

        object Legacy : Pin()
    }

    sealed class Info {
        data class Title(val value: String) : Info()

        data class Complex(
            val role: String,
            val roleColorRes: Int,
            val status: String,
            val name: String?,
            val permissionStatus: String?
        ) : Info()
    }

    /**
     * True only for ACTIVITY, so markers of every other type stay out of clustering.
     */
    val includeToCluster : Boolean
    get() = this.type == Type.ACTIVITY

    // Falls back to the pin of the largest configured cluster size.
    fun getClusterPin(clusterSize: Int): Pin? {
        // Example: with pins for sizes 2, 5 and 10, a size of 7 has no entry and gets the pin for
        // 10. With an empty map, maxOrNull is null and the function returns null.
        return clusterPins[clusterSize] ?: clusterPins[clusterPins.keys.maxOrNull() ?: return null]
    }

    /**
     * The property getter is renamed to getZIndexValue so that its JVM name does not clash with
     * this override.
     */
    override fun getZIndex(): Float? = zIndex

    override fun getPosition() = LatLng(coordinates.latitude, coordinates.longitude)

    /**
     * Title and snippet are always null here, and marker labels come from text and info instead.
     */
    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null
}

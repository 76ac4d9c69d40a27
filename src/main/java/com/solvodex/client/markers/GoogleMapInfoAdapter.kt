/*
 * Builds the info window view for a Google map marker from the Marker held under its tag in the
 * map last given to setMarkers. Returning null from both methods leaves the map to draw its
 * default window. That happens when the tag is missing, matches no marker, or that marker has no
 * info.
 */
package com.solvodex.client.markers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.solvodex.client.databinding.LayoutPinInfoComplexBinding
import com.solvodex.client.databinding.LayoutPinInfoTitleBinding
import com.google.android.gms.maps.GoogleMap

/**
 * Info windows of the map's markers, drawn from the [Marker.Info] of the marker whose id is the Google marker's tag.
 */
class GoogleMapInfoAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    private var markers: Map<Any, Marker> = emptyMap()

    fun setMarkers(markers: Map<Any, Marker>) {
        this.markers = markers
    }

    override fun getInfoWindow(marker: com.google.android.gms.maps.model.Marker): View? {
        val info = marker.tag?.let { markers[it] }?.info ?: return null
        val inflater = LayoutInflater.from(context)
        return when (info) {
            is Marker.Info.Title -> LayoutPinInfoTitleBinding.inflate(inflater).apply {
                titleView.text = info.value
            }.root
            is Marker.Info.Complex -> LayoutPinInfoComplexBinding.inflate(inflater).apply {
                roleView.text = info.role
                // The role colour is a resource id resolved against the context, not a colour
                // value.
                roleView.setTextColor(ContextCompat.getColor(context, info.roleColorRes))
                statusView.text = info.status
                nameView.text = info.name
                // Optional rows are hidden when their value is null, so they take no space in the
                // window.
                nameView.isVisible = info.name != null
                permissionView.text = info.permissionStatus
                permissionView.isVisible = info.permissionStatus != null
            }.root
        }
    }

    override fun getInfoContents(marker: com.google.android.gms.maps.model.Marker): View? = null
}

/*
 * Binds a GoogleMap to the MapAdapter contract: markers, KML overlays, padding, camera moves and
 * the my-location layer. Markers flagged includeToCluster go through a ClusterManager whose inner
 * renderer draws them and their clusters, while the rest are reconciled into a separate marker
 * collection tracked by id in two maps that are updated together. Icons are drawn from drawables
 * once and reused through a shared descriptor cache keyed by type or pin. Camera requests remember
 * the last update so animateLastBounds can replay it, and onUnBind saves the camera, cancels
 * pending KML loads and clears the map.
 */
package com.solvodex.client.markers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.solvodex.client.R
import com.solvodex.client.base.Optional
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.components.UserMapIconDrawable
import com.solvodex.client.components.UserMapIconType
import com.solvodex.client.logger.Logger
import com.solvodex.client.uikit.TextDrawable
import com.solvodex.client.utils.dp
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.collections.GroundOverlayManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager
import com.google.maps.android.data.kml.KmlLayer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * All setup, including the first camera move, runs in init, and it replaces the map's camera-idle
 * and map-click listeners; with savedCameraPosition set, initialBounds is ignored.
 */
class GoogleMapsAdapter(
    private val context: Context,
    private val map: GoogleMap,
    private val initialBounds: List<Coordinates>?,
    private val onMarkerClicked: ((Marker) -> Unit)? = null,
    private val onInfoWindowClicked: (() -> Unit)? = null,
    private val onMapClicked: (() -> Unit)? = null,
    private val saveCameraPosition: ((CameraPosition) -> Unit)? = null,
    private val savedCameraPosition: CameraPosition? = null
) : MapAdapter {

    companion object {

        private const val TAG = "GoogleMapsAdapter"
        /**
         * Clusters of at least two items are drawn as a cluster icon, and the click handler treats
         * exactly this size as the smallest cluster.
         */
        private const val MIN_CLUSTER_SIZE = 2
    }

    /**
     * Last camera update issued or restored; animateLastBounds replays it, and new updates are
     * compared against it to decide whether to stop the running animation.
     */
    private var lastCameraUpdate: CameraUpdate? = null

    /**
     * Bounds last applied by setMapBounds, so an identical list does not move the camera again.
     */
    private var mapBounds: LatLngBounds? = null

    private val infoAdapter = GoogleMapInfoAdapter(context)

    /**
     * Unclustered markers by id as last added; setMarkersInternal reconciles against it and passes
     * it to the info adapter.
     */
    private val original = mutableMapOf<Any, Marker>()
    /**
     * Google markers in the separate collection under the same ids as original; addMarker and
     * removeMarker change both maps together.
     */
    private val googleMarkers = mutableMapOf<Any, com.google.android.gms.maps.model.Marker>()
    /**
     * Shared icon cache for unclustered markers, cluster items and clusters; nothing removes
     * entries, so each key renders its bitmap once.
     */
    private val descriptors = mutableMapOf<Any, BitmapDescriptor>()
    /**
     * Concurrent because setKmlLayers writes it from an io thread while the main thread iterates
     * it. Layers stay here after leaving the map, so a file passed again is re-added without
     * parsing.
     */
    private val layers = ConcurrentHashMap<File, KmlLayer>()

    private val clusterManager: ClusterManager<Marker>
    private val markerManager: MarkerManager
    private val polygonManager: PolygonManager
    private val polylineManager: PolylineManager
    private val groundOverlayManager: GroundOverlayManager
    private val collection: MarkerManager.Collection

    private val compositeDisposable = CompositeDisposable()

    init {
        val manager = ClusterManager<Marker>(
            context,
            map
        ).apply {
            setAnimation(true)
            // The renderer is an inner class so it can reach this adapter's icon cache and
            // context.
            val renderer = MarkerClusterRenderer(context, map, this).apply {
                minClusterSize = MIN_CLUSTER_SIZE
            }
            setRenderer(renderer)
        }
        clusterManager = manager
        // KML layers are built with this same marker manager, so their placemarks share it with
        // cluster markers.
        markerManager = clusterManager.markerManager
        polygonManager = PolygonManager(map)
        polylineManager = PolylineManager(map)
        groundOverlayManager = GroundOverlayManager(map)

        // Collection for markers kept out of clustering; only it gets the custom info window
        // adapter.
        collection = markerManager.newCollection()

        map.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
        }
        // The cluster manager re-clusters when the camera comes to rest, so zooming splits and
        // merges clusters.
        map.setOnCameraIdleListener(clusterManager)

        collection.setInfoWindowAdapter(infoAdapter)

        clusterManager.apply {
            setOnClusterClickListener { cluster ->
                // A minimal cluster is expanded to fit its items, larger ones are zoomed into
                val update = if (cluster.size == MIN_CLUSTER_SIZE) {
                    val bounds = LatLngBounds.Builder()
                        .apply { cluster.items.forEach { include(it.position) } }
                        .build()
                    CameraUpdateFactory.newLatLngBounds(bounds, 48.dp)
                } else {
                    // Example: a cluster of five tapped at zoom 10 animates to its centre at zoom
                    // 12.
                    CameraUpdateFactory.newLatLngZoom(cluster.position, map.cameraPosition.zoom + 2)
                }
                // A different target stops the animation in progress before the new one starts.
                if (update != lastCameraUpdate) {
                    map.stopAnimation()
                }
                lastCameraUpdate = update
                map.animateCamera(update)
                // Returning true consumes the click so the default marker handling is skipped.
                true
            }
            setOnClusterItemClickListener { item ->
                onMarkerClicked?.invoke(item)
                // Returning true for ACTIVITY items consumes the click, suppressing the default
                // info window and camera centring; other types get that default behaviour after
                // the callback runs.
                item.type == Marker.Type.ACTIVITY
            }
            setOnClusterItemInfoWindowClickListener {
                onInfoWindowClicked?.invoke()
            }
        }
        map.setOnMapClickListener {
            onMapClicked?.invoke()
        }
        // Runs last, after listeners and managers exist; a saved camera position takes priority
        // over the initial bounds.
        setMapBounds(initialBounds)
    }

    override fun setMarkers(markers: Markers) {
        setMarkersInternal(markers.markers)
    }

    override fun setKmlLayers(files: List<File>) {
        // Layers missing from the new list come off the map but stay cached in layers.
        layers.forEach { entry ->
            if (!files.contains(entry.key)) {
                entry.value.removeFromMapSafe()
            }
        }
        // concatMap keeps files in list order while each parse runs on the io scheduler; adding to
        // the map happens on the main thread.
        Observable.fromIterable(files)
            .concatMap { file ->
                Observable.fromCallable {
                    // Reuses a cached layer; otherwise parses the file, logging and yielding null
                    // when parsing throws.
                    val kmlLayer: KmlLayer? = layers[file] ?: runCatching {
                        KmlLayer(
                            map,
                            file.inputStream(),
                            context,
                            markerManager,
                            polygonManager,
                            polylineManager,
                            groundOverlayManager,
                            null
                        )
                    }.onFailure {
                        Logger.log(Logger.Priority.ERROR, TAG, "Can't create kml layer from file=${file.name}", it)
                    }.getOrNull()

                    if (kmlLayer != null) {
                        layers[file] = kmlLayer
                    }
                    // Wrapped because an RxJava 2 callable cannot emit null; a failed file is
                    // skipped downstream instead of ending the stream.
                    Optional(kmlLayer)
                }
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                it.value?.apply {
                    // Guards against adding a layer twice when it is already shown, such as a
                    // cached file passed again.
                    if (!isLayerOnMap) {
                        addLayerToMap()
                    }
                }
            }
            .subscribeSafe()
            .also { compositeDisposable.add(it) }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        map.setPadding(left, top, right, bottom)
    }

    override fun animateLastBounds() {
        animateLastCameraUpdate()
    }

    /**
     * Does nothing, and never calls onComplete, when bounds are null or empty or animate is false.
     * One coordinate zooms onto that point; two or more fit all of them with 48.dp padding.
     */
    override fun animateCamera(
        bounds: List<Coordinates>?,
        animate: Boolean,
        animation: Markers.Animation?,
        onComplete: () -> Unit
    ) {
        val cameraBounds = buildBoundsFromCoordinates(bounds)
        if (cameraBounds != null && animate) {
            if (bounds?.size == 1) {
                animateSingleItem(
                    LatLng(bounds.first().latitude, bounds.first().longitude),
                    animation,
                    onComplete
                )
            } else {
                animateCameraInternal(cameraBounds, onComplete)
            }
        }
    }

    override fun onUnBind() {
        // Camera position is captured before anything is disposed or cleared.
        saveCameraPosition?.invoke(map.cameraPosition)
        // Cancels KML loads still running; a disposed RxJava CompositeDisposable disposes anything
        // added later, so later setKmlLayers subscriptions end at once.
        compositeDisposable.dispose()
        layers.forEach { it.value.removeFromMapSafe() }
        // Removes every marker, shape and overlay, including cluster and collection markers.
        map.clear()
    }

    override fun showLocation(show: Boolean) {
        // Enabling the my-location layer throws SecurityException without location permission; the
        // call then changes nothing.
        try {
            map.isMyLocationEnabled = show
        } catch (ignored: SecurityException) {
        }
    }

    private fun setMapBounds(bounds: List<Coordinates>?) {
        // A saved position wins and is recorded as lastCameraUpdate so animateLastBounds returns
        // to it; fitted bounds are not recorded there.
        if (savedCameraPosition == null) {
            // Null or empty bounds leave the camera where it is.
            if (bounds.isNullOrEmpty()) return
            val mapBounds = LatLngBounds.Builder()
                .apply { bounds.forEach { include(LatLng(it.latitude, it.longitude)) } }
                .build()

            // LatLngBounds compares by its corners, so the same points again do not move the
            // camera.
            if (this.mapBounds != mapBounds) {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 48.dp))
                this.mapBounds = mapBounds
            }
        } else {
            val update = CameraUpdateFactory.newCameraPosition(savedCameraPosition)
            map.moveCamera(update)
            lastCameraUpdate = update
        }
    }

    private fun setMarkersInternal(markers: List<Marker>) {
        // Cluster items are replaced wholesale on each call; cluster() then re-renders with the
        // new set.
        clusterManager.clearItems()

        // Each marker goes to exactly one side according to includeToCluster.
        val clusterSet =
            markers.filterTo(ArrayList()) { it.includeToCluster }
        val unclusteredSet =
            markers.filterNotTo(ArrayList()) { it.includeToCluster }

        clusterManager.apply {
            addItems(clusterSet)
            cluster()
        }

        // The unclustered side is reconciled against original through these callbacks; a changed
        // marker is removed and added again, which rebuilds its Google marker with new options and
        // icon.
        original.calculateDiff(
            unclusteredSet,
            added = { entities -> entities.forEach { addMarker(it) } },
            removed = { entities -> entities.forEach { removeMarker(it) } },
            changed = { entities ->
                entities.forEach {
                    removeMarker(it.old)
                    addMarker(it.new)
                }
            },
            all = {
                collection.clear()
                googleMarkers.clear()
                original.clear()
            }
        )
        // Called after reconciliation so the adapter gets the current markers.
        infoAdapter.setMarkers(original)

        // Info window visibility follows showInfo for each unclustered marker; items with no
        // Google marker are skipped.
        unclusteredSet.forEach { item ->
            val marker = googleMarkers[item.id]
            if (item.showInfo) {
                if (marker != null && !marker.isInfoWindowShown) {
                    marker.showInfoWindow()
                }
            } else if (marker != null) {
                marker.hideInfoWindow()
            }
        }
    }

    private fun buildBoundsFromCoordinates(coordinates: List<Coordinates>?): LatLngBounds? {
        return if (coordinates.isNullOrEmpty()) {
            null
        } else {
            val bounds = LatLngBounds.Builder()
            for (coordinate in coordinates) {
                bounds.include(LatLng(coordinate.latitude, coordinate.longitude))
            }
            bounds.build()
        }
    }

    private fun buildBoundsFromCluster(cluster: Cluster<Marker>): LatLngBounds? {
        return if (cluster.items.isNotEmpty()) {
            val bounds = LatLngBounds.Builder()
            for (item in cluster.items) {
                bounds.include(LatLng(item.coordinates.latitude, item.coordinates.longitude))
            }
            bounds.build()
        } else {
            null
        }
    }

    private fun animateCameraInternal(bounds: LatLngBounds, onComplete: () -> Unit) {
        val update = CameraUpdateFactory.newLatLngBounds(bounds, 48.dp)
        if (lastCameraUpdate != update) {
            map.stopAnimation()
        }
        // The callback calls onComplete whether the animation finishes or is cancelled.
        map.animateCamera(update, CameraInternalCallback(onComplete))
        lastCameraUpdate = update
    }

    private fun animateLastCameraUpdate() {
        lastCameraUpdate?.let {
            map.animateCamera(it)
        }
    }

    private fun animateSingleItem(
        latLng: LatLng,
        animation: Markers.Animation?,
        onComplete: () -> Unit
    ) {
        // Example: with no Zoom animation and a maxZoomLevel of 21, the point is shown at zoom 19.
        val update = if (animation is Markers.Animation.Zoom) {
            CameraUpdateFactory.newLatLngZoom(latLng, animation.value)
        } else {
            CameraUpdateFactory.newLatLngZoom(latLng, map.maxZoomLevel - 2)
        }
        if (lastCameraUpdate != update) {
            map.stopAnimation()
        }
        map.animateCamera(update, SingleItemCallback(onComplete))
        lastCameraUpdate = update
    }

    private fun addMarker(marker: Marker) {
        // A null result leaves both maps untouched, so they stay in step.
        collection.addMarker(marker.toGoogleMarkerOptions())?.apply {
            // The tag holds the marker id so a Google marker can be traced back to its entry.
            tag = marker.id
            original[marker.id] = marker
            googleMarkers[marker.id] = this
        }
    }

    private fun removeMarker(marker: Marker) {
        original.remove(marker.id)
        val googleMarker = googleMarkers.remove(marker.id)
        // An open info window is closed before its marker leaves the collection.
        if (googleMarker?.isInfoWindowShown == true) {
            googleMarker.hideInfoWindow()
        }
        googleMarker?.also(collection::remove)
    }

    private fun Marker.toGoogleMarkerOptions(): MarkerOptions {
        // Options combine the cached icon with an anchor chosen by type.
        return MarkerOptions().position((LatLng(coordinates.latitude, coordinates.longitude)))
            .title(text)
            .zIndex(zIndex)
            .icon(getCachedBitmapDescriptor())
            .apply { getAnchor().also { anchor(it.first, it.second) } }
    }

    private fun Marker.getCachedBitmapDescriptor(): BitmapDescriptor {
        // The first marker with a key renders the bitmap; later ones with that key reuse it.
        return descriptors.getOrPut(getBitmapDescriptorKey()) { createBitmapDescriptor() }
    }

    private fun Marker.getAnchor(): Pair<Float, Float> {
        return when (this.type) {
            Marker.Type.USER,
            Marker.Type.USER_NOT_ACTIVE,
            Marker.Type.SELF,
            Marker.Type.GUIDE,
            Marker.Type.GUIDE_NOT_ACTIVE -> {
                // Person icons are centred on the coordinate.
                Pair(0.5F, 0.5F)
            }

            Marker.Type.ACTIVITY -> {
                // The point 90% down the image sits on the coordinate, so the icon extends mostly
                // above it.
                Pair(0.5F, 0.9F)
            }
        }
    }

    private fun Marker.getBitmapDescriptorKey(): String {
        return when (this.type) {
            Marker.Type.USER,
            Marker.Type.USER_NOT_ACTIVE,
            Marker.Type.SELF,
            Marker.Type.GUIDE,
            Marker.Type.GUIDE_NOT_ACTIVE -> this.type.name
            // Activity icons differ by pin, so their key is the pin's string form; every marker of
            // one person type shares one icon whatever its pin.
            Marker.Type.ACTIVITY -> this.pin.toString()
        }
    }

    private fun Marker.createBitmapDescriptor(): BitmapDescriptor {
        return when (val pin = pin) {
            is Marker.Pin.Legacy -> {
                when (this.type) {
                    Marker.Type.USER -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_uikit_pin_traveller_active
                    )!!
                    Marker.Type.USER_NOT_ACTIVE -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_uikit_pin_traveller_not_active
                    )!!
                    Marker.Type.SELF -> UserMapIconDrawable(UserMapIconType.SELF)
                    Marker.Type.GUIDE -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_uikit_pin_guide_active
                    )!!
                    Marker.Type.GUIDE_NOT_ACTIVE -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_uikit_pin_guide_not_active
                    )!!
                    Marker.Type.ACTIVITY ->
                        throw IllegalArgumentException("${this.type} should use Marker.Pin.Index")
                }
            }
            is Marker.Pin.Number -> {
                createNumberDrawable(pin)
            }
        }.let(::createDescriptorFromDrawable)
    }

    // The cluster icon is based on the item with the lowest pin number
    private fun Cluster<Marker>.getCachedBitmapDescriptor(): BitmapDescriptor? {
        // Items without a Number pin rank as Int.MAX_VALUE. Example: pins 7, 3 and a Legacy pin
        // select the item numbered 3.
        val marker = items.minByOrNull { (it.pin as? Marker.Pin.Number)?.number ?: Int.MAX_VALUE }
        // The cluster pin comes from that item and the cluster size; anything but a Number yields
        // a null icon.
        val pin = marker?.getClusterPin(size)
        return if (pin is Marker.Pin.Number) {
            val key = pin.toString()
            // Stored under the same kind of key as activity markers, so a cluster and a marker
            // with equal pin strings share one bitmap.
            descriptors[key] ?: createDescriptorFromDrawable(createNumberDrawable(pin))
                .also { descriptors[key] = it }
        } else {
            null
        }
    }

    /**
     * Draws the drawable once at its intrinsic size into an ARGB_8888 bitmap; Bitmap.createBitmap
     * throws when either intrinsic size is zero or negative.
     */
    private fun createDescriptorFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(
            0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
        )
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun createNumberDrawable(pin: Marker.Pin.Number): Drawable {
        // The pin supplies the background, icon size and text style.
        val background = ContextCompat.getDrawable(context, pin.pinIconRes)
        val builder = TextDrawable.builder().beginConfig()
            .height(pin.pinIconHeight.dp)
            .width(pin.pinIconWidth.dp)
        // Colour, size and font come from the pin's text appearance style, defaulting to black,
        // 10.dp and the builder's own font; all reads happen before recycle.
        val typedArray = context.obtainStyledAttributes(
            pin.textStyleRes, R.styleable.TextAppearance
        )
        val textColor = typedArray.getColor(R.styleable.TextAppearance_android_textColor, Color.BLACK)
        val textSize = typedArray.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, 10.dp)
        val fontRes = typedArray.getResourceId(R.styleable.TextAppearance_android_fontFamily, 0)
        typedArray.recycle()
        builder.textColor(textColor)
        builder.fontSize(textSize)
        if (fontRes != 0) {
            builder.useFont(ResourcesCompat.getFont(context, fontRes))
        }

        // A transparent round shape leaves only the number visible; LayerDrawable draws it over
        // the background and takes the larger layer's intrinsic size.
        val textDrawable = builder.endConfig().buildRound(pin.number.toString(), Color.TRANSPARENT)
        return LayerDrawable(arrayOf(background, textDrawable))
    }

    private fun KmlLayer.removeFromMapSafe() {
        // Only layers on the map are removed; failures are logged as warnings and not rethrown, so
        // teardown continues.
        if (isLayerOnMap) {
            runCatching {
                removeLayerFromMap()
            }.onFailure {
                Logger.log(Logger.Priority.WARN, null, throwable = it)
            }
        }
    }

    /**
     * Both outcomes call onComplete, so callers hear back even when a later camera move cancels
     * this one.
     */
    private class SingleItemCallback(
        private val onComplete: () -> Unit
    ) : GoogleMap.CancelableCallback {

        override fun onFinish() {
            onComplete()
        }

        override fun onCancel() {
            onComplete()
        }
    }

    /**
     * Same contract as SingleItemCallback, used when fitting bounds.
     */
    private class CameraInternalCallback(
        private val onComplete: () -> Unit
    ) : GoogleMap.CancelableCallback {

        override fun onFinish() {
            onComplete()
        }

        override fun onCancel() {
            onComplete()
        }
    }

    /**
     * Supplies icons and z-order from this adapter's cache; the before-rendered hooks fill options
     * for new markers and the updated hooks patch reused ones.
     */
    inner class MarkerClusterRenderer(
        context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<Marker>
    ) : DefaultClusterRenderer<Marker>(context, map, clusterManager) {

        override fun onBeforeClusterItemRendered(item: Marker, markerOptions: MarkerOptions) {
            // Failures here, such as an ACTIVITY item with a Legacy pin, are swallowed, so that
            // item keeps whatever options were already set.
            runCatching {
                markerOptions.icon(item.getCachedBitmapDescriptor())
                markerOptions.zIndex(item.zIndex)
            }
        }

        override fun onClusterItemUpdated(item: Marker, marker: com.google.android.gms.maps.model.Marker) {
            runCatching {
                marker.setIcon(item.getCachedBitmapDescriptor())
                marker.setZIndex(item.zIndex)
            }
        }

        override fun onBeforeClusterRendered(cluster: Cluster<Marker>, markerOptions: MarkerOptions) {
            runCatching {
                markerOptions.icon(cluster.getCachedBitmapDescriptor())
                // Clusters take a fixed z-index from Markers rather than any item's value.
                markerOptions.zIndex(Markers.MARKER_ACTIVITY_CLUSTER_Z_INDEX)
            }
        }

        override fun onClusterUpdated(cluster: Cluster<Marker>, marker: com.google.android.gms.maps.model.Marker) {
            runCatching {
                // A reused cluster marker gets its icon recomputed, as its lowest pin or size may
                // have changed.
                marker.setIcon(cluster.getCachedBitmapDescriptor())
                marker.setZIndex(Markers.MARKER_ACTIVITY_CLUSTER_Z_INDEX)
            }
        }
    }
}

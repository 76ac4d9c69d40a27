/*
 * Shows a tour's details as a map behind a draggable bottom sheet holding the main list, with a
 * horizontal pager of selected activities and an anchored tooltip. onViewCreated sets up the
 * toolbar, pager and sheet at once, but builds the map adapter only when the map arrives
 * asynchronously; until then mapAdapter is null and every map call is skipped.
 * onBindPresentationModel connects view events and state streams to the presentation model. Sheet
 * movement drives doOnSlide and applyMapPadding on every slide. Settled state changes, tracked in
 * lastState, drive animateMap and animateButton. A tooltip is placed from its anchor's screen
 * position and can be removed later by a handler timer.
 */
package com.solvodex.client.ui.my_trips_details.details

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.R
import com.solvodex.client.base.BaseListScreen
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.ScreenTourDetailsBinding
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.items.MarginItemDecoration
import com.solvodex.client.markers.GoogleMapsAdapter
import com.solvodex.client.markers.MapAdapter
import com.solvodex.client.permissions.check.bindTo
import com.solvodex.client.permissions.rational.bindTo
import com.solvodex.client.ui.common.delegates.CardActivityDelegate
import com.solvodex.client.ui.common.delegates.MyTripAlternativesDelegate
import com.solvodex.client.ui.common.delegates.MyTripHeaderDelegate
import com.solvodex.client.ui.common.delegates.MyTripTitleDelegate
import com.solvodex.client.ui.common.delegates.MyTripTransportDelegate
import com.solvodex.client.ui.common.delegates.PageDelegate
import com.solvodex.client.ui.common.delegates.RowDelegate
import com.solvodex.client.ui.common.delegates.TextBaseActivityDelegate
import com.solvodex.client.ui.common.delegates.TimelineDayDelegate
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.MyTripAlternativesItem
import com.solvodex.client.ui.common.items.MyTripHeaderItem
import com.solvodex.client.ui.common.items.MyTripTitleItem
import com.solvodex.client.ui.common.items.MyTripTransportItem
import com.solvodex.client.ui.common.items.PageItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.TextBaseActivityItem
import com.solvodex.client.ui.common.items.TimelineDayItem
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.animateTranslation
import com.solvodex.client.uikit.imageDisplayer
import com.solvodex.client.uikit.itemEvents
import com.solvodex.client.uikit.tabSelectionChanges
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.uikit.toolbar.menuEvents
import com.solvodex.client.utils.getDp
import com.solvodex.client.v2.di.AppComponent
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.material.bottomsheet.BetterBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import me.dmdev.rxpm.bindTo

/**
 * The layout resource goes to the base list screen, which is typed with this screen's input data
 * and presentation model.
 */
class TourDetailsScreen :
    BaseListScreen<TourDetailsScreenContract.InputData, TourDetailsScreenPm>(R.layout.screen_tour_details) {

    companion object {
        /**
         * Passed to halfExpandedRatio: in the half-expanded state the sheet takes this share of
         * the parent's height, so on a 2000 px parent it is 1200 px tall.
         */
        private const val HALF_EXPANDED_RATIO = 0.6f
        /**
         * Milliseconds to wait after the last slide callback before doOnSlide runs once more, so
         * the fades match the sheet's final position.
         */
        private const val UPDATE_DELAY = 300L

        /**
         * Input data goes into the fragment arguments as a bundle, so it is kept when the fragment
         * is recreated.
         */
        fun newInstance(inputData: TourDetailsScreenContract.InputData): TourDetailsScreen {
            val screen = TourDetailsScreen()
            screen.arguments = inputData.toBundle()
            return screen
        }
    }

    override val backgroundColorAttr: Int? = R.attr.windows_bg
    override val statusBarConfig: StatusBarConfig = StatusBarConfig.SEMI_TRANSPARENT

    internal val binding by viewBinding(ScreenTourDetailsBinding::bind)
    /**
     * Created on first use; it receives this screen, which supplies item delegates through create.
     */
    internal val selectedActivitiesAdapter by lazy { ItemsAdapter(this) }

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    internal lateinit var bottomSheetBehavior: BetterBottomSheetBehavior<View>
    /**
     * Last settled sheet state, only ever expanded, collapsed or half-expanded, because
     * filterNewState maps other states back to the previous value.
     */
    internal var lastState = 0
    /**
     * Tooltip last handled, so bindTooltip can ignore an equal tooltip when it arrives again.
     */
    private var lastTooltip: TourDetailsScreenContract.Tooltip? = null
    internal var mapAdapter: MapAdapter? = null
    /**
     * Handed to the map adapter when the map is ready, so the camera can resume from this
     * position.
     */
    internal var savedCameraPosition: CameraPosition? = null
    /**
     * Id reported as shown when the auto-removal timer fires; it is null whenever no timed tooltip
     * is pending.
     */
    private var removeTooltipId: String? = null
    /**
     * Kept as one instance so removeCallbacks can cancel the previously posted run before posting
     * again.
     */
    private val doOnSlideRunnable = Runnable { doOnSlide(binding.bottomSheetView) }
    /**
     * Bound to the looper of the constructing thread; the !! throws if that thread has no Looper.
     */
    private val tooltipHandler = Handler(Looper.myLooper()!!)
    /**
     * Reports the pending tooltip id first, if any, then hides the tooltip view.
     */
    private val removeTooltipRunnable = Runnable {
        removeTooltipId?.let { presentationModel.tooltipShownAction.consumer.accept(it) }
        binding.tooltipView.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the layout has no SupportMapFragment under this id.
        val fragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        // Runs once the map is ready, which can be after the rest of this method has finished.
        fragment.getMapAsync { map ->
            mapAdapter = GoogleMapsAdapter(
                view.context,
                map,
                presentationModel.getBounds(),
                TourDetailsScreenMarkerClickListener(this@TourDetailsScreen),
                TourDetailsScreenInfoWindowClickListener(this@TourDetailsScreen),
                TourDetailsScreenMapClickListener(this@TourDetailsScreen),
                TourDetailsScreenCameraPositionSaver(this@TourDetailsScreen),
                savedCameraPosition
            )
            // Earlier padding calls did nothing while mapAdapter was null, so padding is applied
            // here once the adapter exists.
            applyMapPadding()
            // Map state bindings need a map adapter, so they start only here.
            onBindMapStates(presentationModel)
        }

        // Configure views
        with(binding) {
            toolbarView.setTransparent(true)
            toolbarView.setBackItem(
                MenuItem.IconWithoutText(
                    uniqueProperty = "back",
                    icon = MenuItem.Icon(
                        image = ResourceImage(R.drawable.ic_uikit_arrow_left, R.color.dark),
                        colors = MenuItem.Colors(withBackgroundRes = R.color.dark, withoutBackgroundRes = R.color.dark)
                    ),
                    style = MenuItem.Style.WITH_BACKGROUND,
                    background = MenuItem.Background.Drawable(R.drawable.bg_uikit_menu_item),
                    elevation = MenuItem.Elevation.Dynamic(getDp(4), 0)
                )
            )
            toolbarView.setBackClickListener(TourDetailsScreenBackClickListener(this@TourDetailsScreen))
            // Horizontal, so the selected activities page sideways.
            selectedActivitiesView.layoutManager =
                LinearLayoutManager(itemsView.context, LinearLayoutManager.HORIZONTAL, false)
            // Makes flings settle on one item at a time.
            PagerSnapHelper().attachToRecyclerView(selectedActivitiesView)
            // Keeps this list's scrolls from being sent to its parents as nested scrolls.
            selectedActivitiesView.isNestedScrollingEnabled = false
            // No animator, so swapping the items shows no change animation.
            selectedActivitiesView.itemAnimator = null
            selectedActivitiesView.adapter = selectedActivitiesAdapter
            selectedActivitiesView.addItemDecoration(MarginItemDecoration())
            selectedActivitiesView.addOnScrollListener(TourDetailsScreenSelectedActivitiesScrollListener(binding, this@TourDetailsScreen))
            bottomSheetBehavior = BetterBottomSheetBehavior.from(bottomSheetView)
            // Top padding equals the system bar inset. The container's top margin is that inset
            // plus 56 dp minus the header height. For example, 63 + 147 − 150 = 60 px. If the
            // header has not been measured yet, its height counts as 0.
            ViewCompat.setOnApplyWindowInsetsListener(toolbarView) { v, windowInsets ->
                val statusBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(top = statusBars.top)
                bottomSheetContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = (statusBars.top + getDp(56)) - headerView.measuredHeight
                }
                // Peek height is 135 dp plus the bottom inset, so the collapsed sheet stays above
                // the navigation bar.
                bottomSheetBehavior.peekHeight = getDp(135) + statusBars.bottom
                windowInsets
            }
            // Request insets once the toolbar is attached
            toolbarView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Insets reach only attached views, so they are requested again each time the
                // toolbar attaches.
                override fun onViewAttachedToWindow(v: View) {
                    ViewCompat.requestApplyInsets(toolbarView)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
            // If the toolbar is already attached, the attach callback will not fire for this
            // attach, so insets are requested now.
            if (ViewCompat.isAttachedToWindow(toolbarView)) {
                ViewCompat.requestApplyInsets(toolbarView)
            }
            bottomSheetBehavior.setScrollingChild(itemsView)
            // With fit-to-contents off, the half-expanded state is used and the expanded sheet
            // reaches the top of its parent.
            bottomSheetBehavior.isFitToContents = false
            bottomSheetBehavior.halfExpandedRatio = HALF_EXPANDED_RATIO
            bottomSheetBehavior.addBottomSheetCallback(
                object : BetterBottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dragging and settling states map back to the last settled state, so the
                        // animations below run only on real settled changes.
                        val filteredState = filterNewState(lastState, newState)
                        if (filteredState != lastState) {
                            animateMap(lastState, filteredState)
                            animateButton(filteredState)
                            lastState = filteredState
                        }
                        // Runs on every state change, including filtered ones, so the toolbar
                        // colour always follows the current state.
                        applyScrollBehavior()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Updates at once, then cancels and re-posts the delayed run. This way one
                        // final update happens UPDATE_DELAY ms after the last slide.
                        doOnSlide(bottomSheet)
                        applyMapPadding()
                        binding.toolbarView.removeCallbacks(doOnSlideRunnable)
                        binding.toolbarView.postDelayed(doOnSlideRunnable, UPDATE_DELAY)
                    }
                }
            )
            // Starts half-expanded; lastState is read back so the first callback compares against
            // the state actually set.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            lastState = bottomSheetBehavior.state
            // Resets the list to the top, then collapses the sheet so the map shows.
            mapButtonView.setOnClickListener {
                itemsView.scrollToPosition(0)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // Before the first draw, the sheet and toolbar have their layout positions, so fades and
        // padding can be computed.
        view.doOnPreDraw {
            doOnSlide(binding.bottomSheetView)
            applyMapPadding()
        }
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context)

    override fun createItemAnimator(): RecyclerView.ItemAnimator = DefaultItemAnimator()

    override fun onBindPresentationModel(pm: TourDetailsScreenPm) {
        super.onBindPresentationModel(pm)
        binding.apply {
            toolbarView.menuEvents() bindTo pm.itemEventsAction
            tabLayout.tabSelectionChanges() bindTo pm.tabSelectedAction
            selectedActivitiesAdapter.itemEvents() bindTo pm.itemEventsAction
            pm.uiState bindTo TourDetailsScreenUiStateRenderer(this@TourDetailsScreen, binding)
            pm.bottomSheetState bindTo TourDetailsScreenMapButtonAnimator(this@TourDetailsScreen)
            // Scrolling is not allowed while the list is computing a layout, so in that case the
            // scroll is posted to run afterwards.
            pm.scrollToTopCommand bindTo {
                if (itemsView.isComputingLayout) {
                    itemsView.post { itemsView.scrollToPosition(0) }
                } else {
                    itemsView.scrollToPosition(0)
                }
            }
        }

        // Location
        val activity = requireActivity() as? AppCompatActivity ?: return
        // Reached only when the host is an AppCompatActivity; otherwise the safe cast returns
        // early and none of the four permission bindings are made.
        pm.locationRational.bindTo(activity.supportFragmentManager, this)
        pm.requestViaSettings.bindTo(activity.supportFragmentManager, this)
        // Location permission flow
        pm.locationPermission.bindTo(activity, activity.supportFragmentManager)
        // Background location permission flow
        pm.locationBackgroundPermission.bindTo(activity, activity.supportFragmentManager)
    }

    override fun onDestroyView() {
        // Pending runnables are cancelled and the map adapter is unbound before the view goes
        // away, so no callback touches a destroyed binding.
        tooltipHandler.removeCallbacks(removeTooltipRunnable)
        binding.toolbarView.removeCallbacks(doOnSlideRunnable)
        mapAdapter?.onUnBind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the screen on while this screen is resumed; onPause clears the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Builds the presentation model from the app component's shared factory, together with this
     * fragment's resources and input data.
     */
    override fun providePresentationModel(): TourDetailsScreenPm = AppComponent.factory.run {
        TourDetailsScreenPm(
            repo = permissionsRepository,
            urlResolver = urlResolver,
            fileRepository = fileRepository,
            authRepository = authRepository,
            urlProvider = urlProvider,
            browserInteractor = browserInteractor,
            pref = permissionsPreferences,
            permissionsRepository = permissionsRepository,
            dataRepository = dataRepository,
            stateMapper = TourDetailsScreenStateMapper(
                resources = resources,
                imageMapper = imageMapper,
                commonUiMapper = commonUiMapper
            ),
            inputData = inputData,
            services = services
        )
    }

    /**
     * Maps each item type to its delegate and returns null for any other type. The page and
     * alternatives delegates get this screen as their factory, so their nested items use the same
     * mapping.
     */
    override fun create(item: Item): ItemDelegate? {
        return when (item) {
            is CardActivityItem.Activity -> CardActivityDelegate.Activity(imageDisplayer = imageDisplayer)
            is MyTripAlternativesItem -> MyTripAlternativesDelegate(factory = this)
            is MyTripHeaderItem -> MyTripHeaderDelegate()
            is RowItem -> RowDelegate(imageDisplayer = imageDisplayer)
            is TimelineDayItem -> TimelineDayDelegate()
            is MyTripTitleItem -> MyTripTitleDelegate()
            is MyTripTransportItem -> MyTripTransportDelegate(imageDisplayer = imageDisplayer)
            is PageItem -> PageDelegate(factory = this)
            is TextBaseActivityItem -> TextBaseActivityDelegate()
            else -> null
        }
    }

    /**
     * Called only from the map-ready callback, after mapAdapter is set.
     */
    private fun onBindMapStates(pm: TourDetailsScreenPm) {
        pm.kmlFilesState bindTo TourDetailsScreenKmlLayersRenderer(this)
        pm.uiState bindTo TourDetailsScreenMapUiStateRenderer(this, pm)
    }

    /**
     * A non-null state slides the pager in: items are set as the animation starts, and the pager
     * scrolls to state.index once they are applied and again after the animation ends. A null
     * state slides the pager out and clears its items only after the animation ends.
     */
    internal fun bindSelectedState(state: TourDetailsScreenContract.SelectedState?) {
        with(binding) {
            if (state != null) {
                val translation = resources.getDimensionPixelSize(R.dimen.uikit_activity_slider_translation)
                selectedActivitiesView.animateTranslation(
                    visible = true,
                    translation = translation.toFloat(),
                    doOnStart = {
                        selectedActivitiesAdapter.setItems(state.items) {
                            // Scrolling in the callback passed to setItems means the target index
                            // exists in the adapter.
                            selectedActivitiesView.scrollToPosition(state.index)
                        }
                    },
                    doAfterEnd = {
                        selectedActivitiesView.scrollToPosition(state.index)
                    }
                )
            } else {
                // Items are cleared only after the slide-out, so the pager keeps its content while
                // it moves away.
                selectedActivitiesView.animateTranslation(
                    visible = false,
                    translation = resources.getDimensionPixelSize(R.dimen.uikit_activity_slider_translation).toFloat(),
                    doOnStart = null,
                    doAfterEnd = { selectedActivitiesAdapter.setItems(emptyList()) }
                )
            }
        }
    }

    /**
     * Replaces the current tooltip: any pending auto-removal is cancelled first, then the tooltip
     * is hidden for null or shown for a new value.
     */
    internal fun bindTooltip(tooltip: TourDetailsScreenContract.Tooltip?) {
        if (lastTooltip != tooltip) {
            // Cancelling the old timer stops it from hiding the new tooltip or reporting the old
            // id.
            tooltipHandler.removeCallbacks(removeTooltipRunnable)
            removeTooltipId = null
            if (tooltip == null) {
                lastTooltip = null
                binding.tooltipView.isVisible = false
            } else {
                lastTooltip = tooltip
                // Posted so the toolbar has been laid out, which lets the anchor be found and
                // measured. If no view carries the tag, nothing is shown.
                binding.toolbarView.post {
                    val anchorView: View = binding.toolbarView.findViewWithTag(tooltip.anchorViewTag)
                        ?: return@post
                    with(binding) {
                        tooltipView.setOnClickListener {
                            presentationModel.tooltipClickedAction.consumer.accept(tooltip.id)
                        }
                        val textColor = ContextCompat.getColor(tooltipTextView.context, tooltip.textColorRes)
                        tooltipTextView.setTextColor(textColor)
                        tooltipTextView.text = tooltip.text
                        if (tooltip.endIconRes != null) {
                            tooltipIconView.isVisible = true
                            tooltipIconView.setImageResource(tooltip.endIconRes)
                            tooltipIconView.imageTintList = ColorStateList.valueOf(textColor)
                        } else {
                            tooltipIconView.isVisible = false
                        }

                        // Measure position
                        val anchorLocation = IntArray(2)
                        // The top margin is the anchor's screen y plus its height plus 16 dp. For
                        // example, 100 + 112 + 42 = 254 px.
                        anchorView.getLocationOnScreen(anchorLocation)
                        val horizontalMargin = getDp(4)
                        val cornerRadius = getDp(16).toFloat()
                        tooltipView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = anchorLocation[1] + anchorView.height + getDp(16)
                            marginStart = horizontalMargin
                            marginEnd = horizontalMargin
                        }
                        // Creates a triangle notch 12 dp wide and 6 dp tall on the top edge,
                        // pointing toward the anchor.
                        val edge = TriangleEdgeTreatment(getDp(12).toFloat(), getDp(6).toFloat())
                        val shapeAppearance = ShapeAppearanceModel.builder()
                            .setAllCornerSizes(cornerRadius)
                            .setTopEdge(edge)
                            .build()
                        val shapeDrawable = MaterialShapeDrawable(shapeAppearance).apply {
                            elevation = getDp(8).toFloat()
                            fillColor = ColorStateList.valueOf(
                                ContextCompat.getColor(anchorView.context, tooltip.backgroundColorRes)
                            )
                        }
                        // After each layout, the notch centre is set to the anchor's screen x
                        // minus the tooltip's left. For example, 300 − 11 = 289 px. Then the
                        // shaped background is applied.
                        tooltipView.addOnLayoutChangeListener { layoutView, _, _, _, _, _, _, _, _ ->
                            edge.anchorCenter = (anchorLocation[0] - layoutView.left).toFloat()
                            binding.tooltipView.background = shapeDrawable
                        }
                        // Only tooltips with a duration hide themselves; the duration is in
                        // seconds, so 5 becomes 5000 ms.
                        if (tooltip.durationSeconds != null) {
                            removeTooltipId = tooltip.id
                            tooltipHandler.postDelayed(
                                removeTooltipRunnable,
                                tooltip.durationSeconds * 1000L
                            )
                        }
                        tooltipView.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * Only a fully expanded sheet gets a white toolbar and a raised tab layout; every other state
     * keeps the toolbar transparent and the tabs flat.
     */
    internal fun applyScrollBehavior() {
        with(binding) {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                toolbarView.setBackgroundColor(Color.WHITE)
                tabLayout.z = getDp(8).toFloat()
            } else {
                toolbarView.setBackgroundColor(Color.TRANSPARENT)
                tabLayout.z = 0f
            }
        }
    }

    /**
     * topY is the sheet's top in the container's parent: the sheet's top plus the container's top
     * margin. Padding changes only while topY is at least halfExpandedHeight, so above that the
     * last padding stays. For example, a container bottom of 2000 and a topY of 1200 give a bottom
     * padding of 800.
     */
    internal fun applyMapPadding() {
        with(binding) {
            val topY = bottomSheetView.top +
                ((bottomSheetContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            if (topY >= bottomSheetBehavior.halfExpandedHeight) {
                val bottomPadding = bottomSheetContainer.bottom - topY
                mapAdapter?.setPadding(0, toolbarView.bottom, 0, bottomPadding)
            }
        }
    }

    /**
     * The map re-fits its last bounds only when the sheet moves between collapsed and
     * half-expanded, in either direction. Changes to or from expanded do not move the map.
     */
    internal fun animateMap(
        oldState: Int,
        newState: Int
    ) {
        if (oldState == BottomSheetBehavior.STATE_COLLAPSED &&
                newState == BottomSheetBehavior.STATE_HALF_EXPANDED ||
            oldState == BottomSheetBehavior.STATE_HALF_EXPANDED &&
            newState == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            mapAdapter?.animateLastBounds()
        }
    }

    /**
     * slideOffset is 1 once the sheet top reaches the toolbar bottom, 0 at or below twice that
     * height, and linear in between. For example, with a toolbar bottom of 200 and topY of 300,
     * slideOffset is 1 − 100/200 = 0.5. The header then fades out as the dim and toolbar views
     * fade in.
     */
    internal fun doOnSlide(bottomSheet: View) {
        with(binding) {
            val maxOverlapHeight = toolbarView.bottom * 2
            val topY = bottomSheet.top +
                ((bottomSheetContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            val slideOffset = when {
                topY <= toolbarView.bottom -> 1f
                topY >= maxOverlapHeight -> 0f
                else -> 1 - (topY - toolbarView.bottom).toFloat() / (maxOverlapHeight - toolbarView.bottom)
            }
            headerPickerView.alpha = 1 - slideOffset
            dimView.alpha = slideOffset
            toolbarView.setViewsAlpha(slideOffset, false, false)
        }
    }

    /**
     * The map button shows only while the sheet is expanded; it slides out by the translation
     * dimension in every other state.
     */
    fun animateButton(newState: Int) {
        with(binding) {
            mapButtonView.animateTranslation(
                visible = newState == BottomSheetBehavior.STATE_EXPANDED,
                translation = resources.getDimensionPixelSize(R.dimen.uikit_map_button_translation).toFloat()
            )
        }
    }

    /**
     * Dragging, settling and any other state keep the old value, so callers see only the three
     * resting states.
     */
    fun filterNewState(oldState: Int, newState: Int): Int =
        if (
            newState == BottomSheetBehavior.STATE_EXPANDED ||
            newState == BottomSheetBehavior.STATE_COLLAPSED ||
            newState == BottomSheetBehavior.STATE_HALF_EXPANDED
        ) {
            newState
        } else {
            oldState
        }

    /**
     * Draws the top edge as a straight line with a triangle that points outward (negative y) at
     * anchorCenter; the centre and interpolation arguments are ignored.
     */
    class TriangleEdgeTreatment(
        private val width: Float,
        private val height: Float
    ) : EdgeTreatment() {

        /**
         * Stays 0 until the tooltip's layout listener sets it, so the notch sits at the left end
         * until the first layout.
         */
        var anchorCenter: Float = 0f

        override fun getEdgePath(
            length: Float,
            center: Float,
            interpolation: Float,
            shapePath: ShapePath
        ) {
            // Goes along the edge to the left base of the triangle, up to its tip, down to its
            // right base, then on to the end of the edge.
            shapePath.lineTo(anchorCenter - width / 2, 0f)
            shapePath.lineTo(anchorCenter, -height)
            shapePath.lineTo(anchorCenter + width / 2, 0f)
            shapePath.lineTo(length, 0f)
        }
    }
}

/*
 * Turns the tour-details domain state into one UI state for the screen: toolbar buttons, map
 * markers and KML layers, list rows for a single tour day, day tabs, an activity card carousel and
 * at most one tooltip. mapState calls each builder separately on the same DomainState, and the
 * day-based builders all resolve their day through getCurrentDayIndex, so the map, list, layers
 * and tabs always describe the same day. The class keeps no mutable state, so every call depends
 * only on the domain passed in. Missing tour content or days gives empty lists, null selections or
 * Markers.EMPTY instead of throwing.
 */
package com.solvodex.client.ui.my_trips_details.details

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.markers.Coordinates
import com.solvodex.client.markers.Marker
import com.solvodex.client.markers.Markers
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.MyTripAlternativesItem
import com.solvodex.client.ui.common.items.MyTripHeaderItem
import com.solvodex.client.ui.common.items.MyTripTitleItem
import com.solvodex.client.ui.common.items.MyTripTransportItem
import com.solvodex.client.ui.common.items.TextBaseActivityItem
import com.solvodex.client.ui.common.items.TimelineDayItem
import com.solvodex.client.ui.image.ImageMapper
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract.DomainState
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract.SelectedState
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract.Tooltip
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract.TourActivityParcel
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract.UiState
import com.solvodex.client.uikit.Image
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.TextImage
import com.solvodex.client.uikit.UrlImage
import com.solvodex.client.uikit.tab_layout.TabLayout
import com.solvodex.client.uikit.toUiKitImageWithDefaultConfig
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.utils.dp
import com.solvodex.client.v2.domain.model.TourActivity
import com.solvodex.client.v2.domain.model.TourDay
import com.solvodex.client.v2.domain.model.TourTimeSlot
import com.solvodex.client.v2.domain.model.TransportType
import com.solvodex.client.v2.domain.model.UserLatestPosition
import com.solvodex.client.v2.domain.model.enum_.LocationSharing
import com.solvodex.client.v2.domain.model.enum_.LocationStatus
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Weeks
import org.joda.time.format.DateTimeFormat

/**
 * resources supplies every visible string, and imageMapper turns cover images and transport icons
 * into URLs using the tour's settings.
 */
class TourDetailsScreenStateMapper(
    private val resources: Resources,
    private val imageMapper: ImageMapper,
    private val commonUiMapper: CommonUiMapper
) : ScreenStateMapper<DomainState, UiState> {

    companion object {
        /**
         * Short weekday followed by an unpadded month/day, in US English so output does not depend
         * on the device language; callers uppercase the result.
         */
        private val DAY_FORMATTER = DateTimeFormat.forPattern("E M/d").withLocale(Locale.US)
        /**
         * Full weekday name, used only for a tour with exactly one day and no end date.
         */
        private val SINGLE_DAY_FORMATTER = DateTimeFormat.forPattern("EEEE M/d").withLocale(Locale.US)

        private val DAY_NO_MONTH_FORMATTER = DateTimeFormat.forPattern("E M/d").withLocale(Locale.US)
        /**
         * 12-hour clock with an AM/PM marker, so 14:05 prints as "2:05 PM".
         */
        private val TIME_FORMATTER = DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US)

        /**
         * Applied when the day has exactly one located activity and nothing is selected.
         */
        private const val SINGLE_ACTIVITY_ZOOM_LEVEL = 15f
        /**
         * Applied when a participant is selected; it replaces any zoom chosen earlier in
         * mapMarkers.
         */
        private const val SELECTED_USER_ZOOM_LEVEL = 18f
        private const val PAGE_PREFIX_KEY = "page_"
        /**
         * These prefixes are joined with a slot position or ids to build item keys, so the third
         * slot's carousel row gets the key "alternatives_2".
         */
        private const val TEXT_BASED_PREFIX = "text_based_"
        private const val ALTERNATIVES_PREFIX = "alternatives_"
        private const val ACTIVITY_PREFIX = "activity_"

        private const val TITLE_KEY = "title"
        private const val SUB_TITLE_KEY = "title"
        private const val TABS_KEY = "tabs"
        private const val PRE_TRIP_SUFFIX_KEY = "pre_trip"
        /**
         * These public keys serve both as menu item uniqueProperty values and as a Tooltip's
         * second argument, which links each tooltip to its toolbar button.
         */
        const val TOUR_DOCUMENTS = "tour_documents"
        const val LOCATION_STATUSES = "location_statuses"
        const val LOCATION_PERMISSION = "location_permission"
        const val LOCATION_TOOLTIP = "location_tooltip"
        const val DOCUMENTS_TOOLTIP = "documents_tooltip"
        const val ASSISTANT = "assistant"
    }

    /**
     * Every field is computed on its own from the same domain. showLoading is true only when the
     * tour content is marked stub, and a null locationAllowed is reported as false.
     */
    override fun mapState(domain: DomainState): UiState {
        return UiState(
            menu = mapMenu(domain),
            markers = mapMarkers(domain),
            kmlFiles = mapKmlFiles(domain),
            items = mapItems(domain),
            tabs = mapTabs(domain),
            currentDayId = getCurrentDayIndex(domain),
            showLoading = domain.tour.content?.tour?.stub ?: false,
            locationAllowed = domain.locationAllowed ?: false,
            selectedState = mapSelectedState(domain),
            tooltip = mapTooltip(domain)
        )
    }

    /**
     * Picks at most one tooltip. The location tooltip is checked first, so it wins when both
     * conditions hold. Neither appears while either permission flag is still null, because the
     * location condition needs explicit true/false values and the documents condition needs both
     * flags non-null.
     */
    private fun mapTooltip(domain: DomainState): Tooltip? {
        val locationTooltipCondition = domain.locationAllowed == true && domain.backgroundLocationAllowed == false
                && !domain.locationTooltipShown
        val documentsTooltipCondition = domain.locationAllowed != null && domain.backgroundLocationAllowed != null
                && !domain.documentsTooltipShown
        return when {
            locationTooltipCondition -> {
                // Guides and admins get their own wording. Other users get a text formatted with
                // the CompanyName string resource.
                val text = if (domain.isGuideOrAdmin) {
                    resources.getString(R.string.tour_tooltip_location_required_admin)
                } else {
                    resources.getString(R.string.tour_tooltip_location_required_user, resources.getString(R.string.CompanyName))
                }
                // Anchored to the LOCATION_PERMISSION toolbar button, drawn as white text on
                // orange with an arrow icon.
                Tooltip(LOCATION_TOOLTIP, LOCATION_PERMISSION, text, R.color.white, R.color.orange, R.drawable.ic_uikit_arrow_right, 8)
            }
            documentsTooltipCondition -> {
                val text = resources.getString(R.string.tour_tooltip_documents)
                // Anchored to the TOUR_DOCUMENTS button, dark on white with a cross icon, and null
                // where the location tooltip passes 8.
                Tooltip(DOCUMENTS_TOOLTIP, TOUR_DOCUMENTS, text, R.color.dark, R.color.white, R.drawable.ic_uikit_cross, null)
            }
            else -> null
        }
    }

    /**
     * An index stored in the domain wins. Otherwise the index is derived from today's date. The
     * result is null only when neither is available.
     */
    private fun getCurrentDayIndex(domain: DomainState): Int? {
        return domain.currentDayIndex ?: mapInitialTab(domain)
    }

    /**
     * Buttons keep this left-to-right order, and builders that return null are dropped, so the
     * menu can hold zero to three items.
     */
    private fun mapMenu(domain: DomainState): List<MenuItem> {
        return listOfNotNull(
            mapLocationStatusesMenuItem(domain),
            mapLocationPermissionsMenuItem(domain),
            mapPreTripItemsMenuItem(domain)
        )
    }

    /**
     * Shown only to guides and admins, and only when the tour has content and location sharing is
     * not DISABLED.
     */
    private fun mapLocationStatusesMenuItem(domain: DomainState): MenuItem? {
        val content = domain.tour.content?.tour ?: return null
        if (content.locationSharing == LocationSharing.DISABLED) return null
        if (!domain.isGuideOrAdmin) return null
        return MenuItem.SimpleText(
            uniqueProperty = LOCATION_STATUSES,
            text = MenuItem.Text(
                resources.getString(R.string.tour_menu_location_statuses).uppercase(),
                MenuItem.Colors(R.color.dark, R.color.dark)
            ),
            style = MenuItem.Style.WITH_BACKGROUND,
            background = MenuItem.Background.Drawable(R.drawable.bg_uikit_menu_item),
            elevation = MenuItem.Elevation.Dynamic(4.dp, 0)
        )
    }

    private fun mapLocationPermissionsMenuItem(domain: DomainState): MenuItem? {
        val content = domain.tour.content?.tour ?: return null
        if (content.locationSharing == LocationSharing.DISABLED) return null
        // Blue means both permissions are granted and error means foreground only. Every other
        // combination, including unknown (null) values, falls back to dark.
        val tintColor = when {
            domain.locationAllowed == true && domain.backgroundLocationAllowed == true -> R.color.blue
            domain.locationAllowed == true && domain.backgroundLocationAllowed == false -> R.color.error
            else -> R.color.dark
        }
        // The warning icon appears only in the foreground-only case. All other cases keep the
        // plain location icon.
        val image = when {
            domain.locationAllowed == true && domain.backgroundLocationAllowed == true -> R.drawable.ic_uikit_location
            domain.locationAllowed == true && domain.backgroundLocationAllowed == false -> R.drawable.ic_uikit_location_warning
            else -> R.drawable.ic_uikit_location
        }
        return MenuItem.IconWithoutText(
            uniqueProperty = LOCATION_PERMISSION,
            icon = MenuItem.Icon(
                image = ResourceImage(image, tintColor),
                colors = MenuItem.Colors(tintColor, tintColor)
            ),
            style = MenuItem.Style.WITH_BACKGROUND,
            background = MenuItem.Background.Drawable(R.drawable.bg_uikit_menu_item),
            elevation = MenuItem.Elevation.Dynamic(4.dp, 0)
        )
    }

    /**
     * The documents button exists only when the tour reports pre-trip items.
     */
    private fun mapPreTripItemsMenuItem(domain: DomainState): MenuItem? {
        val content = domain.tour.content?.tour ?: return null
        if (!content.hasPreTripItems) return null
        return MenuItem.IconWithoutText(
            uniqueProperty = TOUR_DOCUMENTS,
            icon = MenuItem.Icon(
                image = ResourceImage(R.drawable.ic_uikit_tour_documents, R.color.dark),
                colors = MenuItem.Colors(R.color.dark, R.color.dark)
            ),
            style = MenuItem.Style.WITH_BACKGROUND,
            background = MenuItem.Background.Drawable(R.drawable.bg_uikit_menu_item),
            elevation = MenuItem.Elevation.Dynamic(4.dp, 0)
        )
    }

    /**
     * Converts the day number for the current moment into a zero-based tab index, so day number 1
     * becomes index 0.
     */
    private fun mapInitialTab(domain: DomainState): Int? {
        val tour = domain.tour.content ?: return null
        return tour.tour.getCurrentDayNumber(DateTime.now()) - 1
    }

    /**
     * Builds every marker for the current day. If the selected activity's slot has more than one
     * located activity, only that slot's activities are pinned. Otherwise every located activity
     * of the day is pinned. Participant markers are then added. The bounds list collects the
     * coordinates the camera should frame.
     */
    private fun mapMarkers(domain: DomainState): Markers {
        val tour = domain.tour.content ?: return Markers.EMPTY
        val tourDays = tour.tour.tourDays ?: return Markers.EMPTY
        val currentDayIndex = getCurrentDayIndex(domain) ?: return Markers.EMPTY
        val currentDay = tourDays[currentDayIndex]

        val markers = mutableListOf<Marker>()
        val bounds = mutableListOf<Coordinates>()
        var animation: Markers.Animation.Zoom? = null

        // selectedItemId is matched as an activity id inside the current day only, so an id from
        // another day gives a null slot.
        val selectedTimeslot = domain.selectedItemId?.let {
            tour.tour.getTimeSlotByActivityId(currentDay.tourDayId, it)
        }
        // A slot with three located activities gives true. A slot with one gives false, so
        // selecting it still shows the whole day.
        val selectedTimeslotHasMultipleActivity = selectedTimeslot?.slot?.activitiesWithCoordinates?.size?.let { it > 1 } ?: false

        val showMultipleMarkersFromTimeslot = selectedTimeslotHasMultipleActivity && selectedTimeslot != null
        val showMarkersForAllDay = !showMultipleMarkersFromTimeslot

        // A selected slot with several located activities shows only that slot's markers
        if (selectedTimeslot != null && showMultipleMarkersFromTimeslot) {
            val timeslot = selectedTimeslot.slot
            timeslot.activitiesWithCoordinates?.forEach { activity ->
                val activityCoordinates = activity.coordinates ?: return@forEach
                // The selected activity is drawn above its neighbours (zIndex 7 vs 6) and uses the
                // selected pin style and drawable.
                val isSelected = activity.tourActivityId == domain.selectedItemId
                // The pin shows the slot's display index plus one, so every activity in one slot
                // carries the same number; display index 2 shows "3".
                val cardIndex = currentDay.getSlotDisplayIndex(timeslot)
                markers.add(Marker(
                    id = activity.tourActivityId,
                    text = activity.activity.name,
                    zIndex = if (isSelected) 7f else 6f,
                    coordinates = activityCoordinates,
                    type = Marker.Type.ACTIVITY,
                    pin = Marker.Pin.Number(
                        cardIndex + 1,
                        if (isSelected) R.style.UiKit_Pin_Number_Selected else R.style.UiKit_Pin_Number,
                        if (isSelected) R.drawable.ic_uikit_pin_selected else R.drawable.ic_uikit_pin,
                        32, 32
                    ),
                    clusterPins = mapOf(
                        2 to Marker.Pin.Number(cardIndex + 1, R.style.UiKit_Pin_Number, R.drawable.ic_uikit_cluster_2, 32, 36),
                        3 to Marker.Pin.Number(cardIndex + 1,R.style.UiKit_Pin_Number, R.drawable.ic_uikit_cluster_3, 42, 36)
                    ),
                    info = null
                ))

                // With a participant selected, activity points stay out of bounds so the camera
                // frames only that participant.
                if (domain.selectedTourParticipant == null) {
                    bounds.add(activityCoordinates)
                }
            }
        }

        // This loop always runs but adds markers only in full-day mode. return@forEach skips an
        // activity without coordinates and moves on to the next one.
        currentDay.tourTimeSlots?.forEach { timeslot ->
            timeslot.activities?.forEach { activity ->
                val activityCoordinates = activity.coordinates ?: return@forEach
                if (showMarkersForAllDay) {
                    val isSelected = activity.tourActivityId == domain.selectedItemId
                    val cardIndex = currentDay.getSlotDisplayIndex(timeslot)
                    markers.add(Marker(
                        id = activity.tourActivityId,
                        text = activity.activity.name,
                        zIndex = if (isSelected) 7f else 6f,
                        coordinates = activityCoordinates,
                        type = Marker.Type.ACTIVITY,
                        pin = Marker.Pin.Number(
                            cardIndex + 1,
                            if (isSelected) R.style.UiKit_Pin_Number_Selected else R.style.UiKit_Pin_Number,
                            if (isSelected) R.drawable.ic_uikit_pin_selected else R.drawable.ic_uikit_pin,
                            32, 32
                        ),
                        clusterPins = mapOf(
                            2 to Marker.Pin.Number(cardIndex + 1, R.style.UiKit_Pin_Number, R.drawable.ic_uikit_cluster_2, 32, 36),
                            3 to Marker.Pin.Number(cardIndex + 1,R.style.UiKit_Pin_Number, R.drawable.ic_uikit_cluster_3, 42, 36)
                        ),
                        info = null
                    ))

                    // Bounds are collected only when nothing at all is selected. A selected slot
                    // with a single located activity still shows the whole day but adds no bounds.
                    if (selectedTimeslot == null && domain.selectedTourParticipant == null) {
                        bounds.add(activityCoordinates)
                    }
                }
            }
        }

        // With nothing selected and one located activity, the zoom level replaces fitting bounds
        // around a single point.
        if (currentDay.getActivitiesWithCoordinatesCount() == 1
            && selectedTimeslot == null
            && domain.selectedTourParticipant == null
        ) {
            animation = Markers.Animation.Zoom(SINGLE_ACTIVITY_ZOOM_LEVEL)
        }

        // Participant markers are added only for tours that need location monitoring, and the
        // participant list is read from domain.users.
        if (tour.tour.isNeedToMonitorLocation) {
            domain.users.content?.forEach { participant ->
                val isUserSelected = participant.tourParticipantId == domain.selectedTourParticipant?.tourParticipantId
                val position = participant.tourParticipantUser.latestPosition
                // A missing position counts as outdated.
                val isOutdated = position == null || position.isOutdated()
                // Only participants whose status is ALWAYS_ALLOWED or ALWAYS_WHILE_IN_USE are
                // drawn.
                val isVisible = participant.tourParticipantUser.locationStatus == LocationStatus.ALWAYS_ALLOWED
                        || participant.tourParticipantUser.locationStatus == LocationStatus.ALWAYS_WHILE_IN_USE

                // The current user, participants without a position and participants with other
                // statuses get no marker.
                if (position != null && !participant.isUserSelf && isVisible) {
                    // A non-null roleParticipant marks a guide. An outdated position switches a
                    // guide or user to its NOT_ACTIVE type.
                    val type = when {
                        participant.roleParticipant != null -> if (isOutdated) Marker.Type.GUIDE_NOT_ACTIVE else Marker.Type.GUIDE
                        participant.isUserSelf -> Marker.Type.SELF
                        else -> if (isOutdated) Marker.Type.USER_NOT_ACTIVE else Marker.Type.USER
                    }
                    // Active guides sit above active users, and both sit above inactive markers,
                    // so the freshest guide pins stay on top where markers overlap.
                    val zIndex = when (type) {
                        Marker.Type.SELF -> 1f
                        Marker.Type.USER_NOT_ACTIVE -> 2f
                        Marker.Type.GUIDE_NOT_ACTIVE -> 3f
                        Marker.Type.USER -> 4f
                        Marker.Type.GUIDE -> 5f
                        else -> 1f
                    }

                    markers.add(Marker(
                        id = participant.tourParticipantId,
                        text = participant.tourParticipantUser.displayName,
                        zIndex = zIndex,
                        coordinates = Coordinates(position.latitude, position.longitude),
                        type = type,
                        pin = Marker.Pin.Legacy,
                        clusterPins = emptyMap(),
                        info = Marker.Info.Complex(
                            role = if (participant.roleParticipant != null) resources.getString(R.string.user_role_guide) else (if (participant.isUserSelf) resources.getString(R.string.user_self) else resources.getString(R.string.user_role_traveler)),
                            roleColorRes = if (participant.roleParticipant != null) R.color.error else R.color.blue,
                            status = mapActiveTime(participant.tourParticipantUser.latestPosition),
                            name = participant.tourParticipantUser.displayName,
                            permissionStatus = participant.tourParticipantUser.locationStatus?.let {
                                // The status word is uppercased and put into a placeholder string.
                                // Statuses not listed fall back to the not-installed text. A null
                                // locationStatus gives a null permissionStatus.
                                resources.getString(R.string.location_status_placeholder, when (it) {
                                    LocationStatus.ALWAYS_ALLOWED -> resources.getString(R.string.locations_on)
                                    LocationStatus.ALWAYS_WHILE_IN_USE -> resources.getString(R.string.locations_while_in_use)
                                    LocationStatus.DENIED -> resources.getString(R.string.locations_off)
                                    else -> resources.getString(R.string.locations_not_installed)
                                }.uppercase())
                            }
                        ),
                        showInfo = isUserSelected
                    ))
                    // Selecting a participant overrides any activity zoom. Because activity bounds
                    // were skipped while a participant is selected, bounds then holds only this
                    // participant's point.
                    if (domain.selectedTourParticipant?.tourParticipantId == participant.tourParticipantId) {
                        animation = Markers.Animation.Zoom(SELECTED_USER_ZOOM_LEVEL)
                        bounds.add(markers.last().coordinates)
                    }
                }
            }
        }

        // The tour-wide bounds and the collected bounds travel separately, together with the
        // domain's shouldAnimate flag and the chosen zoom, which may be null.
        return Markers(markers, tour.tour.bounds, bounds, domain.shouldAnimate, animation)
    }

    private fun mapBounds(domain: DomainState): List<Coordinates>? {
        return domain.tour.content?.tour?.bounds
    }

    /**
     * Returns the tour-wide KML first and the current day's KML second, leaving out nulls, so the
     * list holds zero to two entries.
     */
    private fun mapKmlFiles(domain: DomainState): List<String> {
        val content = domain.tour.content ?: return emptyList()
        val tourDays = content.tour.tourDays ?: return emptyList()
        val currentDayIndex = getCurrentDayIndex(domain) ?: return emptyList()
        val currentDay = tourDays[currentDayIndex]
        return listOfNotNull(
            content.tour.kmlFile,
            currentDay.kmlFile,
        )
    }

    /**
     * Describes how long ago a participant last reported, using the largest whole unit. Joda's
     * between functions truncate, so 10 days gives 1 week, 30 hours gives 1 day and 50 minutes
     * stays 50 minutes. Each unit string is appended directly after its number.
     */
    private fun mapActiveTime(position: UserLatestPosition?): String {
        if (position == null) return resources.getString(R.string.active_period_unknown)
        if (!position.isOutdated()) return resources.getString(R.string.active_period_now)
        val now = DateTime.now()
        val otherDate = position.timestamp
        val weeks = Weeks.weeksBetween(otherDate, now).weeks
        val days = Days.daysBetween(otherDate, now).days
        val hours = Hours.hoursBetween(otherDate, now).hours
        val minutes = Minutes.minutesBetween(otherDate, now).minutes

        val builder = StringBuilder()
        builder.append(resources.getString(R.string.active_period_prefix))
            .append(" ")
        if (weeks > 0) builder.append(weeks).append(resources.getString(R.string.active_period_week))
        else if (days > 0) builder.append(days).append(resources.getString(R.string.active_period_day))
        else if (hours > 0) builder.append(hours).append(resources.getString(R.string.active_period_hour))
        else builder.append(minutes).append(resources.getString(R.string.active_period_min))

        return builder.append(" ").append(resources.getString(R.string.active_period_ago)).toString()
    }

    /**
     * The list shows only the current day. Other days appear only after the day index changes.
     */
    private fun mapItems(domain: DomainState): List<Item> {
        val content = domain.tour.content ?: return emptyList()
        val tourDays = content.tour.tourDays ?: return emptyList()
        val currentDayIndex = getCurrentDayIndex(domain) ?: return emptyList()
        return mapTourDay(domain, currentDayIndex, tourDays[currentDayIndex])
    }

    /**
     * Builds the card carousel for the selected activity's slot. It returns null when no activity
     * is selected, when the id is not in the current day, when a participant is selected, or when
     * the selected activity has no coordinates.
     */
    private fun mapSelectedState(domain: DomainState): SelectedState? {
        val content = domain.tour.content ?: return null
        val tourDays = content.tour.tourDays ?: return null
        val selectedActivityId = domain.selectedItemId ?: return null
        val currentDayIndex = getCurrentDayIndex(domain) ?: return null
        val currentDay = tourDays[currentDayIndex]

        val timeslotIndexer = content.tour.getTimeSlotByActivityId(currentDay.tourDayId, selectedActivityId) ?: return null

        val activities = timeslotIndexer.slot.activities ?: return null
        // A participant selection hides the carousel, in line with the map framing that
        // participant.
        if (domain.selectedTourParticipant != null) return null

        val items = mutableListOf<CardActivityItem.Activity>()
        var selectedIndex: Int? = null
        // Activities without coordinates are skipped, so selectedIndex counts only the cards kept.
        // For [A without coordinates, B, C selected] the cards are [B, C] and the index is 1.
        activities.forEachIndexed { index, activity ->
            if (activity.coordinates == null) return@forEachIndexed
            val isSelected = activity.tourActivityId == selectedActivityId
            val cardIndex = currentDay.getSlotDisplayIndex(timeslotIndexer.slot)
            // Every card carries the same slot number as its map pin. The parcel's single flag
            // counts all of the slot's activities, including those skipped for lacking
            // coordinates.
            items.add(CardActivityItem.Activity(
                uniqueProperty = activity.tourActivityId,
                image = activity.activity.coverImage.toUiKitImageWithDefaultConfig(imageMapper, content.settings),
                leftIcon = TextImage(
                    text = (cardIndex + 1).toString(),
                    imageSize = 24,
                    styleRes = if (isSelected) R.style.UiKit_Pin_Number_Selected else R.style.UiKit_Pin_Number,
                    borderColorRes = if (isSelected) R.color.blue else R.color.white,
                    borderWidth = if (isSelected) 2 else null,
                    backgroundColorRes = if (isSelected) R.color.blue_2 else null
                ),
                title = activity.activity.name,
                description = activity.activity.previewText.takeIf { it?.isNotEmpty() == true } ?: activity.activity.description,
                parcel = TourActivityParcel(
                    tourId = content.tour.tourId,
                    tourTimeSlotId = timeslotIndexer.slot.tourTimeSlotId,
                    tourActivityId = activity.tourActivityId,
                    single = activities.size == 1
                )
            ))

            if (isSelected) {
                selectedIndex = items.size - 1
            }
        }

        // The carousel is returned only when the selected activity produced a card.
        if (selectedIndex == null || items.isEmpty()) return null

        return SelectedState(
            items = items,
            index = selectedIndex!!,
            selectedItemId = selectedActivityId
        )
    }

    /**
     * Tab ids are day indices, so they line up with currentDayId. Labels are uppercased with
     * Locale.ROOT, so the US weekday abbreviations stay in English capitals on any device.
     */
    private fun mapTabs(domain: DomainState): List<TabLayout.Item> {
        val content = domain.tour.content ?: return emptyList()
        val tourDays = content.tour.tourDays ?: return emptyList()

        if (tourDays.size == 1) {
            // A single-day tour uses the full weekday name when it has no end date. A date range
            // uses the short form on both ends.
            val (startDate, endDate) = content.tour.getDatesRange(0)
            val text = if (endDate == null) {
                startDate.toString(SINGLE_DAY_FORMATTER).uppercase(Locale.ROOT)
            } else {
                "${startDate.toString(DAY_FORMATTER)} - ${endDate.toString(DAY_FORMATTER)}".uppercase(Locale.ROOT)
            }
            return listOf(TabLayout.Item(id = 0, text = text))
        } else {
            return tourDays.indices.map { index ->
                val (startDate, endDate) = content.tour.getDatesRange(index)
                val text = if (endDate == null) {
                    startDate.toString(DAY_FORMATTER).uppercase(Locale.ROOT)
                } else {
                    "${startDate.toString(DAY_FORMATTER)} - ${endDate.toString(DAY_FORMATTER)}".uppercase(Locale.ROOT)
                }
                TabLayout.Item(
                    id = index,
                    text = text
                )
            }
        }
    }

    /**
     * Emits the day's optional title and subtitle, then the rows of each slot in list order.
     */
    private fun mapTourDay(domain: DomainState, index: Int, tourDay: TourDay): List<Item> = mutableListOf<Item>().apply {
        tourDay.title?.let {
            add(MyTripTitleItem(TITLE_KEY, it))
        }
        tourDay.subtitle?.let {
            add(MyTripHeaderItem(SUB_TITLE_KEY, it))
        }

        tourDay.tourTimeSlots?.let { slots ->
            var lastTransportToShow = false
            slots.forEachIndexed { itemIndex, slot ->
                val isLastSlot = itemIndex == slots.size - 1
                // The display index drives visible numbers, while itemIndex drives positions and
                // keys, and the two can differ.
                val timeSlotIndex = tourDay.getSlotDisplayIndex(slot)
                addAll(mapTimeSlot(domain, slots.size == 1, isLastSlot, itemIndex, timeSlotIndex, index, lastTransportToShow, slot))
                // Updated after mapping, so each slot receives whether the previous slot had
                // transport text. The first slot receives false.
                lastTransportToShow = slot.transportText != null
            }
        }
    }

    /**
     * Produces, in order, a timeline row, an optional expandable description, an optional carousel
     * of alternative activities and an optional transport row.
     */
    private fun mapTimeSlot(domain: DomainState, isSingleSlot: Boolean, isLastSlot: Boolean, timeSlotPosition: Int, timeSlotIndex: Int, dayIndex: Int, lastTransportToShow: Boolean, slot: TourTimeSlot) = mutableListOf<Item>().apply {
        // The number is shown only for slots with located activities, which keeps it in step with
        // the map pins. Slots without located activities also get the small row size.
        add(TimelineDayItem(
            uniqueProperty = timeSlotPosition,
            text = mapTimeline(slot.timeline),
            number = if (slot.hasActivitiesWithCoordinates) (timeSlotIndex + 1).toString() else null,
            endText = null,
            position = when {
                // Single wins over everything else, then first, then last. Three slots give TOP,
                // MIDDLE and BOTTOM, and one slot gives SINGLE.
                isSingleSlot -> TimelineDayItem.Position.SINGLE
                timeSlotPosition == 0 -> TimelineDayItem.Position.TOP
                isLastSlot -> TimelineDayItem.Position.BOTTOM
                else -> TimelineDayItem.Position.MIDDLE
            },
            style = if (timeSlotPosition == 0) TimelineDayItem.Style.REGULAR else TimelineDayItem.Style.EXTENDED,
            size = if (!slot.hasActivitiesWithCoordinates) TimelineDayItem.Size.SMALL else TimelineDayItem.Size.REGULAR
        ))

        // Whether the description is expanded comes from domain.expandedSlots, keyed by slot id.
        // The slot id is also the parcel, so a tap can identify which slot to toggle.
        if (!slot.description.isNullOrEmpty()) {
            val isExpanded = domain.expandedSlots.contains(slot.tourTimeSlotId)
            add(
                TextBaseActivityItem(
                uniqueProperty = "${TEXT_BASED_PREFIX}${timeSlotPosition}",
                text = slot.description!!,
                buttonText = resources.getString(if (isExpanded) R.string.tour_show_less else R.string.tour_show_more),
                expanded = isExpanded,
                lineVisible = !isLastSlot,
                textMarginStart = 50.dp,
                parcel = slot.tourTimeSlotId
            ))
        }

        slot.activities?.let { activities ->
            val alternatives = activities.map { activity -> mapActivity(domain, dayIndex, slot, activity) }
            // indexOfFirst returns -1 when no activity is marked selected.
            add(MyTripAlternativesItem(
                uniqueProperty = "${ALTERNATIVES_PREFIX}${timeSlotPosition}",
                items = alternatives,
                selectedPosition = activities.indexOfFirst { it.isSelected },
                showLine = !isLastSlot,
                dayIndex = dayIndex,
                slotId = slot.tourTimeSlotId
            ))
        }

        val nextTransportType = slot.nextTransportType
        // The transport row needs showTransport set to true and a next transport type. Missing
        // transport text becomes an empty string.
        if (slot.showTransport == true && nextTransportType != null) {
            add(MyTripTransportItem(nextTransportType.transportTypeId, mapTransportTypeImage(domain, nextTransportType), slot.transportText ?: ""))
        }
    }

    /**
     * A remote icon wins over the built-in icon chosen by name, and a placeholder circle covers
     * unknown names. content is non-null on this path because mapItems returns early without it.
     */
    private fun mapTransportTypeImage(domain: DomainState, transportType: TransportType): Image {
        if (transportType.icon != null) {
            return UrlImage(imageMapper.map(domain.tour.content!!.settings, transportType.icon))
        }
        return mapTransportTypeDefaultIcon(transportType) ?: ResourceImage(R.drawable.bg_uikit_placeholder_circle)
    }

    private fun mapTransportTypeDefaultIcon(transportType: TransportType): Image? {
        // Lowercasing with Locale.US makes matching case-insensitive, so "Public_Bus" matches
        // "public_bus". Names must otherwise match exactly, underscores and spaces included. Both
        // "transit" and "driving" use the car icon.
        val transportMode = transportType.name.lowercase(Locale.US)

        val icon = when (transportMode) {
            "transit" -> R.drawable.ic_uikit_transport_car
            "walking" -> R.drawable.ic_uikit_transport_walking
            "bicycling" -> R.drawable.ic_uikit_transport_bicycle
            "driving" -> R.drawable.ic_uikit_transport_car
            "public_bus" -> R.drawable.ic_uikit_transport_public_bus
            "private bus" -> R.drawable.ic_uikit_transport_private_bus
            "shuttle bus" -> R.drawable.ic_uikit_transport_shuttle_bus
            "pickup trunk" -> R.drawable.ic_uikit_transport_pickup_truck
            "taxi" -> R.drawable.ic_uikit_transport_taxi
            "auto rickshaw" -> R.drawable.ic_uikit_transport_auto_rickshaw
            "motor boat" -> R.drawable.ic_uikit_transport_motor_boat
            "canoe" -> R.drawable.ic_uikit_transport_canoe
            "boat" -> R.drawable.ic_uikit_transport_boat
            "ferry" -> R.drawable.ic_uikit_transport_ferry
            "plane" -> R.drawable.ic_uikit_transport_plane
            "light rail" -> R.drawable.ic_uikit_transport_light_rail
            "cable car" -> R.drawable.ic_uikit_transport_cable_car
            "sled" -> R.drawable.ic_uikit_transport_sled
            "tourist train" -> R.drawable.ic_uikit_transport_train
            "avt" -> R.drawable.ic_uikit_transport_avt
            "horse" -> R.drawable.ic_uikit_transport_horse
            else -> null
        }

        return icon?.let { ResourceImage(it) }
    }

    /**
     * The key joins day index, slot id and activity id, so one activity appearing in two slots
     * still gets two distinct keys. single is true when the slot holds exactly one activity.
     */
    private fun mapActivity(domain: DomainState, dayIndex: Int, slot: TourTimeSlot, activity: TourActivity) = CardActivityItem.Activity(
        uniqueProperty = "${ACTIVITY_PREFIX}${dayIndex}_${slot.tourTimeSlotId}_${activity.tourActivityId}",
        image = activity.activity.coverImage.toUiKitImageWithDefaultConfig(imageMapper, domain.tour.content!!.settings),
        title = activity.activity.name,
        description = activity.activity.previewText.takeIf { it?.isNotEmpty() == true } ?: activity.activity.description,
        parcel = TourActivityParcel(
            tourId = domain.tour.content!!.tour.tourId,
            tourTimeSlotId = slot.tourTimeSlotId,
            tourActivityId = activity.tourActivityId,
            single = slot.activities!!.size == 1
        )
    )

    private fun mapTime(time: DateTime): String {
        return time.toString(TIME_FORMATTER)
    }

    /**
     * Returns empty text when the timeline has no type or all three flags are off, and also when
     * only showIcon is set. Time plus label gives "9:00 AM, Breakfast", or just the time when the
     * name is null. A label alone with a null name gives empty text.
     */
    private fun mapTimeline(timeline: TourTimeSlot.Timeline): String {
        return if (timeline.type != null && (timeline.type.showTime || timeline.type.showLabel || timeline.type.showIcon)) {
            when {
                timeline.type.showTime && timeline.type.showLabel -> {
                    when (timeline.type.name) {
                        null -> mapTime(timeline.time)
                        else -> "${mapTime(timeline.time)}, ${timeline.type.name}"
                    }
                }

                timeline.type.showTime -> {
                    mapTime(timeline.time)
                }

                timeline.type.showLabel -> {
                    timeline.type.name ?: ""
                }

                else -> {
                    ""
                }
            }
        } else {
            ""
        }
    }
}

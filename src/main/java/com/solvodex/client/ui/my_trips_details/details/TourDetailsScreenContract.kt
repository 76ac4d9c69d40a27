/*
 * Declares the state and argument types of a tour details screen as members of one contract
 * interface. InputData is the parcelable argument and is keyed by a tour id. DomainState holds the
 * loaded tour and participant data with selection and permission flags. UiState holds
 * ready-to-show lists, markers, tabs and an optional tooltip.
 */
package com.solvodex.client.ui.my_trips_details.details

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.markers.Markers
import com.solvodex.client.uikit.tab_layout.TabLayout
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.domain.model.PreTripItemType
import com.solvodex.client.v2.domain.model.Tour
import com.solvodex.client.v2.domain.model.TourModel
import com.solvodex.client.v2.domain.model.TourParticipant
import kotlinx.parcelize.Parcelize

interface TourDetailsScreenContract {

    /**
     * Only tourId is required; every other field defaults to null. Parcelize lets the value be
     * written to a Bundle.
     */
    @Parcelize
    data class InputData(
        val tourId: Long,
        val preTripItems: Boolean? = null,
        val preTripItemTypeId: Long? = null,
        val dayId: Long? = null,
        val timeSlotId: Long? = null,
        val activityId: Long? = null,
    ) : IOData.Input

    /**
     * The tour and its participants are wrapped in Data. expandedSlots and selectedItemId are
     * typed Any, so keys of different types can be mixed.
     */
    data class DomainState(
        val isGuideOrAdmin: Boolean,
        val tour: Data<TourModel>,
        val users: Data<List<TourParticipant>>,
        val expandedSlots: Set<Any>,
        val locationAllowed: Boolean?,
        val backgroundLocationAllowed: Boolean?,
        val currentDayIndex: Int?,
        val selectedItemId: Any?,
        val locationTooltipShown: Boolean,
        val documentsTooltipShown: Boolean,
        val selectedTourParticipant: TourParticipant?,
        val shouldAnimate: Boolean,
        val timestamp: Long,
    ) : State.Domain

    /**
     * locationAllowed is non-null here, whereas DomainState keeps both location flags nullable.
     */
    data class UiState(
        val menu: List<MenuItem>,
        val markers: Markers,
        val kmlFiles: List<String>,
        val items: List<Item>,
        val tabs: List<TabLayout.Item>,
        val currentDayId: Int?,
        val showLoading: Boolean,
        val locationAllowed: Boolean,
        val selectedState: SelectedState?,
        val tooltip: Tooltip?
    ) : State.Ui

    /**
     * Nothing here checks that index lies within items.
     */
    data class SelectedState(
        val items: List<Item>,
        val index: Int,
        val selectedItemId: Any?
    )

    /**
     * The colour and drawable fields are resource ids. endIconRes and durationSeconds may be null.
     */
    data class Tooltip(
        val id: String,
        val anchorViewTag: String,
        val text: String,
        @ColorRes val textColorRes: Int,
        @ColorRes val backgroundColorRes: Int,
        @DrawableRes val endIconRes: Int?,
        val durationSeconds: Int?,
    )

    data class TourActivityParcel(
        val tourId: Long,
        val tourTimeSlotId: Long,
        val tourActivityId: Long,
        val single: Boolean
    )

    data class PreTripItemParcel(
        val tour: Tour,
        val type: PreTripItemType
    )
}

/*
 * Types for the home flow with bottom tabs. They cover the four tabs, the input variants that open
 * the flow on a tab with an optional deep-link target, domain state (tab list, selection, unread
 * flag), UI state made of bottom-bar items, and the mapper contract between the two states.
 */
package com.solvodex.client.ui.home

import com.solvodex.client.base.IOData
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.State
import com.solvodex.client.uikit.bottom_navigation.BottomView
import kotlinx.parcelize.Parcelize

interface HomeFlowContract {

    enum class Tab {
        EXPLORE,
        MY_TRIPS,
        ASSISTANT,
        PROFILE
    }

    /**
     * Every variant carries a tab and a restriction flag. makeCopy returns the concrete variant's
     * data-class copy with the same values, so callers can duplicate any input without knowing its
     * subtype. The copy is shallow: the id lists in SearchResult are shared, not cloned.
     */
    sealed class InputData : IOData.Input {
        abstract val tab: Tab
        abstract val isRestricted: Boolean

        abstract fun makeCopy(): InputData

        @Parcelize
        data class Default(override val tab: Tab, override val isRestricted: Boolean) : InputData() {
            override fun makeCopy() = copy()
        }

        @Parcelize
        data class MyTrips(
            override val tab: Tab,
            override val isRestricted: Boolean,
            val tourId: Long?
        ) : InputData() {
            override fun makeCopy() = copy()
        }

        /**
         * Only tourId is required. Each narrower target (pre-trip items, item type, day, time
         * slot, activity) is nullable.
         */
        @Parcelize
        data class TourDetails(
            override val tab: Tab,
            override val isRestricted: Boolean,
            val tourId: Long,
            val preTripItems: Boolean?,
            val preTripItemTypeId: Long?,
            val dayId: Long?,
            val timeSlotId: Long?,
            val activityId: Long?
        ) : InputData() {
            override fun makeCopy() = copy()
        }

        @Parcelize
        data class Explore(
            override val tab: Tab,
            override val isRestricted: Boolean,
            val itineraryId: Long?
        ) : InputData() {
            override fun makeCopy() = copy()
        }

        @Parcelize
        data class SearchResult(
            override val tab: Tab,
            override val isRestricted: Boolean,
            val tripTypeIds: List<Long>?,
            val regionsIds: List<Long>?,
            val query: String?
        ) : InputData() {
            override fun makeCopy() = copy()
        }
    }

    /**
     * hasUnreadMessages decides whether the assistant tab shows a dot.
     */
    data class DomainState(
        val tabs: List<Tab>,
        val selectedTab: Tab,
        val hasUnreadMessages: Boolean
    ) : State.Domain

    data class UiState(
        val items: List<BottomView.Item>,
        val selectedTab: Tab
    ) : State.Ui

    interface Mapper : ScreenStateMapper<DomainState, UiState>
}

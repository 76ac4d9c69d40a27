/*
 * Types for the explore screen. They cover the two ways to open it (browsing, optionally at an
 * itinerary, or a search result built from trip types, regions and a query), the search query, and
 * the domain and UI state.
 */
package com.solvodex.client.ui.explore.screen

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.domain.model.ExploreModel
import com.solvodex.client.v2.domain.model.Itinerary
import kotlinx.parcelize.Parcelize

interface ExploreScreenContract {

    sealed class InputData : IOData.Input {

        @Parcelize
        data class Explore(val itineraryId: Long? = null) : InputData()

        @Parcelize
        data class SearchResult(
            val tripTypeIds: List<Long>?,
            val regionsIds: List<Long>?,
            val query: String?
        ) : InputData()
    }

    data class Query(
        val text: String? = null,
        val tripTypeIds: List<Long>? = null,
        val regionsIds: List<Long>? = null
    ) {
        /**
         * True only when all three parts are null or empty. For example, Query(text = "",
         * tripTypeIds = emptyList()) is empty, but Query(regionsIds = listOf(1)) is not.
         */
        fun isEmpty(): Boolean = text.isNullOrEmpty() && tripTypeIds.isNullOrEmpty() && regionsIds.isNullOrEmpty()
    }

    data class DomainState(
        val model: Data<ExploreModel>,
        val searchResult: Data<List<Itinerary>>,
        val searchOpened: Boolean,
        val searchQueryEmpty: Boolean
    ) : State.Domain

    data class UiState(
        val searchQuery: String,
        val searchOpened: Boolean,
        val menu: List<MenuItem>,
        val items: List<Item>
    ) : State.Ui {
        /**
         * The search hint and search visibility simply mirror searchQuery and searchOpened.
         */
        val searchHint: String get() = searchQuery
        val searchVisibility: Boolean get() = searchOpened
    }
}

package com.solvodex.client.ui.explore.screen

import com.solvodex.client.base.IOData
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
}

/*
 * Supplies the list of home-screen tabs synchronously, with no Rx stream.
 */
package com.solvodex.client.v2.domain.repository

import com.solvodex.client.ui.home.HomeFlowContract

interface HomeTabsRepository {
    fun getHomeTabs(): List<HomeFlowContract.Tab>
}

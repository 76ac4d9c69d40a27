/*
 * Presentation model for TopFlow. Once created, it replaces the router's chain with the input's
 * screens, in their given order.
 */
package com.solvodex.client.ui.top_flow

import com.solvodex.client.base.BaseFlowPm
import com.solvodex.client.base.Services

class TopFlowPm(inputData: TopFlowContract.InputData, services: Services) :
    BaseFlowPm<TopFlowContract.InputData>(inputData, services) {
    override fun onCreate() {
        super.onCreate()
        router.newRootChain(inputData.screens)
    }
}

/*
 * In a flow's presentation model, back finishes the whole flow through the router.
 */
package com.solvodex.client.base

open class BaseFlowPm<Input : IOData.Input>(
    inputData: Input,
    services: Services
) : BasePm<Input>(inputData, services) {

    override fun handleBack() {
        router.finishFlow()
    }
}

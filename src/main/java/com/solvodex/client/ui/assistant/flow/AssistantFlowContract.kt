/*
 * Parcelable start data for the flow: access and guide flags plus an optional thread to open.
 */
package com.solvodex.client.ui.assistant.flow

import com.solvodex.client.base.IOData

import kotlinx.parcelize.Parcelize

interface AssistantFlowContract {
    @Parcelize
    data class InputData(
        val isRestricted: Boolean,
        val isGuide: Boolean,
        val threadId: Int?,
        val threadTitle: String?,
    ) : IOData.Input
}

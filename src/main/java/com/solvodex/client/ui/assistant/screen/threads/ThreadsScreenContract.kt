package com.solvodex.client.ui.assistant.screen.threads

import com.solvodex.client.base.IOData
import kotlinx.parcelize.Parcelize

interface ThreadsScreenContract {

    @Parcelize
    data class InputData(
        val channelId: Int,
        val title: String,
        val standalone: Boolean
    ) : IOData.Input
}

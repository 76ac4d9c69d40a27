package com.solvodex.client.ui.assistant.screen.channels

import com.solvodex.client.base.IOData
import kotlinx.parcelize.Parcelize

interface ChannelsScreenContract {

    @Parcelize
    data class InputData(val isSelectingMode: Boolean) : IOData.Input {
        val showBackButton: Boolean get() = isSelectingMode
    }
}

/*
 * Defines the screen's data shapes: parcelable input with an optional title and a URL, a domain
 * state wrapping the file in Data, and the UI state passed to the view.
 */
package com.solvodex.client.ui.pdf

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item

import java.io.File

import kotlinx.parcelize.Parcelize

interface PdfScreenContract {

    @Parcelize
    data class InputData(val title: String?,
                         val url: String) : IOData.Input

    data class DomainState(val title: String?,
                           val file: Data<File>) : State.Domain

    data class UiState(val title: String,
                       val file: File?,
                       val items: List<Item>) : State.Ui
}

/*
 * Declares the assistant screen's types: a back-button flag as input, domain state of tours plus
 * an operator, UI state holding only a toolbar menu, the mapper between the two states, and a
 * parcelable phone-number payload.
 */
package com.solvodex.client.ui.assistant.screen.assistant

import android.os.Parcelable
import com.solvodex.client.base.IOData
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.State
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.domain.model.Tour
import com.solvodex.client.v2.domain.model.TourOperator
import kotlinx.parcelize.Parcelize

interface AssistantScreenContract {

    @Parcelize
    data class InputData(
        val isShowBackButton: Boolean
    ) : IOData.Input, Parcelable

    data class DomainState(
        val tours: List<Tour>,
        val operator: TourOperator
    ) : State.Domain

    data class UiState(
        val menu: List<MenuItem>,
    ) : State.Ui

    interface Mapper : ScreenStateMapper<DomainState, UiState>

    /**
     * Menu sub-items carry a Parcel so a chosen entry brings its phone number with it; PhoneNumber
     * is the only kind.
     */
    sealed class Parcel : Parcelable {
        @Parcelize
        data class PhoneNumber(val value: String) : Parcel()
    }
}

/*
 * Types that go into and come out of the trip type screen. The parcelable input carries the trip
 * type id, the domain state wraps the TripTypeModel in Data, and the UI state holds a title plus
 * the list items.
 */
package com.solvodex.client.ui.trip_type

import android.os.Parcel
import android.os.Parcelable
import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.v2.domain.model.TripTypeModel

interface TripTypeScreenContract {

    data class InputData(
        val tripTypeId: Long
    ) : IOData.Input {

        companion object CREATOR : Parcelable.Creator<InputData> {
            override fun createFromParcel(parcel: Parcel): InputData {
                // The parcel holds only the id, as one long written and read at the same position.
                return InputData(parcel.readLong())
            }

            override fun newArray(size: Int): Array<InputData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(tripTypeId)
        }
    }

    data class DomainState(
        val model: Data<TripTypeModel>
    ) : State.Domain

    /**
     * items are rendered through the delegates that TripTypeScreen.create selects; an item type
     * that create does not handle gets no delegate there.
     */
    data class UiState(
        val title: String,
        val items: List<Item>
    ) : State.Ui
}

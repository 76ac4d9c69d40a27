/*
 * Declares the data passed into the pre-trip type screen and the two states it moves through.
 * InputData is parcelled by hand as two longs, DomainState wraps repository data for the item
 * list, and UiState holds the mapped title and items.
 */
package com.solvodex.client.ui.my_trips_details.pre_trip

import android.os.Parcel
import android.os.Parcelable

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.v2.domain.model.TourPreTripItem

interface PreTripTypeScreenContract {

    data class InputData(
        val tourId: Long,
        val typeId: Long
    ) : IOData.Input {
        companion object CREATOR : Parcelable.Creator<InputData> {
            override fun createFromParcel(parcel: Parcel): InputData {
                // Read order must match writeToParcel, tourId then typeId, or the two ids come
                // back swapped.
                return InputData(parcel.readLong(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<InputData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            // Zero means the parcel holds no special objects such as file descriptors.
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(tourId)
            parcel.writeLong(typeId)
        }
    }

    data class DomainState(
        val preTripItems: Data<List<TourPreTripItem>>
    ) : State.Domain

    data class UiState(
        val title: String,
        val items: List<Item>
    ) : State.Ui
}

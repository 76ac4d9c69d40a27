/*
 * Defines the data types this screen passes around. InputData identifies the activity to show and
 * is written to and read from a Parcel by hand, so it can travel in fragment arguments.
 * DomainState holds the loaded model, the single flag and connectivity. UiState holds what is
 * rendered: title, menu, an optional bottom bar model and the list items.
 */
package com.solvodex.client.ui.my_trips_details.activity_details

import android.os.Parcel
import android.os.Parcelable

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.uikit.bottom_bar.BottomBarModel
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.domain.model.TourActivityModel

interface TourActivityDetailsScreenContract {

    data class InputData(
        val tourId: Long,
        val slotId: Long,
        val tourActivityId: Long,
        val single: Boolean
    ) : IOData.Input {

        override fun describeContents() = 0

        /**
         * The write order (tourId, slotId, tourActivityId, single) must match the read order in
         * createFromParcel exactly, or the fields are swapped on restore. The boolean is stored as
         * the int 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(tourId)
            dest.writeLong(slotId)
            dest.writeLong(tourActivityId)
            dest.writeInt(if (single) 1 else 0)
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InputData> = object : Parcelable.Creator<InputData> {
                // A null parcel throws here through the non-null assertion. On read, any non-zero
                // int becomes true, so both 1 and 5 give single = true.
                override fun createFromParcel(source: Parcel?) =
                    InputData(
                        source!!.readLong(),
                        source.readLong(),
                        source.readLong(),
                        source.readInt() != 0
                    )

                override fun newArray(size: Int) = arrayOfNulls<InputData>(size)
            }
        }
    }

    /**
     * The model is wrapped in Data rather than held directly, and isOnline is kept beside it in
     * the same state.
     */
    data class DomainState(
        val single: Boolean,
        val model: Data<TourActivityModel>,
        val isOnline: Boolean
    ) : State.Domain

    data class UiState(
        val title: String,
        val menu: List<MenuItem>,
        val bottomModel: BottomBarModel?,
        val items: List<Item>
    ) : State.Ui

}

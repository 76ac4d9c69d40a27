/*
 * Declares the types the comments screen works with. These are the parcelable arguments, the
 * domain state holding the title and the loaded comments, and the UI state holding the rendered
 * list items and a progress flag.
 */
package com.solvodex.client.ui.assistant.screen.comments

import android.os.Parcel
import android.os.Parcelable

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.v2.domain.model.TwistComment

interface CommentsScreenContract {
    data class InputData(
        val threadId: Int,
        val title: String,
        val standalone: Boolean
    ) : IOData.Input {
        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel; standalone is stored as
         * the int 1 or 0 and read back as true for any nonzero value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(threadId)
            parcel.writeString(title)
            parcel.writeInt(if (standalone) 1 else 0)
        }

        /**
         * Named CREATOR so the Android Parcelable machinery can find it as a static field of
         * InputData.
         */
        companion object CREATOR : Parcelable.Creator<InputData> {
            override fun createFromParcel(parcel: Parcel): InputData {
                return InputData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<InputData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DomainState(
        val title: String,
        val comments: Data<List<TwistComment>>
    ) : State.Domain

    data class UiState(
        val title: String,
        val items: List<Item>,
        val inProgress: Boolean
    ) : State.Ui
}

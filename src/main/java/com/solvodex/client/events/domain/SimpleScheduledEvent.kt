/*
 * Plain data implementation of the scheduled event, with hand-written Parcel serialization so
 * Android can pass it between components.
 */
package com.solvodex.client.events.domain

import android.os.Parcel
import android.os.Parcelable

data class SimpleScheduledEvent(
    override val eventId: String,
    override val requestCode: Int
) : ScheduledEvent {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: the id string first, then the int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeInt(requestCode)
    }

    companion object CREATOR : Parcelable.Creator<SimpleScheduledEvent> {
        /**
         * A null string read for the id makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SimpleScheduledEvent {
            return SimpleScheduledEvent(
                eventId = parcel.readString()!!,
                requestCode = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SimpleScheduledEvent?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable event holding a tour, a time and a start or stop type; its id and alarm request code
 * come from the tour and type.
 */
package com.solvodex.client.v2.domain

import android.os.Parcel
import android.os.Parcelable
import com.solvodex.client.events.domain.ScheduledEvent
import org.joda.time.DateTime

data class LocationSharingScheduledEvent(
    val tourId: Long,
    val time: DateTime,
    val type: Type
) : ScheduledEvent {

    /**
     * For example, tour 42 with START gives "42_START". time is not part of the id, so each tour
     * and type pair has one id.
     */
    override val eventId: String
        get() = "${tourId}_$type"

    /**
     * Equal ids always give equal codes, but distinct ids can collide.
     */
    override val requestCode: Int
        get() = eventId.hashCode()

    val isStart: Boolean
        get() = type == Type.START

    val isStop: Boolean
        get() = type == Type.STOP

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel; type is written as its enum name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(tourId)
        out.writeSerializable(time)
        out.writeString(type.name)
    }

    enum class Type {
        START,
        STOP
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationSharingScheduledEvent> {
            override fun createFromParcel(parcel: Parcel): LocationSharingScheduledEvent {
                return LocationSharingScheduledEvent(
                    parcel.readLong(),
                    parcel.readSerializable() as DateTime,
                    LocationSharingScheduledEvent.Type.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<LocationSharingScheduledEvent?> {
                return arrayOfNulls(size)
            }
        }

    }

}

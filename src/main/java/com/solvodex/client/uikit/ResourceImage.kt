/*
 * Image backed by a drawable resource id with an optional tint colour. It is parcelled as the id,
 * a presence flag and then the tint when one exists.
 */
package com.solvodex.client.uikit

import android.os.Parcel
import android.os.Parcelable

data class ResourceImage(
    val drawable: Int,
    val tintColor: Int? = null
) : Image {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(drawable)
        if (tintColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tintColor)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResourceImage> {
        override fun createFromParcel(parcel: Parcel): ResourceImage {
            // Fields are read in write order. A flag of 0 means no tint int follows; for example,
            // tintColor 5 is written as the drawable, then 1, then 5.
            return ResourceImage(
                drawable = parcel.readInt(),
                tintColor = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ResourceImage?> {
            return arrayOfNulls(size)
        }
    }
}

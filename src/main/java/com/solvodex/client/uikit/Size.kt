/*
 * Optional width and height in pixels. Each dimension is parcelled as a presence flag followed by
 * its value when present.
 */
package com.solvodex.client.uikit

import android.os.Parcel
import android.os.Parcelable

data class Size(
    val widthPx: Int? = null,
    val heightPx: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (widthPx == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(widthPx)
        }
        if (heightPx == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(heightPx)
        }
    }

    companion object {
        /**
         * A constant that can be stored in either dimension. As an ordinary int, it is parcelled
         * as flag 1 followed by -1.
         */
        const val WRAP_CONTENT = -1

        @JvmField
        val CREATOR: Parcelable.Creator<Size> = object : Parcelable.Creator<Size> {
            override fun createFromParcel(parcel: Parcel): Size {
                // Reads the flag and then the value for width, then for height, matching
                // writeToParcel. For example, Size(heightPx = 40) is read as 0, then 1 and 40.
                return Size(
                    widthPx = if (parcel.readInt() == 0) null else parcel.readInt(),
                    heightPx = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Size?> {
                return arrayOfNulls(size)
            }
        }
    }
}

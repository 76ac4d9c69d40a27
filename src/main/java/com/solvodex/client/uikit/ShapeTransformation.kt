/*
 * Parcelable shape options for image transformations. Circle is the only shape declared, and it is
 * a stateless singleton.
 */
package com.solvodex.client.uikit

import android.os.Parcel
import android.os.Parcelable

interface ShapeTransformation : Parcelable {

    object Circle : ShapeTransformation {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Circle has no state. This int is only written so that createFromParcel has something
            // to read and discard, and both sides must stay in step.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Circle> = object : Parcelable.Creator<Circle> {
            override fun createFromParcel(parcel: Parcel): Circle {
                @Suppress("UNUSED_VARIABLE")
                val int = parcel.readInt()
                // Returning the object itself keeps Circle a singleton after unparcelling, so
                // identity comparisons still hold.
                return Circle
            }

            override fun newArray(size: Int): Array<Circle?> {
                return arrayOfNulls(size)
            }
        }
    }
}

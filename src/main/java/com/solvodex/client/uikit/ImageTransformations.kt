/*
 * Parcelable set of optional display options for a loaded image. Each nullable field is written as
 * a presence flag (0 or 1), followed by its value when present. createFromParcel must read the
 * fields back in exactly the same order. shape is handled by writeParcelable and readParcelable
 * instead.
 */
package com.solvodex.client.uikit

import android.os.Parcel
import android.os.Parcelable

data class ImageTransformations(
    val fitCenter: Boolean? = null,
    val adjustToBounds: Boolean? = null,
    val size: Size? = null,
    val shape: ShapeTransformation? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (fitCenter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean is stored as an int after the presence flag; for example, fitCenter =
            // false writes 1 and then 0.
            dest.writeInt(if (fitCenter) 1 else 0)
        }
        if (adjustToBounds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (adjustToBounds) 1 else 0)
        }
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Size writes its own per-dimension flags after this one, so reading must hand the
            // parcel straight to Size.CREATOR.
            size.writeToParcel(dest, flags)
        }
        // writeParcelable records the concrete class, so readParcelable can rebuild Circle with
        // this class loader; a null shape is written in the same call.
        dest.writeParcelable(shape, flags)
    }

    companion object CREATOR : Parcelable.Creator<ImageTransformations> {
        override fun createFromParcel(parcel: Parcel): ImageTransformations {
            // The flag must be read before the value. A null fitCenter consumes one int, while
            // true consumes two (1 and then 1).
            return ImageTransformations(
                fitCenter = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                adjustToBounds = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                size = if (parcel.readInt() == 0) null else Size.CREATOR.createFromParcel(parcel),
                shape = parcel.readParcelable(ImageTransformations::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ImageTransformations?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes an image rendered from text, with a size, a style and an optional background colour,
 * border width and border colour, and makes it Parcelable by hand. writeToParcel and
 * createFromParcel must handle fields in the same order. Each nullable Int is written as a
 * presence flag, followed by its value only when the flag is 1.
 */
package com.solvodex.client.uikit

import android.os.Parcel
import android.os.Parcelable

data class TextImage(
    val text: String,
    val imageSize: Int,
    val styleRes: Int,
    val backgroundColorRes: Int? = null,
    val borderWidth: Int? = null,
    val borderColorRes: Int? = null
) : Image {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextImage> {
            override fun createFromParcel(parcel: Parcel) = TextImage(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<TextImage>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(imageSize)
        parcel.writeInt(styleRes)
        backgroundColorRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        borderWidth?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        borderColorRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}

/*
 * Marks screen input as Parcelable and names the Bundle key it travels under. EmptyInput is the
 * singleton used when there is no input.
 */
package com.solvodex.client.base

import android.os.Parcel
import android.os.Parcelable

interface IOData {

    companion object {
        const val ARG_INPUT_DATA = "arg_input_data"
    }

    interface Input : Parcelable

    /**
     * Stub for no input
     */
    object EmptyInput : Input {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EmptyInput> = object : Parcelable.Creator<EmptyInput> {
            override fun createFromParcel(parcel: Parcel): EmptyInput {
                parcel.readInt()
                // Returns the singleton rather than a new instance, so identity checks against
                // EmptyInput still hold after unparceling.
                return EmptyInput
            }

            override fun newArray(size: Int): Array<EmptyInput?> {
                return arrayOfNulls(size)
            }
        }

    }
}

package com.solvodex.client.ui.auth.screen

import android.os.Parcel
import android.os.Parcelable
import com.solvodex.client.base.IOData
import com.solvodex.client.v2.domain.model.AuthCaller

interface AuthScreenContract {

    data class InputData(
        val title: String,
        val description: String,
        val caller: AuthCaller
    ) : IOData.Input, Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(caller.name)
        }

        companion object CREATOR : Parcelable.Creator<InputData> {

            override fun createFromParcel(parcel: Parcel): InputData {
                return InputData(parcel.readString()!!, parcel.readString()!!, AuthCaller.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<InputData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

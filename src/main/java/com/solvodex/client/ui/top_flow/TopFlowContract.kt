/*
 * Declares the input a TopFlow receives: an ordered list of navigation screens. It is parcelled by
 * hand as a count followed by each screen.
 */
package com.solvodex.client.ui.top_flow

import android.os.Parcel
import android.os.Parcelable
import com.solvodex.client.base.IOData
import com.solvodex.client.navigation.screen.NavigationScreen

interface TopFlowContract {

    data class InputData(
        val screens: List<NavigationScreen>
    ) : IOData.Input {

        companion object CREATOR : Parcelable.Creator<InputData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): InputData {
                // Reading must mirror writeToParcel: first the count, then that many parcelables
                // in the same order. For example, two screens are written as 2, then screen A,
                // then screen B, and are read back in that order.
                val size = parcel.readInt()
                val nodes = ArrayList<NavigationScreen?>(size).apply {
                    repeat(size) {
                        // Uses the class loader of InputData to find the Parcelable class of each
                        // screen.
                        add(parcel.readParcelable(InputData::class.java.classLoader))
                    }
                }
                return InputData(nodes as List<NavigationScreen>)
            }

            override fun newArray(size: Int): Array<InputData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(screens.size)
            screens.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }
}

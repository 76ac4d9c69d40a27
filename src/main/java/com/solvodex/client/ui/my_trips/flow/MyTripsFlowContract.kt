/*
 * Defines the three parcelable ways to start the my-trips flow. All of them carry a restriction
 * flag, and they differ in the tour data that goes to the trips list or the details screen.
 */
package com.solvodex.client.ui.my_trips.flow

import com.solvodex.client.base.IOData

import kotlinx.parcelize.Parcelize

interface MyTripsFlowContract {
    sealed class InputData : IOData.Input {
        /**
         * When true, MyTripsFlowPm opens only the auth screen and ignores the other fields.
         */
        abstract val isRestricted: Boolean

        @Parcelize
        data class Simple(override val isRestricted: Boolean) : InputData()

        @Parcelize
        data class Tour(override val isRestricted: Boolean, val tourId: Long?) : InputData()

        @Parcelize
        data class TourDetails(
            override val isRestricted: Boolean,
            val tourId: Long,
            val preTripItems: Boolean?,
            val preTripItemTypeId: Long?,
            val dayId: Long?,
            val timeSlotId: Long?,
            val activityId: Long?
        ) : InputData()
    }
}

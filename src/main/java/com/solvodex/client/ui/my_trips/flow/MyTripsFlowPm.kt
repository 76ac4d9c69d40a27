/*
 * Chooses which screens the my-trips flow opens when its presentation model is created, and
 * reports itself to analytics as MyTripsTab. A restricted input gives a single auth screen with
 * the my-trips title and description and the TRIPS caller. Otherwise the input subtype picks the
 * trips list, with or without a tour id, or the list followed by tour details.
 */
package com.solvodex.client.ui.my_trips.flow

import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseFlowPm
import com.solvodex.client.base.Services
import com.solvodex.client.ui.auth.screen.AuthScreenContract
import com.solvodex.client.ui.my_trips.trips.TripsScreenContract
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract
import com.solvodex.client.v2.domain.model.AuthCaller

class MyTripsFlowPm(inputData: MyTripsFlowContract.InputData, services: Services) :
    BaseFlowPm<MyTripsFlowContract.InputData>(inputData, services), AnalyticsScreen {

    override val screenEvent get() = ScreenEvent("MyTripsTab")

    override fun onCreate() {
        super.onCreate()
        // The restriction check runs before the subtype check, so TourDetails(isRestricted = true,
        // tourId = 5, ...) yields only the auth screen and tour 5 is not opened.
        val chain = if (inputData.isRestricted) {
            listOf(
                AppScreen.Auth(
                    AuthScreenContract.InputData(
                        services.resources.getString(R.string.home_title_my_trips),
                        services.resources.getString(R.string.auth_description_my_trips),
                        AuthCaller.TRIPS
                    )
                )
            )
        } else when (val data = inputData) {
            is MyTripsFlowContract.InputData.Simple ->
                listOf(AppScreen.MyTripsList(TripsScreenContract.InputData(null)))
            is MyTripsFlowContract.InputData.Tour ->
                listOf(AppScreen.MyTripsList(TripsScreenContract.InputData(data.tourId)))
            is MyTripsFlowContract.InputData.TourDetails -> listOf(
                AppScreen.MyTripsList(TripsScreenContract.InputData(null)),
                AppScreen.TourDetails(
                    TourDetailsScreenContract.InputData(
                        data.tourId,
                        data.preTripItems,
                        data.preTripItemTypeId,
                        data.dayId,
                        data.timeSlotId,
                        data.activityId
                    )
                )
            )
        }
        router.newRootChain(chain)
    }
}

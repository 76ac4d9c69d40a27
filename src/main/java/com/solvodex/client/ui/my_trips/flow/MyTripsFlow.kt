/*
 * Hosts the my-trips navigation flow as a fragment built on layout_container. Its presentation
 * model is created from the flow's input data and the app-wide services. Screens that reach the
 * flow become child fragments through getFragment or activity intents through getActivityIntent.
 */
package com.solvodex.client.ui.my_trips.flow

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.base.BaseFlow
import com.solvodex.client.base.toBundle
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.ui.app.AppIntentFactory
import com.solvodex.client.ui.auth.screen.AuthScreen
import com.solvodex.client.ui.find_trip.FindTripScreen
import com.solvodex.client.ui.find_trip_search.FindTripSearchScreen
import com.solvodex.client.ui.my_trips.trips.TripsScreen
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreen
import com.solvodex.client.v2.di.AppComponent

class MyTripsFlow : BaseFlow<MyTripsFlowContract.InputData, MyTripsFlowPm>(R.layout.layout_container) {

    companion object {
        /**
         * The input data is stored as fragment arguments, which Android keeps when the fragment is
         * recreated.
         */
        fun newInstance(inputData: MyTripsFlowContract.InputData) = MyTripsFlow().apply {
            arguments = inputData.toBundle()
        }
    }

    override val containerId = R.id.containerView

    override fun providePresentationModel(): MyTripsFlowPm =
        MyTripsFlowPm(inputData, AppComponent.factory.services)

    /**
     * Only these five screen types map to a fragment, and any other screen yields null.
     */
    override fun getFragment(screen: NavigationScreen): Fragment? = when (screen) {
        is AppScreen.MyTripsList -> TripsScreen.newInstance(screen.inputData)
        is AppScreen.Auth -> AuthScreen.newInstance(screen.inputData)
        is AppScreen.TourDetails -> TourDetailsScreen.newInstance(screen.inputData)
        is AppScreen.FindTrip -> FindTripScreen.newInstance(screen.inputData)
        is AppScreen.FindTripSearch -> FindTripSearchScreen.newInstance(screen.inputData)
        else -> null
    }

    /**
     * The intent is built from the hosting activity, and requireActivity() throws if the fragment
     * is not attached.
     */
    override fun getActivityIntent(context: Context, screen: NavigationScreen): Intent =
        AppIntentFactory.getIntent(requireActivity(), screen)
}

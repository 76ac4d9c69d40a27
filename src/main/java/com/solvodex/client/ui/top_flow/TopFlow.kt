/*
 * Hosts a chain of navigation screens inside a single container view. The fragment is created with
 * a list of screens packed into its arguments, and it builds a TopFlowPm from that input and the
 * app-wide services. When the PM is created, it hands that list to the router. getFragment turns
 * each AppScreen subtype it knows into a fragment, passing along that screen's own input data.
 * getActivityIntent leaves intent building to AppIntentFactory.
 */
package com.solvodex.client.ui.top_flow

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.base.BaseFlow
import com.solvodex.client.base.toBundle
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.permissions.UserPermissionsScreen
import com.solvodex.client.ui.app.AppIntentFactory
import com.solvodex.client.ui.assistant.screen.assistant.AssistantScreen
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreen
import com.solvodex.client.ui.assistant.screen.comments.CommentsScreen
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreen
import com.solvodex.client.ui.gallery.gallery_fullscreen.GalleryFullScreen
import com.solvodex.client.ui.gallery.gallery_grid.GalleryGridScreen
import com.solvodex.client.ui.itinerary_details.ItineraryDetailsScreen
import com.solvodex.client.ui.my_trips_details.activity_details.TourActivityDetailsScreen
import com.solvodex.client.ui.my_trips_details.location_statuses.LocationStatusesScreen
import com.solvodex.client.ui.my_trips_details.pre_trip.PreTripTypeScreen
import com.solvodex.client.ui.my_trips_details.pre_trip_text.PreTripTextScreen
import com.solvodex.client.ui.my_trips_details.tour_documents.TourDocumentsScreen
import com.solvodex.client.ui.pdf.PdfScreen
import com.solvodex.client.ui.trip_type.TripTypeScreen
import com.solvodex.client.ui.youtube_player.YoutubePlayerScreen
import com.solvodex.client.v2.di.AppComponent

class TopFlow : BaseFlow<TopFlowContract.InputData, TopFlowPm>(R.layout.layout_container) {

    /**
     * Must name a view inside R.layout.layout_container, the layout given to BaseFlow, because
     * that view receives the screen fragments.
     */
    override val containerId: Int
        get() = R.id.containerView

    /**
     * The input is copied into a local before the PM is built. The services come from the
     * AppComponent factory, not from the caller.
     */
    override fun providePresentationModel(): TopFlowPm {
        val inputData = inputData
        val services = AppComponent.factory.services
        return TopFlowPm(inputData, services)
    }

    /**
     * Chooses the fragment by the screen's AppScreen subtype. Every branch except UserPermissions
     * passes the screen's inputData to the target's newInstance. Any screen not listed, including
     * types that are not AppScreen, gives null.
     */
    override fun getFragment(screen: NavigationScreen): Fragment? {
        return when (screen) {
            is AppScreen.TripType -> TripTypeScreen.newInstance(screen.inputData)
            is AppScreen.ItineraryDetails -> ItineraryDetailsScreen.newInstance(screen.inputData)
            is AppScreen.TourActivityDetails -> TourActivityDetailsScreen.newInstance(screen.inputData)
            is AppScreen.GalleryGrid -> GalleryGridScreen.newInstance(screen.inputData)
            is AppScreen.GalleryFull -> GalleryFullScreen.newInstance(screen.inputData)
            is AppScreen.PreTripType -> PreTripTypeScreen.newInstance(screen.inputData)
            is AppScreen.PreTripText -> PreTripTextScreen.newInstance(screen.inputData)
            is AppScreen.Pdf -> PdfScreen.newInstance(screen.inputData)
            is AppScreen.UserPermissions -> UserPermissionsScreen.newInstance()
            is AppScreen.Assistant -> AssistantScreen.newInstance(screen.inputData)
            is AppScreen.Channels -> ChannelsScreen.newInstance(screen.inputData)
            is AppScreen.Threads -> ThreadsScreen.newInstance(screen.inputData)
            is AppScreen.Comments -> CommentsScreen.newInstance(screen.inputData)
            is AppScreen.LocationStatuses -> LocationStatusesScreen.newInstance(screen.inputData)
            is AppScreen.YoutubePlayer -> YoutubePlayerScreen.newInstance(screen.inputData)
            is AppScreen.TourDocuments -> TourDocumentsScreen.newInstance(screen.inputData)
            else -> null
        }
    }

    /**
     * The context parameter is not used. The intent is built from requireActivity(), which throws
     * IllegalStateException when the fragment is not attached to an activity.
     */
    override fun getActivityIntent(context: Context, screen: NavigationScreen): Intent {
        return AppIntentFactory.getIntent(requireActivity(), screen)
    }

    companion object {

        /**
         * Stores the input as the fragment's arguments bundle, which the fragment manager keeps
         * when it re-creates the fragment. Create instances here rather than with the bare
         * constructor.
         */
        fun newInstance(inputData: TopFlowContract.InputData): TopFlow {
            return TopFlow().apply { arguments = inputData.toBundle() }
        }
    }
}

/*
 * Defines the closed set of destinations that the app's navigation can be asked to show: in-app
 * flows, single fragment screens, and screens handled by other apps. Each destination is a
 * parcelable value, so it can be written into a Bundle or Intent and restored later. Data classes
 * carry the input the target needs; objects stand for destinations that need none. Because the
 * hierarchy is sealed, a when used as an expression over AppScreen must name every subclass, so
 * adding a destination surfaces each place that dispatches on it.
 */
package com.solvodex.client

import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.ui.assistant.flow.AssistantFlowContract
import com.solvodex.client.ui.assistant.screen.assistant.AssistantScreenContract
import com.solvodex.client.ui.assistant.screen.channels.ChannelsScreenContract
import com.solvodex.client.ui.assistant.screen.comments.CommentsScreenContract
import com.solvodex.client.ui.assistant.screen.threads.ThreadsScreenContract
import com.solvodex.client.ui.auth.screen.AuthScreenContract
import com.solvodex.client.ui.auth.verification.AuthVerificationScreenContract
import com.solvodex.client.ui.explore.flow.ExploreFlowContract
import com.solvodex.client.ui.explore.screen.ExploreScreenContract
import com.solvodex.client.ui.find_trip.FindTripScreenContract
import com.solvodex.client.ui.find_trip_search.FindTripSearchScreenContract
import com.solvodex.client.ui.gallery.GalleryScreenContract
import com.solvodex.client.ui.home.HomeFlowContract
import com.solvodex.client.ui.itinerary_details.ItineraryDetailsScreenContract
import com.solvodex.client.ui.my_trips.flow.MyTripsFlowContract
import com.solvodex.client.ui.my_trips.trips.TripsScreenContract
import com.solvodex.client.ui.my_trips_details.activity_details.TourActivityDetailsScreenContract
import com.solvodex.client.ui.my_trips_details.details.TourDetailsScreenContract
import com.solvodex.client.ui.my_trips_details.location_statuses.LocationStatusesScreenContract
import com.solvodex.client.ui.my_trips_details.pre_trip.PreTripTypeScreenContract
import com.solvodex.client.ui.my_trips_details.pre_trip_text.PreTripTextScreenContract
import com.solvodex.client.ui.my_trips_details.tour_documents.TourDocumentsScreenContract
import com.solvodex.client.ui.pdf.PdfScreenContract
import com.solvodex.client.ui.profile.flow.ProfileFlowContract
import com.solvodex.client.ui.top_flow.TopFlowContract
import com.solvodex.client.ui.trip_type.TripTypeScreenContract
import com.solvodex.client.ui.youtube_player.YoutubePlayerScreenContract
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so every destination is declared in this file. Subclasses get value equality from being
 * data classes, so two screens built with equal input compare equal and hash alike.
 */
sealed class AppScreen : NavigationScreen() {

    // Flows

    @Parcelize
    data class HomeFlow(val inputData: HomeFlowContract.InputData) : AppScreen()

    /**
     * Unlike the other flows, its input property is named contract, though its type is still the
     * flow's InputData.
     */
    @Parcelize
    data class TopFlow(val contract: TopFlowContract.InputData) : AppScreen()

    @Parcelize
    data class ExploreFlow(val inputData: ExploreFlowContract.InputData) : AppScreen()

    @Parcelize
    data class MyTripsFlow(val inputData: MyTripsFlowContract.InputData) : AppScreen()

    @Parcelize
    data class AssistantFlow(val inputData: AssistantFlowContract.InputData) : AppScreen()

    @Parcelize
    data class ProfileFlow(val inputData: ProfileFlowContract.InputData) : AppScreen()

    // Fragment screens

    @Parcelize
    data class Auth(val inputData: AuthScreenContract.InputData) : AppScreen()

    @Parcelize
    data class AuthVerification(val inputData: AuthVerificationScreenContract.InputData) : AppScreen()

    @Parcelize
    data class Explore(val inputData: ExploreScreenContract.InputData) : AppScreen()

    @Parcelize
    data class MyTripsList(val inputData: TripsScreenContract.InputData) : AppScreen()

    @Parcelize
    data class TourDetails(val inputData: TourDetailsScreenContract.InputData) : AppScreen()

    @Parcelize
    data class FindTrip(val inputData: FindTripScreenContract.InputData) : AppScreen()

    @Parcelize
    data class FindTripSearch(val inputData: FindTripSearchScreenContract.InputData) : AppScreen()

    @Parcelize
    data class TripType(val inputData: TripTypeScreenContract.InputData) : AppScreen()

    @Parcelize
    data class ItineraryDetails(val inputData: ItineraryDetailsScreenContract.InputData) : AppScreen()

    @Parcelize
    data class TourActivityDetails(val inputData: TourActivityDetailsScreenContract.InputData) : AppScreen()

    @Parcelize
    data class GalleryGrid(val inputData: GalleryScreenContract.InputData) : AppScreen()

    /**
     * GalleryGrid and GalleryFull take the same InputData type, so only the subclass separates the
     * two destinations. Equal input in each still gives unequal screens, because data class
     * equality also requires the same class.
     */
    @Parcelize
    data class GalleryFull(val inputData: GalleryScreenContract.InputData) : AppScreen()

    @Parcelize
    data class PreTripType(val inputData: PreTripTypeScreenContract.InputData) : AppScreen()

    @Parcelize
    data class PreTripText(val inputData: PreTripTextScreenContract.InputData) : AppScreen()

    @Parcelize
    data class Pdf(val inputData: PdfScreenContract.InputData) : AppScreen()

    @Parcelize
    data class YoutubePlayer(val inputData: YoutubePlayerScreenContract.InputData) : AppScreen()

    @Parcelize
    data class Assistant(val inputData: AssistantScreenContract.InputData) : AppScreen()

    @Parcelize
    data class Channels(val inputData: ChannelsScreenContract.InputData) : AppScreen()

    @Parcelize
    data class Threads(val inputData: ThreadsScreenContract.InputData) : AppScreen()

    @Parcelize
    data class Comments(val inputData: CommentsScreenContract.InputData) : AppScreen()

    @Parcelize
    data class LocationStatuses(val inputData: LocationStatusesScreenContract.InputData) : AppScreen()

    @Parcelize
    data class TourDocuments(val inputData: TourDocumentsScreenContract.InputData) : AppScreen()

    /**
     * An object: one shared instance with no input, so every navigation to it passes the same
     * value.
     */
    @Parcelize
    object UserPermissions : AppScreen()

    /**
     * Coexists with ProfileFlow, which takes input; this object takes none.
     */
    @Parcelize
    object Profile : AppScreen()

    // Intent screens (other apps)

    @Parcelize
    data class Browser(val url: String) : AppScreen()

    /**
     * The target is carried as a raw string, and no parsing happens in this type.
     */
    @Parcelize
    data class DeepLink(val value: String) : AppScreen()

    /**
     * The phone number is kept exactly as given; nothing here formats or validates it.
     */
    @Parcelize
    data class Dialer(val phone: String) : AppScreen()

    @Parcelize
    data class Email(val email: String) : AppScreen()

    /**
     * Carries both coordinates and a display address, so a receiver has either form. Latitude and
     * longitude are plain doubles with no range check in this type.
     */
    @Parcelize
    data class Map(val latitude: Double, val longitude: Double, val address: String) : AppScreen()

    @Parcelize
    data class Share(val text: String) : AppScreen()

    /**
     * Object with no input, like the other parameterless destinations.
     */
    @Parcelize
    object Settings : AppScreen()

    /**
     * The audio location is kept as a String, not as a Uri object.
     */
    @Parcelize
    data class ExternalAudioPlayer(val uri: String) : AppScreen()
}

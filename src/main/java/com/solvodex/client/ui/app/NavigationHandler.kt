/*
 * Turns startup and sign-in outcomes into ordered lists of navigation screens. Each list starts
 * with a home-flow screen, and some add one more screen wrapped in a top flow. Each public handler
 * logs its inputs and picks a home tab from a deep link, push destination or auth request, falling
 * back to EXPLORE. It then builds the list, logs it and returns it. Private extensions map
 * BranchStartup, PushDestination and AuthRequest to tabs and screens. The class keeps no state, so
 * the handlers can be called in any order.
 */
package com.solvodex.client.ui.app

import com.solvodex.client.AppScreen
import com.solvodex.client.logger.Logger
import com.solvodex.client.navigation.screen.NavigationScreen
import com.solvodex.client.push.PushDestination
import com.solvodex.client.ui.assistant.screen.assistant.AssistantScreenContract
import com.solvodex.client.ui.auth.verification.AuthVerificationScreenContract
import com.solvodex.client.ui.home.HomeFlowContract
import com.solvodex.client.ui.itinerary_details.ItineraryDetailsScreenContract
import com.solvodex.client.ui.trip_type.TripTypeScreenContract
import com.solvodex.client.v2.domain.model.AuthCaller
import com.solvodex.client.v2.domain.model.AuthRequest
import com.solvodex.client.v2.domain.model.BranchStartup
import com.solvodex.client.v2.domain.model.TourDates
import com.solvodex.client.v2.domain.model.response.ChangeEmailResult
import com.solvodex.client.v2.domain.model.response.MagicLinkVerificationResult
import com.solvodex.client.v2.domain.model.response.UserCheckResult
import com.solvodex.client.wrapInTopFlow

class NavigationHandler {

    /**
     * Builds one or two screens for a deep link once the user check is done. For example, a
     * TripType link with a Checked, unrestricted result gives HomeFlow Default(EXPLORE, false),
     * then the TripType screen wrapped in a top flow.
     */
    fun handleDeepLink(result: UserCheckResult, branchData: BranchStartup): List<NavigationScreen> {
        val screens = mutableListOf<NavigationScreen>()

        Logger.log(Logger.Priority.INFO, null, "handleDeepLink: result=$result, branchData=$branchData")

        // The tab mapping returns null for MagicAuth, Unknown and UserItinerarySharingLink, so
        // those links land on EXPLORE.
        val tab = branchData.toHomeTab() ?: HomeFlowContract.Tab.EXPLORE

        val homeScreen = when (result) {
            is UserCheckResult.Checked -> branchData.toHomeScreen(tab, result.isRestricted)
            is UserCheckResult.Error -> AppScreen.HomeFlow(HomeFlowContract.InputData.Default(tab, isRestricted = true))
        }
        val screen = branchData.toScreen()

        // The home screen always comes first in the list. toScreen returns null for most link
        // types, so the list often holds only the home screen.
        screens += homeScreen
        screen?.wrapInTopFlow()?.let { screens += it }

        Logger.log(Logger.Priority.INFO, null, "handleDeepLink: screens=${screens.joinToString { it.toString() }}")

        return screens
    }

    /**
     * The branches are checked in priority order. A guide with a chat push opens ASSISTANT, and a
     * tours push opens MY_TRIPS. Otherwise active tours open the first tour's details, and
     * anything else opens the default home.
     */
    fun handleRegularAuth(
        result: UserCheckResult.Checked,
        activeTours: List<TourDates>,
        pushDestination: PushDestination?
    ): List<NavigationScreen> {
        val screens = mutableListOf<NavigationScreen>()

        Logger.log(
            Logger.Priority.INFO,
            null,
            "handleRegularAuth: result=$result, activeTours=${activeTours.joinToString { it.tourId.toString() }}, pushDestination=$pushDestination"
        )

        // Only guides jump straight to ASSISTANT on a chat push. A non-guide with a chat push
        // falls through to the later branches.
        if (result.isGuide && (pushDestination as? PushDestination.Chat) != null) {
            screens += AppScreen.HomeFlow(
                HomeFlowContract.InputData.Default(
                    HomeFlowContract.Tab.ASSISTANT,
                    result.isRestricted
                )
            )
        } else if ((pushDestination as? PushDestination.Tours) != null) {
            screens += AppScreen.HomeFlow(
                HomeFlowContract.InputData.Default(
                    HomeFlowContract.Tab.MY_TRIPS,
                    result.isRestricted
                )
            )
        } else if (activeTours.isNotEmpty()) {
            // Only the first active tour is opened, and all the sub-targets are left null so the
            // tour's top level is shown. Example: a non-guide with two active tours and a chat
            // push gets TourDetails for the first tour on MY_TRIPS, then the assistant screen on
            // top.
            screens += AppScreen.HomeFlow(
                HomeFlowContract.InputData.TourDetails(
                    HomeFlowContract.Tab.MY_TRIPS,
                    result.isRestricted,
                    activeTours.first().tourId,
                    preTripItems = null,
                    preTripItemTypeId = null,
                    dayId = null,
                    timeSlotId = null,
                    activityId = null
                )
            )
            // A chat push reaching this point belongs to a non-guide, since the guide case was
            // taken earlier. The assistant is shown over the tour details rather than as a tab.
            if (pushDestination is PushDestination.Chat) {
                screens += AppScreen.Assistant(AssistantScreenContract.InputData(true)).wrapInTopFlow()
            }
        } else {
            // This branch is reached only with no active tours, so defaultTab evaluates to EXPLORE
            // here whatever isRestricted is.
            val defaultTab =
                if (result.isRestricted || activeTours.isEmpty()) HomeFlowContract.Tab.EXPLORE
                else HomeFlowContract.Tab.MY_TRIPS

            // A chat push here comes from a non-guide with no active tours and opens the ASSISTANT
            // tab. With no push, defaultTab is used.
            screens += when (pushDestination) {
                is PushDestination.Chat -> AppScreen.HomeFlow(
                    HomeFlowContract.InputData.Default(pushDestination.toHomeTab(), result.isRestricted)
                )

                is PushDestination.Tours -> AppScreen.HomeFlow(
                    HomeFlowContract.InputData.Default(pushDestination.toHomeTab(), result.isRestricted)
                )

                else -> AppScreen.HomeFlow(HomeFlowContract.InputData.Default(defaultTab, result.isRestricted))
            }
        }

        Logger.log(Logger.Priority.INFO, null, "handleRegularAuth: screens=${screens.joinToString { it.toString() }}")

        return screens
    }

    /**
     * Handles the result of a magic-link sign-in. A Verified result is built like a deep link,
     * using the link's home input and optional overlay. Any other result gives a restricted
     * default home on the chosen tab.
     */
    fun handleMagicAuth(
        result: MagicLinkVerificationResult,
        branchData: BranchStartup,
        lastRequest: AuthRequest?
    ): List<NavigationScreen> {
        val screens = mutableListOf<NavigationScreen>()

        Logger.log(
            Logger.Priority.INFO,
            null,
            "handleMagicAuth: result=$result, branchData=$branchData, lastRequest=$lastRequest"
        )

        // Tab priority is the link's tab, then the tab for the last request's caller, then
        // EXPLORE. Example: an Unknown link maps to null, so a last request from TRIPS picks
        // MY_TRIPS.
        val tab =
            branchData.toHomeTab() ?: lastRequest?.toHomeTab() ?: HomeFlowContract.Tab.EXPLORE

        when (result) {
            is MagicLinkVerificationResult.Verified -> {
                val screen = branchData.toHomeScreen(tab, result.isRestricted)
                val deepScreen = branchData.toScreen()

                screens += screen

                if (deepScreen != null) {
                    screens += deepScreen.wrapInTopFlow()
                }
            }

            else -> screens += AppScreen.HomeFlow(
                HomeFlowContract.InputData.Default(tab, isRestricted = true)
            )
        }

        Logger.log(Logger.Priority.INFO, null, "handleMagicAuth: screens=${screens.joinToString { it.toString() }}")

        return screens
    }

    /**
     * Returns a single home screen. Its tab comes from the caller of the original request, and its
     * restriction flag comes from the change result.
     */
    fun handleLogIn(result: ChangeEmailResult.Changed, request: AuthRequest): List<NavigationScreen> {
        val screens = mutableListOf<NavigationScreen>()

        Logger.log(Logger.Priority.INFO, null, "handleLogIn: result=$result, request=$request")

        screens += AppScreen.HomeFlow(
            HomeFlowContract.InputData.Default(request.toHomeTab(), result.isRestricted)
        )

        Logger.log(Logger.Priority.INFO, null, "handleLogIn: screens=${screens.joinToString { it.toString() }}")

        return screens
    }

    /**
     * Unlike the other handlers, this returns one screen rather than a list. It carries the email
     * so the verification step knows which address to confirm.
     */
    fun handleVerificationRequired(result: ChangeEmailResult.VerificationRequired): NavigationScreen {
        return AppScreen.AuthVerification(AuthVerificationScreenContract.InputData(result.email))
    }

    /**
     * After logout the user always lands on a restricted EXPLORE home, whatever the previous state
     * was.
     */
    fun handleLogOut(): List<NavigationScreen> {
        val screens = mutableListOf<NavigationScreen>()

        screens += AppScreen.HomeFlow(
            HomeFlowContract.InputData.Default(HomeFlowContract.Tab.EXPLORE, isRestricted = true)
        )

        Logger.log(Logger.Priority.INFO, null, "handleLogOut: screens=${screens.joinToString { it.toString() }}")

        return screens
    }

    /**
     * There is no else branch, so this when must cover every AuthCaller value. Adding a caller
     * means adding a case here.
     */
    private fun AuthRequest.toHomeTab(): HomeFlowContract.Tab = when (caller) {
        AuthCaller.TRIPS -> HomeFlowContract.Tab.MY_TRIPS
        AuthCaller.ASSISTANT -> HomeFlowContract.Tab.ASSISTANT
        AuthCaller.PROFILE -> HomeFlowContract.Tab.PROFILE
    }

    /**
     * Both push kinds map to a fixed tab. This is exhaustive for the same reason, so a new
     * PushDestination needs a case.
     */
    private fun PushDestination.toHomeTab(): HomeFlowContract.Tab = when (this) {
        is PushDestination.Chat -> HomeFlowContract.Tab.ASSISTANT
        is PushDestination.Tours -> HomeFlowContract.Tab.MY_TRIPS
    }

    /**
     * Returns a nullable tab, and null tells callers to use their own fallback. Links that open an
     * overlay (TripType, ItineraryDetails, Permissions) map to EXPLORE or PROFILE, so the overlay
     * sits on a matching tab.
     */
    private fun BranchStartup.toHomeTab() = when (this) {
        is BranchStartup.Chat -> HomeFlowContract.Tab.ASSISTANT
        is BranchStartup.Explore,
        is BranchStartup.ItineraryDetails,
        is BranchStartup.SearchResult,
        is BranchStartup.TripType -> HomeFlowContract.Tab.EXPLORE

        is BranchStartup.MyTrips,
        is BranchStartup.TourDetails,
        is BranchStartup.Legacy.GroupTourInviteLink -> HomeFlowContract.Tab.MY_TRIPS

        is BranchStartup.Permissions,
        is BranchStartup.Profile -> HomeFlowContract.Tab.PROFILE

        is BranchStartup.Legacy.MagicAuth,
        is BranchStartup.Unknown,
        is BranchStartup.Legacy.UserItinerarySharingLink -> null
    }

    /**
     * Only MyTrips, TourDetails, Explore and SearchResult pass their link data into the home-flow
     * input. Every other type gets Default. The tab is passed in rather than derived, so each
     * caller's fallback chain decides it.
     */
    private fun BranchStartup.toHomeScreen(
        tab: HomeFlowContract.Tab,
        isRestricted: Boolean,
    ): NavigationScreen = when (this) {
        is BranchStartup.MyTrips -> AppScreen.HomeFlow(
            HomeFlowContract.InputData.MyTrips(tab, isRestricted, tourId)
        )

        is BranchStartup.TourDetails -> AppScreen.HomeFlow(
            HomeFlowContract.InputData.TourDetails(
                tab = tab,
                isRestricted = isRestricted,
                tourId = tourId,
                preTripItems = preTripItems,
                preTripItemTypeId = preTripItemTypeId,
                dayId = dayId,
                timeSlotId = timeSlotId,
                activityId = activityId
            )
        )

        is BranchStartup.Explore -> AppScreen.HomeFlow(
            HomeFlowContract.InputData.Explore(tab, isRestricted, itineraryId)
        )

        is BranchStartup.SearchResult -> AppScreen.HomeFlow(
            HomeFlowContract.InputData.SearchResult(
                tab,
                isRestricted,
                tripTypeIds,
                regionsIds,
                query
            )
        )

        is BranchStartup.ItineraryDetails,
        is BranchStartup.Permissions,
        is BranchStartup.Profile,
        is BranchStartup.TripType,
        is BranchStartup.Chat -> AppScreen.HomeFlow(HomeFlowContract.InputData.Default(tab, isRestricted))

        is BranchStartup.Legacy.UserItinerarySharingLink,
        is BranchStartup.Legacy.GroupTourInviteLink,
        is BranchStartup.Legacy.MagicAuth,
        is BranchStartup.Unknown -> AppScreen.HomeFlow(
            HomeFlowContract.InputData.Default(tab, isRestricted)
        )
    }

    /**
     * Only TripType, ItineraryDetails and Permissions produce an overlay screen. Every other link
     * returns null, and callers then add nothing after the home screen.
     */
    private fun BranchStartup.toScreen(): NavigationScreen? = when (this) {
        is BranchStartup.TripType -> AppScreen.TripType(
            TripTypeScreenContract.InputData(tripTypeId)
        )
        is BranchStartup.ItineraryDetails -> AppScreen.ItineraryDetails(
            ItineraryDetailsScreenContract.InputData(itineraryId)
        )

        is BranchStartup.Permissions -> AppScreen.UserPermissions

        is BranchStartup.Explore,
        is BranchStartup.SearchResult,
        is BranchStartup.Chat,
        is BranchStartup.MyTrips,
        is BranchStartup.Profile,
        is BranchStartup.TourDetails,
        is BranchStartup.Legacy.MagicAuth,
        is BranchStartup.Legacy.UserItinerarySharingLink,
        is BranchStartup.Legacy.GroupTourInviteLink,
        is BranchStartup.Unknown -> null
    }
}

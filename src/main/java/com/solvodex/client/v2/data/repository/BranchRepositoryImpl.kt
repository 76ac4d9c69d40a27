/*
 * Turns the JSON of a link open into a BranchStartup. parse drops opens without a clicked link,
 * decodes the object into a DTO and picks one auth code. It then maps the legacy link types itself
 * and leaves the rest to toStartup, which routes by activity. Every path after the first check
 * returns a route, Unknown at worst.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.json.JsonConverter
import com.solvodex.client.v2.data.models.dto.BranchStartupDataDto
import com.solvodex.client.v2.data.models.dto.BranchStartupDataDto.BranchType
import com.solvodex.client.v2.domain.model.BranchStartup
import com.solvodex.client.v2.domain.repository.BranchRepository
import org.json.JSONObject

/**
 * Maps the Branch link data to a [BranchStartup]: "magic_code" (or "code" of the legacy link types) is the auth code,
 * "activity" names the destination. Branch's answer for an open without a link (or when it is unreachable) gives null.
 */
class BranchRepositoryImpl(private val jsonConverter: JsonConverter) : BranchRepository {

    override fun parse(json: JSONObject): BranchStartup? {
        // A missing key reads as false, so such JSON is treated as an open without a link.
        if (!json.optBoolean(CLICKED_BRANCH_LINK)) return null
        // Any converter exception is logged under TAG and, like a null result, yields Unknown
        // without an auth code.
        val dto = runCatching { jsonConverter.fromJson<BranchStartupDataDto>(json.toString(), BranchStartupDataDto::class.java) }
            .onFailure { Logger.log(Logger.Priority.ERROR, TAG, throwable = it) }
            .getOrNull() ?: return BranchStartup.Unknown(null)
        // magicCode wins; code counts only when magicCode is null and useCodeAuth() holds,
        // otherwise the auth code is null.
        val authCode = dto.magicCode ?: dto.code?.takeIf { dto.useCodeAuth() }
        return when (dto.type) {
            // With an activity, MAGIC_AUTH is routed like a current link instead of the legacy
            // screen.
            BranchType.MAGIC_AUTH -> if (dto.activity == null) BranchStartup.Legacy.MagicAuth(authCode) else dto.toStartup(authCode)
            BranchType.GROUP_TOUR_INVITE_LINK -> BranchStartup.Legacy.GroupTourInviteLink(authCode)
            BranchType.USER_ITINERARY_SHARING_LINK -> BranchStartup.Legacy.UserItinerarySharingLink(authCode)
            BranchType.ITINERARY_LINK, BranchType.CURATOR_ITINERARY_LINK ->
                dto.itineraryId?.let { BranchStartup.ItineraryDetails(authCode, it) } ?: BranchStartup.Unknown(authCode)
            else -> dto.toStartup(authCode)
        }
    }

    /**
     * An unlisted activity, or itinerary, trip_type or tour without its id, falls back to Unknown
     * with the auth code.
     */
    private fun BranchStartupDataDto.toStartup(authCode: String?): BranchStartup = when (activity) {
        BranchStartupDataDto.TAB_EXPLORE -> BranchStartup.Explore(authCode, itineraryId)
        BranchStartupDataDto.TAB_MY_TRIPS -> BranchStartup.MyTrips(authCode, tourId)
        BranchStartupDataDto.TAB_CHAT -> BranchStartup.Chat(authCode)
        BranchStartupDataDto.TAB_PROFILE -> BranchStartup.Profile(authCode)
        ITINERARY -> itineraryId?.let { BranchStartup.ItineraryDetails(authCode, it) }
        TRIP_TYPE -> tripTypeId?.let { BranchStartup.TripType(authCode, it) }
        TOUR -> tourId?.let { BranchStartup.TourDetails(authCode, it, preTripItems, preTripItemTypeId, dayId, timeSlotId, activityId) }
        SEARCH -> BranchStartup.SearchResult(authCode, tripTypeIds, regionsIds, query)
        PERMISSIONS -> BranchStartup.Permissions(authCode)
        else -> null
    } ?: BranchStartup.Unknown(authCode)

    private companion object {
        const val TAG = "Branch"
        const val CLICKED_BRANCH_LINK = "+clicked_branch_link"
        const val ITINERARY = "itinerary"
        const val TRIP_TYPE = "trip_type"
        const val TOUR = "tour"
        const val SEARCH = "search"
        const val PERMISSIONS = "permissions"
    }
}

/*
 * Models a closed set of startup targets, each an immutable data class holding a nullable auth
 * code plus the identifiers that target needs. Because the hierarchy is sealed, a `when` over it
 * can be exhaustive, so adding a variant makes every such `when` handle it.
 */
package com.solvodex.client.v2.domain.model

sealed class BranchStartup {

    /**
     * Declared on the base so any variant's code can be read without checking its type; every
     * variant overrides it and may hold null.
     */
    abstract val authCode: String?

    data class ItineraryDetails(
        override val authCode: String?,
        val itineraryId: Long,
    ) : BranchStartup()

    data class TripType(
        override val authCode: String?,
        val tripTypeId: Long,
    ) : BranchStartup()

    data class Permissions(
        override val authCode: String?,
    ) : BranchStartup()

    data class Explore(
        override val authCode: String?,
        val itineraryId: Long?,
    ) : BranchStartup()

    /**
     * Only tourId is required; each other field is nullable independently.
     */
    data class TourDetails(
        override val authCode: String?,
        val tourId: Long,
        val preTripItems: Boolean?,
        val preTripItemTypeId: Long?,
        val dayId: Long?,
        val timeSlotId: Long?,
        val activityId: Long?,
    ) : BranchStartup()


    /**
     * Null lists or query differ from empty ones, so callers must handle both.
     */
    data class SearchResult(
        override val authCode: String?,
        val tripTypeIds: List<Long>?,
        val regionsIds: List<Long>?,
        val query: String?,
    ) : BranchStartup()

    data class Profile(override val authCode: String?) : BranchStartup()


    data class MyTrips(
        override val authCode: String?,
        val tourId: Long?,
    ) : BranchStartup()


    data class Chat(
        override val authCode: String?,
    ) : BranchStartup()

    /**
     * A nested sealed class lets one `is Legacy` branch match all three variants below.
     */
    sealed class Legacy : BranchStartup() {

        data class MagicAuth(
            override val authCode: String?,
        ) : Legacy()

        data class UserItinerarySharingLink(
            override val authCode: String?,
        ) : Legacy()

        data class GroupTourInviteLink(
            override val authCode: String?,
        ) : Legacy()
    }

    /**
     * Carries nothing but the auth code.
     */
    data class Unknown(
        override val authCode: String?,
    ) : BranchStartup()
}

/*
 * Describes the JSON startup payload that Moshi decodes into one immutable object of nullable
 * fields, each bound to its snake_case key by @Json (for example "$og_title", where the backslash
 * keeps Kotlin from treating $ as a template). The type value chooses a BranchType, and two helper
 * methods turn the decoded fields into authentication decisions. The companion object holds tab
 * name strings.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator builds the adapter for this class at compile
 * time, so Kotlin defaults apply to absent keys.
 */
@JsonClass(generateAdapter = true)
data class BranchStartupDataDto(
    @Json(name = "type")
    val type: BranchType?,

    @Json(name = "activity")
    val activity: String? = null,

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "magic_code")
    val magicCode: String? = null,

    @Json(name = "tour_id")
    val tourId: Long? = null,

    @Json(name = "pre_trip_items")
    val preTripItems: Boolean?,

    @Json(name = "pre_trip_item_type")
    val preTripItemTypeId: Long?,

    @Json(name = "day_id")
    val dayId: Long?,

    @Json(name = "time_slot_id")
    val timeSlotId: Long?,

    @Json(name = "activity_id")
    val activityId: Long?,

    @Json(name = "trip_type_id")
    val tripTypeId: Long?,

    @Json(name = "trip_type_ids")
    val tripTypeIds: List<Long>?,

    @Json(name = "region_ids")
    val regionsIds: List<Long>?,

    @Json(name = "query")
    val query: String?,

    /*
    Specific itineraries params
    ===========================
     */

    @Json(name = "group_tour_user_id")
    val groupTourUserId: Long? = null,

    @Json(name = "is_new_user")
    val isNewUser: Boolean? = null,

    @Json(name = "user_itinerary_id")
    val userItineraryId: Long? = null,

    @Json(name = "sharingId")
    val sharingId: Int? = null,

    @Json(name = "\$og_title")
    val ogTitle: String? = null,

    @Json(name = "\$og_image_url")
    val ogImage: String? = null,

    /*
    Curator itineraries params
    ==========================
     */
    @Json(name = "curator_id")
    val curatorId: Long? = null,

    @Json(name = "curator_name")
    val curatorName: String? = null,

    @Json(name = "curator_email")
    val curatorEmail: String? = null,

    @Json(name = "curator_url")
    val curatorUrl: String? = null,

    @Json(name = "referral_code")
    val referralCode: String? = null,

    @Json(name = "socialmedia")
    val socialMediaId: Int? = null,

    @Json(name = "itinerary_id")
    val itineraryId: Long? = null,

) {
    // Checks only for presence, whatever the type is, so an empty magic_code string still returns
    // true.
    fun useMagicCodeAuth(): Boolean {
        return magicCode != null
    }

    // Depends only on type and ignores the code fields; for example, MAGIC_AUTH with no magic_code
    // gives true here but false from useMagicCodeAuth.
    fun useCodeAuth(): Boolean {
        return when (type) {
            // These three values return true; the other four values and a null type return false.
            BranchType.MAGIC_AUTH,
            BranchType.GROUP_TOUR_INVITE_LINK,
            BranchType.USER_ITINERARY_SHARING_LINK,
                -> true

            else -> false
        }
    }

    // No generated adapter, so Moshi's built-in enum adapter maps the @Json names, and an unknown
    // type string makes decoding fail with JsonDataException.
    @JsonClass(generateAdapter = false)
    enum class BranchType {
        @Json(name = "regular")
        REGULAR,

        @Json(name = "magic_auth")
        MAGIC_AUTH,

        @Json(name = "group_tour_invitation_link")
        GROUP_TOUR_INVITE_LINK,

        @Json(name = "user_itinerary_share_link")
        USER_ITINERARY_SHARING_LINK,

        @Json(name = "curator_reflink")
        CURATOR_REF_LINK,

        @Json(name = "itinerary_link")
        ITINERARY_LINK,

        @Json(name = "curator_itinerary_link")
        CURATOR_ITINERARY_LINK,
    }

    // Nothing in this class reads these constants.
    companion object {
        const val TAB_EXPLORE = "explore"
        const val TAB_MY_TRIPS = "my_trips"
        const val TAB_CHAT = "chat"
        const val TAB_PROFILE = "profile"
    }
}

/*
 * Extension helpers that fill string-to-string argument maps. Each put helper writes one fixed
 * key, with numeric ids stored as decimal strings, and the assign-to helpers read and write the
 * AssignTo tag under one shared key.
 */
package com.solvodex.client

/**
 * Like every put helper here, it returns the value previously stored under the key, or null. For
 * example, putTourId(42) stores "tour_id" -> "42".
 */
fun MutableMap<String, String>.putTourId(value: Long) = put("tour_id", value.toString())
fun MutableMap<String, String>.putTourTimeSlotId(value: Long) = put("tour_time_slot_id", value.toString())
fun MutableMap<String, String>.putTourActivityId(value: Long) = put("tour_activity_id", value.toString())
fun MutableMap<String, String>.putTourPreTripItemId(value: Long) = put("tour_pre_trip_item_id", value.toString())
fun MutableMap<String, String>.putItineraryId(value: Long) = put("itinerary_id", value.toString())
fun MutableMap<String, String>.putItineraryTimeSlotId(value: Long) = put("itinerary_time_slot_id", value.toString())
fun MutableMap<String, String>.putTripTypeId(value: Long) = put("trip_type_id", value.toString())
fun MutableMap<String, String>.putPreTripItemId(value: Long) = put("pre_trip_item_id", value.toString())
fun MutableMap<String, String>.putTimelineTypeId(value: Long) = put("timeline_type_id", value.toString())
fun MutableMap<String, String>.putTransportTypeId(value: Long) = put("transport_type_id", value.toString())
fun MutableMap<String, String>.putActivityId(value: Long) = put("activity_id", value.toString())
fun MutableMap<String, String>.putActivityDocumentId(value: Long) = put("activity_document_id", value.toString())
fun MutableMap<String, String>.putActivityImageId(value: Long) = put("activity_image_id", value.toString())
fun MutableMap<String, String>.putRegionId(value: Long) = put("region_id", value.toString())
fun MutableMap<String, String>.putCountryId(value: Long) = put("country_id", value.toString())
fun MutableMap<String, String>.putCurrencyId(value: Long) = put("currency_id", value.toString())
fun MutableMap<String, String>.putUrl(value: String) = put("url", value)

/**
 * Shared by putAssignTo, toMap, hasAssignTo and getAssignTo, so all four agree on the key.
 */
const val ASSIGN_TO_KEY = "assign_to"

fun MutableMap<String, String>.putAssignTo(value: AssignTo) = put(ASSIGN_TO_KEY, value.tag)

fun AssignTo.toMap() = mapOf(ASSIGN_TO_KEY to tag)

fun Map<String, String>.hasAssignTo(): Boolean {
    return this.contains(ASSIGN_TO_KEY)
}

/**
 * Falls back to the DEV tag "#coding-issues" when the map is null or lacks the key. A present key
 * returns its stored string unchanged, even if it matches no AssignTo tag.
 */
fun Map<String, String>?.getAssignTo(): String {
    return this?.get(ASSIGN_TO_KEY) ?: AssignTo.DEV.tag
}

/**
 * Runs block on a non-null receiver and returns its result. On null it calls onNull and returns
 * null instead.
 */
inline fun <T, R> T?.letOrNull(block: (T) -> R, onNull: () -> Unit) = let {
    if (it != null) {
        return@let block(it)
    } else {
        onNull()
        return@let null
    }
}

/*
 * Shared constants for sync: string keys naming each kind of synced data, plus integer codes for
 * adding or removing data.
 */
package com.solvodex.client.v2.data.models.dto

interface SyncData {

    companion object {

        const val USER = "user"

        const val TRIP_TYPE = "trip_type"

        const val TRANSPORT_TYPE = "transport_type"

        const val PRE_TRIP_ITEM_TYPE = "pre_trip_item_type"

        const val PRE_TRIP_ITEM = "pre_trip_item"

        const val ITINERARY = "itinerary"

        const val ONTRIP_DOCUMENT = "ontrip_document"

        const val REGION = "region"

        const val COUNTRY = "country"

        const val ACTIVITY = "activity"

        const val CURRENCY = "currency"

        const val TIMELINE_TYPE = "timeline_type"

        const val TOUR_OPERATOR = "tour_operator"

        const val TOUR = "tour"

        /**
         * Integer action codes, 0 for add and 1 for remove, kept separate from the string type
         * keys above.
         */
        const val ADD_DATA_ACTION = 0

        const val REMOVE_DATA_ACTION = 1

        /**
         * Equals the number of type-name strings declared above, which is fourteen.
         */
        const val TYPES_COUNT = 14
    }
}

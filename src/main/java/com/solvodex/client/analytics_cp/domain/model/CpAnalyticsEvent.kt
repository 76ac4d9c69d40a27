/*
 * Represents client analytics events as a mutable map of string keys to values, wrapped in a data
 * class that extends AnalyticsEvent. Each companion factory function starts a map with an integer
 * event code under "event" and the current time as an ISO-8601 string under "ts". It then adds
 * fields specific to that event through private put helpers that skip null values. The timestamp,
 * screen and prevScreen properties read back from that same map, and the screen setters write into
 * it, so the map holds all of an event's state.
 */
package com.solvodex.client.analytics_cp.domain.model

import com.solvodex.client.analytics.AnalyticsEvent
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * The numeric eventId is kept outside params, defaults to 0 and is not set by any factory here.
 * Because this is a data class, equality and hashCode cover both eventId and the current contents
 * of the mutable params map. Changing params after placing an event in a hashed collection
 * therefore changes its hash.
 */
data class CpAnalyticsEvent(
    val eventId: Long = 0,
    override val params: MutableMap<String, Any> = mutableMapOf()
) : AnalyticsEvent() {

    /**
     * Parses the "ts" string back to epoch milliseconds on every read, which turns the value
     * written by ISO_FORMATTER back into a number. If "ts" is missing or is not a String, the cast
     * throws. A string the parser cannot read makes parseMillis throw.
     */
    val timestamp: Long
        get() = ISO_PARSER.parseMillis(params["ts"] as String)

    /**
     * Reads "screen" with a safe cast, so it yields null both when the key is missing and when it
     * holds a value that is not a string. Assigning null does not remove an existing entry: the
     * setter writes only non-null values, so the earlier screen stays in place.
     */
    var screen: String?
        get() = params["screen"] as? String?
        set(value) {
            params.putScreen(value)
        }

    /**
     * Follows the same read and write rules as screen, stored under "previous_screen". The two
     * keys are independent, so setting screen does not move the old value into prevScreen.
     */
    var prevScreen: String?
        get() = params["previous_screen"] as? String?
        set(value) {
            params.putPrevScreen(value)
        }

    /**
     * Returns whatever let produces, the replaced value or null, and the setters ignore it; only
     * the put side effect matters.
     */
    private fun MutableMap<String, Any>.putScreen(value: String?) =
        value?.let { put("screen", it) }

    private fun MutableMap<String, Any>.putPrevScreen(value: String?) =
        value?.let { put("previous_screen", it) }

    companion object {
        /**
         * dateTime() prints the full date, the time with milliseconds and the zone offset.
         * dateTimeParser() accepts that form among other ISO variants, which is why timestamp can
         * read back what the factories write.
         */
        private val ISO_FORMATTER = ISODateTimeFormat.dateTime()
        private val ISO_PARSER = ISODateTimeFormat.dateTimeParser()

        /**
         * Each factory reads DateTime.now() when it is called, so "ts" records when the event
         * object was built, not any later moment when it is handled.
         */
        fun ScreenOpened(): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.SCREEN_OPENED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            return CpAnalyticsEvent(params = params)
        }

        fun ScreenClosed(): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.SCREEN_CLOSED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            return CpAnalyticsEvent(params = params)
        }

        /**
         * url is non-null and always goes into the initial map, while each of the three ids is
         * added only when non-null. requestId is stored under "transaction_id", so anything
         * reading the map must use that key. Example: ApiRequest(null, "s1", null, "/x") yields
         * event=3, ts, url="/x" and session_id="s1", with no installation_id or transaction_id
         * keys.
         */
        fun ApiRequest(
            installationId: String?,
            sessionId: String?,
            requestId: String?,
            url: String
        ): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.API_REQUEST.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER),
                "url" to url
            )
            params.putInstallationId(installationId)
            params.putSessionId(sessionId)
            params.putRequestId(requestId)
            return CpAnalyticsEvent(params = params)
        }

        fun WebSocketUpdate(): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.WEB_SOCKET_UPDATE.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            return CpAnalyticsEvent(params = params)
        }

        /**
         * A null message leaves the "message" key out entirely, because the map's value type is
         * non-null Any and cannot hold null.
         */
        fun ChatMessageSent(message: String?): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.CHAT_MESSAGE_SENT.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            message?.let { params.putMessage(it) }
            return CpAnalyticsEvent(params = params)
        }

        /**
         * message and sender are added independently of each other, so a received event may carry
         * either one, both or neither.
         */
        fun ChatMessageReceived(
            message: String?,
            sender: String?
        ): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.CHAT_MESSAGE_RECEIVED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            message?.let { params.putMessage(it) }
            sender?.let { params.putSender(it) }
            return CpAnalyticsEvent(params = params)
        }

        /**
         * Both Long arguments are non-null, so user_trip_flow and tour are always present.
         * SelectionChanged builds the same key set and differs only in its event code, 8 instead
         * of 7.
         */
        fun BookingRequested(
            userTripFlow: Long,
            tour: Long
        ): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.BOOKING_REQUESTED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            params.putUserTripFlow(userTripFlow)
            params.putTour(tour)
            return CpAnalyticsEvent(params = params)
        }

        fun SelectionChanged(
            userTripFlow: Long,
            tour: Long
        ): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.SELECTION_CHANGED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            params.putUserTripFlow(userTripFlow)
            params.putTour(tour)
            return CpAnalyticsEvent(params = params)
        }

        /**
         * Each profile field is optional and added only when non-null, so the map lists only the
         * fields passed in. A call with all three null yields just event and ts.
         */
        fun ProfileUpdated(
            firstName: String?,
            lastName: String?,
            phone: String?
        ): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.PROFILE_UPDATED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            firstName?.let { params.putFirstName(it) }
            lastName?.let { params.putLastName(it) }
            phone?.let { params.putPhone(it) }
            return CpAnalyticsEvent(params = params)
        }

        fun ItineraryAddedToFavorites(itinerary: Long): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.ITINERARY_ADDED_TO_FAVORITES.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            params.putItinerary(itinerary)
            return CpAnalyticsEvent(params = params)
        }

        fun ItineraryRemovedFromFavorites(itinerary: Long): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.ITINERARY_REMOVED_FROM_FAVORITES.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            params.putItinerary(itinerary)
            return CpAnalyticsEvent(params = params)
        }

        /**
         * url is always written, and the four ids default to null so callers pass only the ones
         * that apply, by name. For example, ExternalLinkViewed(url, tour = 5) yields event=12, ts,
         * url and tour=5, with no itinerary, trip_flow or user_trip_flow keys.
         */
        fun ExternalLinkViewed(
            url: String,
            tour: Long? = null,
            itinerary: Long? = null,
            tripFlow: Long? = null,
            userTripFlow: Long? = null
        ): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.EXTERNAL_LINK_VIEWED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            params.putUrl(url)
            tour?.let { params.putTour(it) }
            itinerary?.let { params.putItinerary(it) }
            tripFlow?.let { params.putTripFlow(it) }
            userTripFlow?.let { params.putUserTripFlow(it) }
            return CpAnalyticsEvent(params = params)
        }

        fun AppGoesToForeground(): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.APP_GOES_TO_FOREGROUND.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            return CpAnalyticsEvent(params = params)
        }

        fun AppGoesToBackground(): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.APP_GOES_TO_BACKGROUND.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            return CpAnalyticsEvent(params = params)
        }

        fun LoggedIntoApp(): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.LOGGED_INTO_APP.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            return CpAnalyticsEvent(params = params)
        }

        fun LoggedOutOfApp(): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.LOGGED_OUT_OF_APP.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            return CpAnalyticsEvent(params = params)
        }

        /**
         * LocationEnabled and LocationDisabled both use the "location_status" key and differ only
         * in their event code, 18 or 19. The status string is optional and left out when null.
         */
        fun LocationEnabled(locationStatus: String?): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.LOCATION_ENABLED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            locationStatus?.let { params.putLocationStatus(it) }
            return CpAnalyticsEvent(params = params)
        }

        fun LocationDisabled(locationStatus: String?): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.LOCATION_DISABLED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            locationStatus?.let { params.putLocationStatus(it) }
            return CpAnalyticsEvent(params = params)
        }

        /**
         * The status is stored under the key "notifications_status". Both notification factories
         * use that key and differ only in their event code, 20 or 21.
         */
        fun NotificationEnabled(notificationStatus: String?): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.NOTIFICATION_ENABLED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            notificationStatus?.let { params.putNotificationStatus(it) }
            return CpAnalyticsEvent(params = params)
        }

        fun NotificationDisabled(notificationStatus: String?): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.NOTIFICATION_DISABLED.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            notificationStatus?.let { params.putNotificationStatus(it) }
            return CpAnalyticsEvent(params = params)
        }

        /**
         * query is non-null and always stored. SearchExplore and SearchBooking build the same keys
         * and differ only in their event code, 22 or 23.
         */
        fun SearchExplore(query: String): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.SEARCH_EXPLORE.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            params.putQuery(query)
            return CpAnalyticsEvent(params = params)
        }

        fun SearchBooking(query: String): CpAnalyticsEvent {
            val params = mutableMapOf<String, Any>(
                "event" to Id.SEARCH_BOOKING.value,
                "ts" to DateTime.now().toString(ISO_FORMATTER)
            )
            params.putQuery(query)
            return CpAnalyticsEvent(params = params)
        }

        private fun MutableMap<String, Any>.putEventId(value: Id?) =
            value?.let { put("event", it.value) }

        private fun MutableMap<String, Any>.putTimestamp() =
            put("ts", DateTime.now().toString(ISO_FORMATTER))

        /**
         * Each helper writes one fixed key and skips null, which keeps every map value non-null as
         * MutableMap<String, Any> requires. When a factory has already checked for null before
         * calling a helper, the helper's own check has nothing left to filter.
         */
        private fun MutableMap<String, Any>.putUrl(value: String?) =
            value?.let { put("url", it) }

        private fun MutableMap<String, Any>.putInstallationId(value: String?) =
            value?.let { put("installation_id", it) }

        private fun MutableMap<String, Any>.putSessionId(value: String?) =
            value?.let { put("session_id", it) }

        private fun MutableMap<String, Any>.putRequestId(value: String?) =
            value?.let { put("transaction_id", it) }

        private fun MutableMap<String, Any>.putMessage(value: String?) =
            value?.let { put("message", it) }

        private fun MutableMap<String, Any>.putSender(value: String?) =
            value?.let { put("sender", it) }

        private fun MutableMap<String, Any>.putTripFlow(value: Long?) =
            value?.let { put("trip_flow", it) }

        private fun MutableMap<String, Any>.putUserTripFlow(value: Long?) =
            value?.let { put("user_trip_flow", it) }

        private fun MutableMap<String, Any>.putTour(value: Long?) =
            value?.let { put("tour", it) }

        private fun MutableMap<String, Any>.putFirstName(value: String?) =
            value?.let { put("first_name", it) }

        private fun MutableMap<String, Any>.putLastName(value: String?) =
            value?.let { put("last_name", it) }

        private fun MutableMap<String, Any>.putPhone(value: String?) =
            value?.let { put("phone", it) }

        private fun MutableMap<String, Any>.putItinerary(value: Long?) =
            value?.let { put("itinerary", it) }

        private fun MutableMap<String, Any>.putLocationStatus(value: String?) =
            value?.let { put("location_status", it) }

        private fun MutableMap<String, Any>.putNotificationStatus(value: String?) =
            value?.let { put("notifications_status", it) }

        private fun MutableMap<String, Any>.putQuery(value: String?) =
            value?.let { put("query", it) }
    }

    /**
     * The factories put value under "event", not the ordinal, so the codes stay fixed if entries
     * are reordered. Changing a number changes the code written into every map for that event, and
     * any code matching on that number must change with it.
     */
    enum class Id(val value: Int) {
        SCREEN_OPENED(1),
        SCREEN_CLOSED(2),
        API_REQUEST(3),
        WEB_SOCKET_UPDATE(4),
        CHAT_MESSAGE_SENT(5),
        CHAT_MESSAGE_RECEIVED(6),
        BOOKING_REQUESTED(7),
        SELECTION_CHANGED(8),
        PROFILE_UPDATED(9),
        ITINERARY_ADDED_TO_FAVORITES(10),
        ITINERARY_REMOVED_FROM_FAVORITES(11),
        EXTERNAL_LINK_VIEWED(12),
        APP_GOES_TO_FOREGROUND(13),
        APP_GOES_TO_BACKGROUND(14),
        NOTIFICATION_TO_USER(15),
        LOGGED_INTO_APP(16),
        LOGGED_OUT_OF_APP(17),
        LOCATION_ENABLED(18),
        LOCATION_DISABLED(19),
        NOTIFICATION_ENABLED(20),
        NOTIFICATION_DISABLED(21),
        SEARCH_EXPLORE(22),
        SEARCH_BOOKING(23)
    }
}

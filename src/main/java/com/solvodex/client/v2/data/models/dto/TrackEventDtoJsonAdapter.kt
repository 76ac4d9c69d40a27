/*
 * Reads and writes TrackEventDto as a JSON object through Moshi, using four delegate adapters. A
 * non-null long and a non-null string serve the required event and screen keys, and nullable
 * string and long adapters are shared by the seven optional keys. fromJson gathers values by key
 * in any order, skips unknown keys and builds the object after the closing brace. toJson writes
 * all nine keys back under the names fromJson accepts.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackEventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TrackEventDto>() {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering or inserting a name
     * means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "screen",
            "previous_screen", "ts", "tour", "itinerary_group", "trip_flow", "user_trip_flow", "url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "screen")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "previousScreen")

    /**
     * Boxed Long shared by tour, itinerary_group, trip_flow and user_trip_flow, so a null id keeps
     * its null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "tourId")

    /**
     * Capacity 35 is the exact length of the result: 21 characters of GeneratedJsonAdapter( plus
     * 13 of TrackEventDto plus the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TrackEventDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TrackEventDto {
        reader.beginObject()
        var event: Long? = null
        var screen: String? = null
        var previousScreen: String? = null
        var ts: String? = null
        var tourId: Long? = null
        var itineraryGroupId: Long? = null
        var tripFlowId: Long? = null
        var userTripFlowId: Long? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, nested structures included, so the reader sits at
                    // the next key; a reader with failOnUnknown set throws here instead.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for event fails here at once; a missing event key is caught only
                    // after the loop by missingProperty.
                    event = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                            "event", reader)
                }
                1 -> {
                    screen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen",
                            "screen", reader)
                }
                // ts is kept as whatever string arrives, with no parsing; null and absent both
                // leave it null.
                2 -> previousScreen = nullableStringAdapter.fromJson(reader)
                3 -> ts = nullableStringAdapter.fromJson(reader)
                4 -> tourId = nullableLongAdapter.fromJson(reader)
                5 -> itineraryGroupId = nullableLongAdapter.fromJson(reader)
                6 -> tripFlowId = nullableLongAdapter.fromJson(reader)
                7 -> userTripFlowId = nullableLongAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, because each branch simply
                // reassigns its local.
                8 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"screen":"home"} throws missingProperty for event, while
        // {"event":3,"screen":"home"} yields an object whose seven optional fields are all null.
        return TrackEventDto(
                event = event ?: throw Util.missingProperty("event", "event", reader),
                screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
                previousScreen = previousScreen,
                ts = ts,
                tourId = tourId,
                itineraryGroupId = itineraryGroupId,
                tripFlowId = tripFlowId,
                userTripFlowId = userTripFlowId,
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackEventDto?) {
        // Null is rejected here; callers must use nullSafe() to write a null event.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order under the names fromJson reads; null optional
        // fields are written or dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("event")
        longAdapter.toJson(writer, value.event)
        writer.name("screen")
        stringAdapter.toJson(writer, value.screen)
        writer.name("previous_screen")
        nullableStringAdapter.toJson(writer, value.previousScreen)
        writer.name("ts")
        nullableStringAdapter.toJson(writer, value.ts)
        writer.name("tour")
        nullableLongAdapter.toJson(writer, value.tourId)
        writer.name("itinerary_group")
        nullableLongAdapter.toJson(writer, value.itineraryGroupId)
        writer.name("trip_flow")
        nullableLongAdapter.toJson(writer, value.tripFlowId)
        writer.name("user_trip_flow")
        nullableLongAdapter.toJson(writer, value.userTripFlowId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}

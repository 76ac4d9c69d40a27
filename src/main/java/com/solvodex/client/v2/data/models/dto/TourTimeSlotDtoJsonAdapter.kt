/*
 * Converts TourTimeSlotDto to and from a JSON object with Moshi, mapping snake_case keys such as
 * order_by onto camelCase properties. The constructor asks Moshi once for one delegate adapter per
 * property type, and properties of the same type share it, so the five nullable strings all use
 * one adapter. fromJson collects values into local variables in whatever order the keys arrive,
 * then builds the object after the closing brace. toJson writes every property back in a fixed
 * order under the same keys. Only id, type and time are required; the other twelve may be absent
 * or null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TourTimeSlotDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TourTimeSlotDto>() {
    /**
     * selectName returns the index of the matched name in this list, or -1 for any other name, so
     * this order must match the branch numbers in fromJson; inserting a key in the middle shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "time",
            "title", "transport_per_activity", "subtitle", "description", "footer", "image",
            "timeline_type", "next_transport", "transport_text", "order_by", "show_transport",
            "activities")

    /**
     * Non-null long for id; with the check in fromJson, a JSON null for id fails instead of
     * producing a value.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Boxed Boolean so that a null or absent key stays null; it is shared by
     * transport_per_activity and show_transport.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "transportPerActivity")

    private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> = moshi.adapter(ImageDto::class.java,
            emptySet(), "image")

    /**
     * Boxed Long shared by timeline_type and next_transport, so a null is kept rather than
     * rejected.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "timelineTypeId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "orderBy")

    /**
     * Built from the parameterized List<TourActivityDto> type, so each element is decoded by
     * whatever adapter Moshi holds for TourActivityDto.
     */
    private val nullableListOfTourActivityDtoAdapter: JsonAdapter<List<TourActivityDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TourActivityDto::class.java),
                    emptySet(), "activities")

    /**
     * Capacity 37 is the exact length of the result: 21 characters of GeneratedJsonAdapter( plus
     * 15 of TourTimeSlotDto plus the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TourTimeSlotDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TourTimeSlotDto {
        reader.beginObject()
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared.
        var id: Long? = null
        var type: Int? = null
        var time: String? = null
        var title: String? = null
        var transportPerActivity: Boolean? = null
        var subtitle: String? = null
        var description: String? = null
        var footer: String? = null
        var image: ImageDto? = null
        var timelineTypeId: Long? = null
        var nextTransportTypeId: Long? = null
        var transportText: String? = null
        var orderBy: Int? = null
        var showTransport: Boolean? = null
        var activities: List<TourActivityDto>? = null
        // If a key appears twice, the later value overwrites the earlier one; for id, type and
        // time, a later null throws even after a valid value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next hasNext sees the following key; if the reader has failOnUnknown
                    // set, it throws instead.
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id throws unexpectedNull here, which is distinct from a
                    // missing id, reported after the loop by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                2 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                            "time", reader)
                }
                // For optional fields, a JSON null and a missing key both leave the value null, so
                // the result cannot tell them apart.
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> transportPerActivity = nullableBooleanAdapter.fromJson(reader)
                5 -> subtitle = nullableStringAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> footer = nullableStringAdapter.fromJson(reader)
                8 -> image = nullableImageDtoAdapter.fromJson(reader)
                9 -> timelineTypeId = nullableLongAdapter.fromJson(reader)
                10 -> nextTransportTypeId = nullableLongAdapter.fromJson(reader)
                11 -> transportText = nullableStringAdapter.fromJson(reader)
                12 -> orderBy = nullableIntAdapter.fromJson(reader)
                13 -> showTransport = nullableBooleanAdapter.fromJson(reader)
                14 -> activities = nullableListOfTourActivityDtoAdapter.fromJson(reader)
            }
        }
        // Only after the closing brace is it certain that every key has been seen, so the
        // missing-property checks come after this call.
        reader.endObject()
        // Example: {"id":5,"type":2} gets through the loop but throws missingProperty for time
        // here.
        return TourTimeSlotDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                title = title,
                transportPerActivity = transportPerActivity,
                subtitle = subtitle,
                description = description,
                footer = footer,
                image = image,
                timelineTypeId = timelineTypeId,
                nextTransportTypeId = nextTransportTypeId,
                transportText = transportText,
                orderBy = orderBy,
                showTransport = showTransport,
                activities = activities
        )
    }

    override fun toJson(writer: JsonWriter, value: TourTimeSlotDto?) {
        // The adapter does not accept null itself; callers that need null output must wrap it with
        // nullSafe(), which handles null before reaching this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the names fromJson reads, so the output reads back to the same
        // values; null optional fields are written or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("transport_per_activity")
        nullableBooleanAdapter.toJson(writer, value.transportPerActivity)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("footer")
        nullableStringAdapter.toJson(writer, value.footer)
        writer.name("image")
        nullableImageDtoAdapter.toJson(writer, value.image)
        writer.name("timeline_type")
        nullableLongAdapter.toJson(writer, value.timelineTypeId)
        writer.name("next_transport")
        nullableLongAdapter.toJson(writer, value.nextTransportTypeId)
        writer.name("transport_text")
        nullableStringAdapter.toJson(writer, value.transportText)
        writer.name("order_by")
        nullableIntAdapter.toJson(writer, value.orderBy)
        writer.name("show_transport")
        nullableBooleanAdapter.toJson(writer, value.showTransport)
        writer.name("activities")
        nullableListOfTourActivityDtoAdapter.toJson(writer, value.activities)
        writer.endObject()
    }
}

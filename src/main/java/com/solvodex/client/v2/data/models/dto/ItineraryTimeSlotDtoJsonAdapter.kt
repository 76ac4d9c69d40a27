/*
 * Converts ItineraryTimeSlotDto to and from a JSON object with Moshi's reader and writer. fromJson
 * walks the object's names once, maps each through the options table to a when branch that decodes
 * the value with one of the field adapters built in the constructor, and builds the DTO only after
 * endObject, so id, type and time must be present and non-null. toJson writes the same thirteen
 * names in a fixed order with the same adapters, so both directions agree on the snake_case keys.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ItineraryTimeSlotDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItineraryTimeSlotDto>() {
    /**
     * Positions in this list are the indexes selectName returns, so they must stay in step with
     * the branch numbers in fromJson; for example "timeline_type" is index 8 and feeds
     * timelineType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "type",
            "time",
            "title",
            "subtitle",
            "description",
            "footer",
            "image",
            "timeline_type",
            "next_transport",
            "transport_text",
            "order_by",
            "activities")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "time")

    /**
     * One nullable String adapter serves title, subtitle, description, footer and transport_text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> = moshi.adapter(ImageDto::class.java,
            emptySet(), "image")

    /**
     * javaObjectType requests the boxed Integer type, whose adapter turns a JSON null into null;
     * this one adapter decodes timeline_type, next_transport and order_by.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "timelineType")

    /**
     * Built from a parameterized List<ItineraryActivityDto> type so each array element goes
     * through the element type's own adapter; a JSON null leaves activities null.
     */
    private val nullableListOfItineraryActivityDtoAdapter:
            JsonAdapter<List<ItineraryActivityDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ItineraryActivityDto::class.java), emptySet(), "activities")

    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(").append("ItineraryTimeSlotDto").append(')').toString()

    override fun fromJson(reader: JsonReader): ItineraryTimeSlotDto {
        // Every local starts as null so the loop can tell an absent key from a present one; if a
        // key appears twice, the later value overwrites the earlier.
        var id: Long? = null
        var type: Int? = null
        var time: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var footer: String? = null
        var image: ImageDto? = null
        var timelineType: Int? = null
        var nextTransport: Int? = null
        var transportText: String? = null
        var orderBy: Int? = null
        var activities: List<ItineraryActivityDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for a name not in options, which the
            // last branch discards along with its value; e.g. {"id":5,"extra":[1]} sets id and
            // drops "extra".
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, with the reader's
                // path in the error.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                2 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)
                // For optional fields, an explicit null and an absent key end the same way, as
                // null in the DTO.
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> subtitle = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> footer = nullableStringAdapter.fromJson(reader)
                7 -> image = nullableImageDtoAdapter.fromJson(reader)
                8 -> timelineType = nullableIntAdapter.fromJson(reader)
                9 -> nextTransport = nullableIntAdapter.fromJson(reader)
                10 -> transportText = nullableStringAdapter.fromJson(reader)
                11 -> orderBy = nullableIntAdapter.fromJson(reader)
                12 -> activities = nullableListOfItineraryActivityDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key is caught only here, after the whole object is consumed; e.g.
        // {"id":5,"type":1} throws for time, while optional fields that never appeared stay null.
        return ItineraryTimeSlotDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                title = title,
                subtitle = subtitle,
                description = description,
                footer = footer,
                image = image,
                timelineType = timelineType,
                nextTransport = nextTransport,
                transportText = transportText,
                orderBy = orderBy,
                activities = activities
        )
    }

    override fun toJson(writer: JsonWriter, value: ItineraryTimeSlotDto?) {
        // A null value is rejected; callers that need null wrap this adapter with nullSafe(),
        // which writes a JSON null without calling this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        // Nullable fields are still named; whether a null is written or dropped together with its
        // name follows the writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("footer")
        nullableStringAdapter.toJson(writer, value.footer)
        writer.name("image")
        nullableImageDtoAdapter.toJson(writer, value.image)
        writer.name("timeline_type")
        nullableIntAdapter.toJson(writer, value.timelineType)
        writer.name("next_transport")
        nullableIntAdapter.toJson(writer, value.nextTransport)
        writer.name("transport_text")
        nullableStringAdapter.toJson(writer, value.transportText)
        writer.name("order_by")
        nullableIntAdapter.toJson(writer, value.orderBy)
        writer.name("activities")
        nullableListOfItineraryActivityDtoAdapter.toJson(writer, value.activities)
        writer.endObject()
    }
}

/*
 * Converts between JSON objects and ItineraryDayDto, mapping snake_case keys such as day_span onto
 * the Kotlin properties. Child adapters are taken from the Moshi instance once, at construction,
 * and reused for every read and write. Reading gathers fields into locals and builds the object
 * only after the whole JSON object is consumed.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ItineraryDayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryDayDto>() {
    /**
     * Key order here must match the when branches in fromJson: selectName returns a position in
     * this list, so index 1 means day_span and 8 means timeslots.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "day_span", "sequence", "title", "subtitle", "description", "footer", "image",
            "timeslots")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    /**
     * Shared by daySpan and sequence, just as nullableStringAdapter below serves all four text
     * fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "daySpan")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> =
            moshi.adapter(ImageDto::class.java, emptySet(), "image")

    private val nullableListOfItineraryTimeSlotDtoAdapter:
            JsonAdapter<List<ItineraryTimeSlotDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ItineraryTimeSlotDto::class.java),
            emptySet(), "timeslots")

    /**
     * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for
     * ItineraryDayDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ItineraryDayDto").append(')') }

    override fun fromJson(reader: JsonReader): ItineraryDayDto {
        // Each field starts as null so the build step can tell a required key that never appeared
        // from one that was read.
        var id: Long? = null
        var daySpan: Int? = null
        var sequence: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var footer: String? = null
        var image: ImageDto? = null
        var timeslots: List<ItineraryTimeSlotDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, since each branch
            // simply reassigns its variable.
            when (reader.selectName(options)) {
                // A JSON null for a required number is rejected at once, whereas a key that is
                // absent altogether is only caught after the object has been read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> daySpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daySpan",
                        "day_span", reader)

                2 -> sequence = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sequence", "sequence", reader)

                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> subtitle = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> footer = nullableStringAdapter.fromJson(reader)
                7 -> image = nullableImageDtoAdapter.fromJson(reader)
                8 -> timeslots = nullableListOfItineraryTimeSlotDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked here, after endObject; for example {"id":5,"day_span":2} is
        // read without error but then throws missingProperty for sequence, while absent optional
        // fields stay null.
        return ItineraryDayDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                daySpan = daySpan ?: throw Util.missingProperty("daySpan", "day_span", reader),
                sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                title = title,
                subtitle = subtitle,
                description = description,
                footer = footer,
                image = image,
                timeslots = timeslots
        )
    }

    /**
     * Writes all nine keys in a fixed order; nullable fields are handed to their adapters even
     * when null, so whether they appear as null is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value: ItineraryDayDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("day_span")
        intAdapter.toJson(writer, value.daySpan)
        writer.name("sequence")
        intAdapter.toJson(writer, value.sequence)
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
        writer.name("timeslots")
        nullableListOfItineraryTimeSlotDtoAdapter.toJson(writer, value.timeslots)
        writer.endObject()
    }
}

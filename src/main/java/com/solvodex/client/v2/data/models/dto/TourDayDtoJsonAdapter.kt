/*
 * Converts TourDayDto to and from a JSON object through Moshi. The constructor asks Moshi for one
 * delegate adapter per field type. fromJson matches each key by its index in a fixed options table
 * and collects the values in locals before building the object. toJson writes all eleven keys in
 * one fixed order. Only id, day_span and sequence are required and must be non-null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TourDayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TourDayDto>() {

    /**
     * selectName returns a position in this list, and the when-branches in fromJson depend on
     * those positions, so inserting or reordering a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "day_span",
        "sequence",
        "title",
        "subtitle",
        "description",
        "footer",
        "image",
        "type",
        "kml_file",
        "timeslots"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by day_span and sequence; both are read and written through this one delegate.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "daySpan")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> =
        moshi.adapter(ImageDto::class.java, emptySet(), "image")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null for type becomes null instead of
     * being rejected as with intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    /**
     * Types.newParameterizedType builds the List<TourTimeSlotDto> type, so Moshi supplies a list
     * adapter that parses each element as a TourTimeSlotDto.
     */
    private val nullableListOfTourTimeSlotDtoAdapter: JsonAdapter<List<TourTimeSlotDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TourTimeSlotDto::class.java),
            emptySet(),
            "timeslots"
        )

    override fun fromJson(reader: JsonReader): TourDayDto {
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared; an explicit JSON null for that key throws unexpectedNull earlier.
        var id: Long? = null
        var daySpan: Int? = null
        var sequence: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var footer: String? = null
        var image: ImageDto? = null
        var type: Int? = null
        var kmlFile: String? = null
        var timeslots: List<TourTimeSlotDto>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // For {"sequence":3}, selectName gives 2 and sequence becomes 3; if a key repeats, the
            // last value wins because each one overwrites the local.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> daySpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daySpan", "day_span", reader)
                2 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> subtitle = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> footer = nullableStringAdapter.fromJson(reader)
                7 -> image = nullableImageDtoAdapter.fromJson(reader)
                8 -> type = nullableIntAdapter.fromJson(reader)
                9 -> kmlFile = nullableStringAdapter.fromJson(reader)
                10 -> timeslots = nullableListOfTourTimeSlotDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An object with id and sequence but no day_span throws missingProperty for daySpan here;
        // optional fields pass through as null.
        return TourDayDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            daySpan = daySpan ?: throw Util.missingProperty("daySpan", "day_span", reader),
            sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
            title = title,
            subtitle = subtitle,
            description = description,
            footer = footer,
            image = image,
            type = type,
            kmlFile = kmlFile,
            timeslots = timeslots
        )
    }

    override fun toJson(writer: JsonWriter, value_: TourDayDto?) {
        // A null value is rejected outright; callers that need JSON null must use a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Keys are written in the same order as the options table, and the nullable delegates
        // handle null field values.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("day_span")
        intAdapter.toJson(writer, value_.daySpan)

        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("footer")
        nullableStringAdapter.toJson(writer, value_.footer)

        writer.name("image")
        nullableImageDtoAdapter.toJson(writer, value_.image)

        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)

        writer.name("kml_file")
        nullableStringAdapter.toJson(writer, value_.kmlFile)

        writer.name("timeslots")
        nullableListOfTourTimeSlotDtoAdapter.toJson(writer, value_.timeslots)

        writer.endObject()
    }

    /**
     * Used only as a readable label when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TourDayDto)"
}

/*
 * Converts the AlreadyExist booking response between its Kotlin class and a JSON object with
 * snake_case keys, using Moshi. The constructor gets one delegate adapter per value type from the
 * given Moshi instance, and both fromJson and toJson pass each property through the matching
 * delegate. fromJson gathers values into local nullable variables while walking the object and
 * checks the required ones only after endObject, so key order in the input does not matter.
 */
package com.solvodex.client.v2.data.models.response

import com.solvodex.client.v2.data.models.dto.ImageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookingResponse_AlreadyExistJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingResponse.AlreadyExist>() {
    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson must
     * follow this exact order, and inserting a key shifts every later index.
     */
    private val options = JsonReader.Options.of(
        "status", "message", "user_itinerary_id",
        "id", "name", "description", "start_date", "end_date",
        "day_count", "cover_image", "tour_id"
    )

    /**
     * One adapter serves status, name and start_date. The last argument only labels it with the
     * first of those properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Built from the boxed Integer type to match the nullable Int? it is declared as, while
     * intAdapter below uses the primitive type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userItineraryId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> =
        moshi.adapter(ImageDto::class.java, emptySet(), "coverImage")

    /**
     * The capacity of 50 is the exact length of the result: 21 + 28 + 1 characters.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BookingResponse.AlreadyExist").append(')')
    }

    override fun fromJson(reader: JsonReader): BookingResponse.AlreadyExist {
        // Every local starts as null, so after the loop a null means the key never appeared or
        // held an allowed null.
        var status: String? = null
        var message: String? = null
        var userItineraryId: Int? = null
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var dayCount: Int? = null
        var coverImage: ImageDto? = null
        var tourId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is discarded with its value. A repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                // A required key that is present but explicitly null fails here through
                // unexpectedNull, which names both the Kotlin property and the JSON key.
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> userItineraryId = nullableIntAdapter.fromJson(reader)
                3 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                7 -> endDate = nullableStringAdapter.fromJson(reader)
                8 -> dayCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayCount", "day_count", reader)
                9 -> coverImage = nullableImageDtoAdapter.fromJson(reader)
                10 -> tourId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tourId", "tour_id", reader)
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status":"ok","id":3} passes the loop but throws missingProperty for name
        // here, because that key never appeared. Optional keys such as end_date or cover_image may
        // be absent and stay null.
        return BookingResponse.AlreadyExist(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message,
            userItineraryId = userItineraryId,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            endDate = endDate,
            dayCount = dayCount ?: throw Util.missingProperty("dayCount", "day_count", reader),
            coverImage = coverImage,
            tourId = tourId ?: throw Util.missingProperty("tourId", "tour_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookingResponse.AlreadyExist?) {
        // A null value is rejected rather than written as JSON null. Callers who need null output
        // must wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All eleven keys are written every time, in options order, each through the adapter that
        // matches its declared nullability.
        writer.beginObject()
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.name("message"); nullableStringAdapter.toJson(writer, value_.message)
        writer.name("user_itinerary_id"); nullableIntAdapter.toJson(writer, value_.userItineraryId)
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("description"); nullableStringAdapter.toJson(writer, value_.description)
        writer.name("start_date"); stringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date"); nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("day_count"); intAdapter.toJson(writer, value_.dayCount)
        writer.name("cover_image"); nullableImageDtoAdapter.toJson(writer, value_.coverImage)
        writer.name("tour_id"); intAdapter.toJson(writer, value_.tourId)
        writer.endObject()
    }
}

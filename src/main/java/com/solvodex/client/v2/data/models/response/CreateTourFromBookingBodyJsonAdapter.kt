/*
 * Converts CreateTourFromBookingBody to and from JSON; both of its fields must be longs. fromJson
 * puts the values into nullable locals while it scans the object. A null value fails during the
 * scan, but a missing key fails only at construction, after endObject. If a key appears twice, the
 * later value replaces the earlier one. toJson always writes booking_number_id first and tour_id
 * second.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class CreateTourFromBookingBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateTourFromBookingBody>() {
    /**
     * Index 0 maps to bookingNumberId and index 1 maps to tourId in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("booking_number_id", "tour_id")

    /**
     * Both fields share this single primitive long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "bookingNumberId")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreateTourFromBookingBody").append(')') }

    public override fun fromJson(reader: JsonReader): CreateTourFromBookingBody {
        var bookingNumberId: Long? = null
        var tourId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The elvis guard throws unexpectedNull, naming both the property and the JSON
                // key, if the adapter hands back null.
                0 -> bookingNumberId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingNumberId",
                    "booking_number_id", reader)
                1 -> tourId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tourId",
                    "tour_id", reader)
                else -> continue
            }
        }
        reader.endObject()
        // A key that never appeared is still null at this point, so missingProperty is thrown. For
        // example, {"tour_id":5} fails on bookingNumberId.
        return CreateTourFromBookingBody(
            bookingNumberId = bookingNumberId ?: throw Util.missingProperty("bookingNumberId",
                "booking_number_id", reader),
            tourId = tourId ?: throw Util.missingProperty("tourId", "tour_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateTourFromBookingBody?): Unit {
        // A null value is rejected here, and the !! below depends on this check.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("booking_number_id")
        longAdapter.toJson(writer, value_!!.bookingNumberId)
        writer.name("tour_id")
        longAdapter.toJson(writer, value_.tourId)
        writer.endObject()
    }
}

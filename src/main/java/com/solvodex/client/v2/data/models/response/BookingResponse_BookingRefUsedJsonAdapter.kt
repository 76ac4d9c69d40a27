/*
 * Converts the BookingRefUsed booking response to and from a three-key JSON object with Moshi,
 * using the same shape as the AlreadyExist adapter: delegate adapters created once, a keyed read
 * loop, then validation when the result is built. Only status is required, and message and
 * booking_number_id may be absent or null.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookingResponse_BookingRefUsedJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingResponse.BookingRefUsed>() {
    /**
     * Index order matches the fromJson branches: 0 is status, 1 is message, 2 is
     * booking_number_id.
     */
    private val options = JsonReader.Options.of("status", "message", "booking_number_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * 52 is the exact length of the produced text.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("BookingResponse.BookingRefUsed").append(')')
    }

    override fun fromJson(reader: JsonReader): BookingResponse.BookingRefUsed {
        var status: String? = null
        var message: String? = null
        var bookingNumberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                // booking_number_id is read as a nullable string, so an explicit JSON null and a
                // missing key both leave it null.
                2 -> bookingNumberId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing status key throws missingProperty here, while an explicit null status has
        // already failed inside the loop.
        return BookingResponse.BookingRefUsed(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message,
            bookingNumberId = bookingNumberId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookingResponse.BookingRefUsed?) {
        // Rejects a null value instead of writing JSON null, and nullSafe() is the way to allow
        // it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.name("message"); nullableStringAdapter.toJson(writer, value_.message)
        writer.name("booking_number_id"); nullableStringAdapter.toJson(writer, value_.bookingNumberId)
        writer.endObject()
    }
}

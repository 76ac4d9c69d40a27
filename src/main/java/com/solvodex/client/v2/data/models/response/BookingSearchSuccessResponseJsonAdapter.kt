/*
 * Converts BookingSearchSuccessResponse to and from JSON, handing each property to a per-type
 * adapter taken from the supplied Moshi instance. Reading walks the object once, matching each key
 * by its index in a fixed option table, keeping the value in a local, and building the data class
 * at the end. Status must be present and non-null; every other field defaults to null. Writing
 * emits all five keys in a fixed order.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * val jsonAdapter: JsonAdapter<BookingSearchSuccessResponse> = moshi.adapter<BookingSearchSuccessResponse>()
 * ```
 */
@Suppress("ClassName", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSuppression", "LiftReturnOrAssignment")
public class BookingSearchSuccessResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookingSearchSuccessResponse>() {
    /**
     * The index order here drives the branches in fromJson, with status at 0 through
     * show_booking_numbers at 4. Reordering the names without reordering the branches would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "message", "user_itinerary_id", "booking_numbers", "show_booking_numbers")

    /**
     * This non-null String adapter is used only for status, while message uses the nullable one
     * below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Long::class.javaObjectType asks for the boxed Long so that a JSON null can be held, which a
     * primitive long cannot do.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "userItineraryId")

    /**
     * Builds the List<BookingNumbersPartResponse> type at runtime so Moshi can resolve an adapter
     * for the element type.
     */
    private val nullableListOfBookingNumbersPartResponseAdapter:
            JsonAdapter<List<BookingNumbersPartResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BookingNumbersPartResponse::class.java), emptySet(), "bookingNumbers")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showBookingNumbers")

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("BookingSearchSuccessResponse").append(')') }

    public override fun fromJson(reader: JsonReader): BookingSearchSuccessResponse {
        // Every local starts as null, so any key missing from the input stays null in the result.
        var status: String? = null
        var message: String? = null
        var userItineraryId: Long? = null
        var bookingNumbers: List<BookingNumbersPartResponse>? = null
        var showBookingNumbers: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields are
                    // ignored rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = stringAdapter.fromJson(reader)

                    // A status that is present but null fails here, which is separate from the
                    // missing-key check at construction.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                1 -> message = nullableStringAdapter.fromJson(reader)

                2 -> userItineraryId = nullableLongAdapter.fromJson(reader)

                3 -> bookingNumbers = nullableListOfBookingNumbersPartResponseAdapter.fromJson(reader)

                4 -> showBookingNumbers = nullableBooleanAdapter.fromJson(reader)

                else -> Unit
            }
        }
        reader.endObject()
        // For example, {"message":"ok"} reaches this point with status still null and throws
        // missingProperty, while {"status":"ok"} yields an object whose other four fields are
        // null.
        return BookingSearchSuccessResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message,
            userItineraryId = userItineraryId,
            bookingNumbers = bookingNumbers,
            showBookingNumbers = showBookingNumbers,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BookingSearchSuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether those nulls appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("user_itinerary_id")
        nullableLongAdapter.toJson(writer, value_.userItineraryId)
        writer.name("booking_numbers")
        nullableListOfBookingNumbersPartResponseAdapter.toJson(writer, value_.bookingNumbers)
        writer.name("show_booking_numbers")
        nullableBooleanAdapter.toJson(writer, value_.showBookingNumbers)
        writer.endObject()
    }
}

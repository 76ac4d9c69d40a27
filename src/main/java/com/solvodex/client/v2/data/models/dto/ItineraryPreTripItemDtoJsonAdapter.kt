/*
 * Converts ItineraryPreTripItemDto to and from a JSON object through Moshi. fromJson collects the
 * three keys in any order, skips unknown ones, and requires only sequence. toJson always emits
 * item, is_required and sequence in that order. The delegate adapters are looked up from the Moshi
 * instance once, at construction.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItineraryPreTripItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItineraryPreTripItemDto>() {
    /**
     * Index order must match the when branches in fromJson: 0 is item, 1 is is_required, 2 is
     * sequence.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "item",
            "is_required",
            "sequence",
        )

    /**
     * javaObjectType asks for the boxed Long, so a JSON null can be read as a null property
     * instead of a number.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "preTripItemId",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isRequired",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "sequence",
        )

    override fun toString(): String =
        buildString(capacity = 45) {
            append("GeneratedJsonAdapter(")
            append("ItineraryPreTripItemDto")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ItineraryPreTripItemDto {
        var localPreTripItemId: Long? = null
        var localIsRequired: Boolean? = null
        var localSequence: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or missing item is kept as null rather than rejected.
                0 -> localPreTripItemId = nullableLongAdapter.fromJson(reader)

                1 -> localIsRequired = nullableBooleanAdapter.fromJson(reader)

                // An explicit null for sequence is rejected with an error naming the property and
                // the key.
                2 -> localSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)

                -1 -> {
                    // An unrecognised key: its name and value are both skipped so parsing
                    // continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A sequence key that never appeared throws missingProperty here, after the whole object
        // has been consumed.
        return ItineraryPreTripItemDto(
            preTripItemId = localPreTripItemId,
            isRequired = localIsRequired,
            sequence = localSequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ItineraryPreTripItemDto?,
    ) {
        // A null DTO is refused; wrapping this adapter with nullSafe() handles null values before
        // they reach this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        nullableLongAdapter.toJson(writer, value.preTripItemId)
        writer.name("is_required")
        nullableBooleanAdapter.toJson(writer, value.isRequired)
        writer.name("sequence")
        intAdapter.toJson(writer, value.sequence)
        writer.endObject()
    }
}

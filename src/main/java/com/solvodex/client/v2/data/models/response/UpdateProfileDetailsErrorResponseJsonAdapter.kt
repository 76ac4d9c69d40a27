/*
 * Converts UpdateProfileDetailsErrorResponse to and from a JSON object holding an errors array. A
 * list adapter from Moshi handles the array, and each element goes through whatever adapter Moshi
 * resolves for UpdateProfileDetailsError. fromJson skips other keys, and it builds the wrapper
 * after the object closes. toJson writes the errors key and then delegates the list. A null array
 * or a missing key throws.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateProfileDetailsErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileDetailsErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * The parameterized type List<UpdateProfileDetailsError> lets Moshi build an element-aware
     * list adapter. Any element that fails to parse aborts the whole response.
     */
    private val listOfUpdateProfileDetailsErrorAdapter: JsonAdapter<List<UpdateProfileDetailsError>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            UpdateProfileDetailsError::class.java), emptySet(), "errors")

    /**
     * Capacity 55 equals the 21-character prefix, the 33-character class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UpdateProfileDetailsErrorResponse")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfileDetailsErrorResponse {
        var errors: List<UpdateProfileDetailsError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] is valid and yields an empty list; only JSON null throws.
                0 -> errors = listOfUpdateProfileDetailsErrorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    reader.skipName()
                    // Any key other than errors is consumed whole and ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If errors never appeared, the local is still null here and missingProperty throws.
        return UpdateProfileDetailsErrorResponse(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfileDetailsErrorResponse?) {
        // Use nullSafe() to allow null values; here a null value throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfUpdateProfileDetailsErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}

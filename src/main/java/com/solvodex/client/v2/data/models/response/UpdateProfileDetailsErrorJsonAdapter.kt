/*
 * Converts UpdateProfileDetailsError to and from a JSON object with the string keys field and
 * message. fromJson collects both values in nullable locals while it scans the keys, and it
 * discards any key it does not know. It builds the result only after endObject. toJson emits field
 * and then message through one shared String adapter. Null values and missing keys both throw, so
 * the two properties are never null.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileDetailsErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileDetailsError>() {
    /**
     * The order matters: 0 maps to field and 1 maps to message in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "field")

    /**
     * Capacity 47 equals 21 prefix characters, 25 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateProfileDetailsError").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfileDetailsError {
        var field_: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error messages name this property field_, as the local is named, together
                // with the JSON key field.
                0 -> field_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_",
                        "field", reader)
                // An empty string is accepted here; only JSON null is rejected.
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are dropped along with their values, however deeply
                    // nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws separately; field is checked first, so an object lacking both
        // keys reports field_.
        return UpdateProfileDetailsError(
            field = field_ ?: throw Util.missingProperty("field_", "field", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfileDetailsError?) {
        // Nulls can only be written through nullSafe(); a direct null throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value_.field)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

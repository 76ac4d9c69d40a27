/*
 * Converts TwistErrorDto to and from a JSON object with the keys error_uuid, error_code and
 * error_string. fromJson accepts the keys in any order, skips unknown ones and builds the object
 * only after the closing brace, so all three keys are required and none may be null. toJson writes
 * all three keys in a fixed order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistErrorDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwistErrorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error_uuid", "error_code",
        "error_string")

    /**
     * Serves both error_uuid and error_string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "uuid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "code")

    /**
     * 35 is the exact result length: a 21-character prefix, the 13-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TwistErrorDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TwistErrorDto {
        var uuid: String? = null
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws at once rather than leaving the
                // local unset.
                0 -> uuid = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("uuid", "error_uuid", reader)
                1 -> code = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "error_code", reader)
                2 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "error_string", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps unknown nested objects or arrays from being read as
                    // keys.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"error_code": 5} reaches here with uuid still null and throws
        // missingProperty for uuid.
        return TwistErrorDto(
            uuid = uuid ?: throw Util.missingProperty("uuid", "error_uuid", reader),
            code = code ?: throw Util.missingProperty("code", "error_code", reader),
            message = message ?:
                    throw Util.missingProperty("message", "error_string", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwistErrorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("error_code")
        intAdapter.toJson(writer, value_.code)
        writer.name("error_string")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

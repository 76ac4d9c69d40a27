/*
 * Converts ImageDto to and from a JSON object keyed by the short names "p" (prefix) and "s"
 * (suffix), using one shared String adapter for both fields. Reading stores each value in a local,
 * skips unknown keys, and builds the DTO only after the object closes. Writing emits both keys in
 * a fixed order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ImageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDto>() {

    /**
     * Position in this list is the index that selectName returns, so 0 means "p" and 1 means "s".
     * Reordering these names means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("p", "s")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prefix")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ImageDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ImageDto {
        var prefix: String? = null
        var suffix: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once rather than counting as absent. A
                    // repeated key keeps the last value read.
                    prefix = stringAdapter.fromJson(reader) ?: throw unexpectedNull("prefix", "p", reader)
                }
                1 -> {
                    suffix = stringAdapter.fromJson(reader) ?: throw unexpectedNull("suffix", "s", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty; for example,
        // {"p":"a"} fails on "suffix".
        return ImageDto(
            prefix = prefix ?: throw missingProperty("prefix", "p", reader),
            suffix = suffix ?: throw missingProperty("suffix", "s", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("p")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("s")
        stringAdapter.toJson(writer, value.suffix)
        writer.endObject()
    }
}

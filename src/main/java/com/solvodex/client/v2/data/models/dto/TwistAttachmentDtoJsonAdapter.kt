/*
 * Converts TwistAttachmentDto to and from a JSON object keyed attachment_id, url, underlying_type
 * and title, so the JSON names attachment_id and underlying_type become the properties id and
 * type. fromJson reads every key of the object into a nullable local and builds the DTO only after
 * endObject, once all required values are known. toJson writes the four keys back in the same
 * fixed order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistAttachmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TwistAttachmentDto>() {
    /**
     * selectName returns the position in this list, so attachment_id is 0 and underlying_type is
     * 2; the when branches below depend on this order.
     */
    private val options = JsonReader.Options.of(
        "attachment_id",
        "url",
        "underlying_type",
        "title"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(${"TwistAttachmentDto"})"

    override fun fromJson(reader: JsonReader): TwistAttachmentDto {
        var id: String? = null
        var url: String? = null
        var type: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one; a key not in options
            // gives -1.
            when(reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a key that never
                // appears fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "attachment_id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "underlying_type", reader)
                // title is optional, so an explicit null and a missing key both leave it null.
                3 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TwistAttachmentDto(
            id = id ?: throw Util.missingProperty("id", "attachment_id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = type ?: throw Util.missingProperty("type", "underlying_type", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwistAttachmentDto?) {
        // A null DTO is rejected; to write null, use the adapter's nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("attachment_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("underlying_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}

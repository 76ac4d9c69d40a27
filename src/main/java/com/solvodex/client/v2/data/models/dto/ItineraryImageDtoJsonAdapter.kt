/*
 * Converts ItineraryImageDto to and from a JSON object through Moshi. fromJson reads keys in any
 * order into nullable locals and builds the DTO only after the object closes, failing if id or
 * sequence never appeared. toJson writes all five keys in a fixed order. The delegate adapters are
 * looked up from the Moshi instance once, when this adapter is constructed, and reused for every
 * call.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItineraryImageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItineraryImageDto>() {
    /**
     * The position of each name here is the branch number in the when of fromJson, so reordering
     * or inserting a name must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "image",
            "sequence",
            "caption",
            "video_url",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> =
        moshi.adapter(
            ImageDto::class.java,
            emptySet(),
            "image",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "sequence",
        )

    /**
     * Shared by caption and video_url, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "caption",
        )

    override fun toString(): String =
        buildString(capacity = 39) {
            append("GeneratedJsonAdapter(")
            append("ItineraryImageDto")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ItineraryImageDto {
        var localId: Long? = null
        var localImage: ImageDto? = null
        var localSequence: Int? = null
        var localCaption: String? = null
        var localVideoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id ends parsing with an error naming both the property and the
                // key; if a key repeats, the later value overwrites the earlier one.
                0 -> localId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> localImage = nullableImageDtoAdapter.fromJson(reader)

                2 -> localSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)

                3 -> localCaption = nullableStringAdapter.fromJson(reader)

                4 -> localVideoUrl = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Selection returned -1, so the key is unrecognised; both its name and its
                    // value are skipped so extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent image, caption or video_url stay null, while an absent id or sequence throws
        // missingProperty here.
        return ItineraryImageDto(
            id = localId ?: throw Util.missingProperty("id", "id", reader),
            image = localImage,
            sequence = localSequence ?: throw Util.missingProperty("sequence", "sequence", reader),
            caption = localCaption,
            videoUrl = localVideoUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ItineraryImageDto?,
    ) {
        // A null DTO is refused; callers that need null output wrap this adapter with nullSafe(),
        // which handles null before reaching this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableImageDtoAdapter.toJson(writer, value.image)
        writer.name("sequence")
        intAdapter.toJson(writer, value.sequence)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.endObject()
    }
}

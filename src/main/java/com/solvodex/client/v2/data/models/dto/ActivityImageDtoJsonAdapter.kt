/*
 * Converts ActivityImageDto to and from a JSON object with the keys id, image, sequence, caption
 * and video_url, passing each value to a Moshi adapter for its type. fromJson matches each key
 * against a prebuilt options table and keeps the values in local variables. It builds the DTO only
 * after the object closes. toJson always writes all five keys in the same fixed order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActivityImageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityImageDto>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson must follow
   * the same order or values would go to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "sequence",
      "caption", "video_url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> =
      moshi.adapter(ImageDto::class.java, emptySet(), "image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sequence")

  /**
   * The same adapter reads and writes both caption and video_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "caption")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ActivityImageDto").append(')') }

  public override fun fromJson(reader: JsonReader): ActivityImageDto {
    // Each local starts as null, so if id or sequence is still null after the loop, that key never
    // appeared.
    var id: Long? = null
    var image: ImageDto? = null
    var sequence: Int? = null
    var caption: String? = null
    var videoUrl: String? = null
    reader.beginObject()
    // If a key appears more than once, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id fails here with unexpectedNull, while a missing id fails
          // later with missingProperty.
          id = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // image, caption and videoUrl accept both null and a missing key, so
          // {"id":1,"sequence":2} gives null for all three.
          image = nullableImageDtoAdapter.fromJson(reader)
        }
        2 -> {
          sequence = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sequence", "sequence", reader)
        }
        3 -> {
          caption = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          videoUrl = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return ActivityImageDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image,
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        caption = caption,
        videoUrl = videoUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivityImageDto?) {
    if (value_ == null) {
      // Null is rejected instead of being written, so nullable values need a nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableImageDtoAdapter.toJson(writer, value_.image)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("video_url")
    nullableStringAdapter.toJson(writer, value_.videoUrl)
    writer.endObject()
  }
}

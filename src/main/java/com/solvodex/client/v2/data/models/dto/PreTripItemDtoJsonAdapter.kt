/*
 * Converts a PreTripItemDto to and from a JSON object with six keys using Moshi's streaming API.
 * Each key is matched by its index in a fixed option list and decoded through a shared per-type
 * delegate adapter into a local nullable. After the object closes, any required field still null
 * raises a missing-property error. Writing emits all six keys in a fixed order regardless of null
 * values, passing nullable strings to an adapter that accepts null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreTripItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreTripItemDto>() {
  /**
   * Indices follow this order, from id at 0 to deep_link at 5, and the when branches in fromJson
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "text",
      "link", "deep_link")

  /**
   * The same long adapter decodes both id and the type key.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDeepLink")

  /**
   * 36 is the exact length: 21 for the prefix, 14 for PreTripItemDto and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PreTripItemDto").append(')') }

  override fun fromJson(reader: JsonReader): PreTripItemDto {
    var id: Long? = null
    var name: String? = null
    var preTripItemTypeId: Long? = null
    var text: String? = null
    var link: String? = null
    // A null local means the key has not been seen yet. A later duplicate key overwrites the
    // earlier value.
    var isDeepLink: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        2 -> {
            // A required field given as explicit JSON null fails right away with the JSON name
            // type in the error.
            preTripItemTypeId = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("preTripItemTypeId", "type", reader)
        }
        3 -> text = nullableStringAdapter.fromJson(reader)
        4 -> link = nullableStringAdapter.fromJson(reader)
        5 -> {
            isDeepLink = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isDeepLink", "deep_link", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so when several are missing the error
    // names id first.
    return PreTripItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        preTripItemTypeId = preTripItemTypeId ?: throw Util.missingProperty("preTripItemTypeId",
            "type", reader),
        text = text,
        link = link,
        isDeepLink = isDeepLink ?: throw Util.missingProperty("isDeepLink", "deep_link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreTripItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    longAdapter.toJson(writer, value_.preTripItemTypeId)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("deep_link")
    booleanAdapter.toJson(writer, value_.isDeepLink)
    writer.endObject()
  }
}

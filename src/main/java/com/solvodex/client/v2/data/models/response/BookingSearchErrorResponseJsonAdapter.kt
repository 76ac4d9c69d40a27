/*
 * Maps BookingSearchErrorResponse to and from JSON with Moshi. Because all three properties are
 * nullable, one String adapter serves every key and fromJson never throws for a missing or null
 * key. An empty object therefore yields an instance with every field null.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class BookingSearchErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookingSearchErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "type", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * 48 equals 21 prefix characters plus 26 for BookingSearchErrorResponse plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BookingSearchErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): BookingSearchErrorResponse {
    var status: String? = null
    var type: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the value of any unknown key, nested or not, so extra keys never cause a
          // failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookingSearchErrorResponse(
        status = status,
        type = type,
        message = message
    )
  }

  /**
   * Writes status, type and message in that order; null properties go through the nullable
   * adapter, so whether they appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BookingSearchErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}

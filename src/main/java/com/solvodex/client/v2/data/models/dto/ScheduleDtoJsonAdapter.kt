/*
 * Converts ScheduleDto to and from a JSON object with keys end, dates, start and enabled, using
 * Moshi. The constructor gets one adapter per field type from the given Moshi instance, and
 * fromJson and toJson pass each field's value to those adapters. Reading stores the fields in
 * local variables, so keys may come in any order. The object is built only after the closing
 * brace. If enabled is missing or null, reading fails, while the other three fields may be absent
 * or null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScheduleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleDto>() {
  /**
   * The indexes here match the when branches in fromJson, so 0 is end and 3 is enabled. A name
   * that is not listed selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("end", "dates", "start", "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "end")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "dates")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ScheduleDto").append(')') }

  override fun fromJson(reader: JsonReader): ScheduleDto {
    var end: String? = null
    var dates: List<String>? = null
    var start: String? = null
    // This is a nullable Boolean so that a missing key can be told apart from false after the
    // loop.
    var enabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> end = nullableStringAdapter.fromJson(reader)
        1 -> dates = nullableListOfStringAdapter.fromJson(reader)
        2 -> start = nullableStringAdapter.fromJson(reader)
        // A JSON null for enabled fails at once, unlike a null for end, dates or start.
        3 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScheduleDto(
        end = end,
        dates = dates,
        start = start,
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScheduleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("end")
    nullableStringAdapter.toJson(writer, value_.end)
    writer.name("dates")
    nullableListOfStringAdapter.toJson(writer, value_.dates)
    writer.name("start")
    nullableStringAdapter.toJson(writer, value_.start)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}

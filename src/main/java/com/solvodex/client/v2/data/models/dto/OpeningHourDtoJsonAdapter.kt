/*
 * Converts an OpeningHourDto to and from a JSON object through Moshi's streaming JsonReader and
 * JsonWriter. The constructor gets one delegate adapter per field type from the given Moshi, and
 * fromJson and toJson pass each field through them. Reading matches keys by index against a fixed
 * option list and gathers values into local nullables. The object is built only after the closing
 * brace, and reading fails if open_now was absent.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OpeningHourDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpeningHourDto>() {
  /**
   * Key order fixes the indices selectName returns: open_now is 0, periods 1, weekday_text 2.
   * Reordering these requires matching changes to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("open_now", "periods",
      "weekday_text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "openNow")

  private val nullableListOfPeriodDtoAdapter: JsonAdapter<List<PeriodDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PeriodDto::class.java),
      emptySet(), "periods")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "weekdayText")

  /**
   * The capacity 36 is the exact length: 21 characters of prefix, 14 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OpeningHourDto").append(')') }

  override fun fromJson(reader: JsonReader): OpeningHourDto {
    var openNow: Boolean? = null
    var periods: List<PeriodDto>? = null
    var weekdayText: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for open_now fails here at once, while a missing key fails
            // only after endObject.
            openNow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openNow",
                "open_now", reader)
        }
        1 -> periods = nullableListOfPeriodDtoAdapter.fromJson(reader)
        2 -> weekdayText = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only open_now is required; periods and weekdayText stay null when their keys never appeared.
    return OpeningHourDto(
        openNow = openNow ?: throw Util.missingProperty("openNow", "open_now", reader),
        periods = periods,
        weekdayText = weekdayText
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpeningHourDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("open_now")
    booleanAdapter.toJson(writer, value_.openNow)
    writer.name("periods")
    nullableListOfPeriodDtoAdapter.toJson(writer, value_.periods)
    writer.name("weekday_text")
    nullableListOfStringAdapter.toJson(writer, value_.weekdayText)
    writer.endObject()
  }
}

/*
 * Reads and writes PeriodDto as a JSON object with the optional keys open and close, each holding
 * a list of DayTimeDto. Unknown keys are skipped. Either field stays null when its key is absent,
 * so an empty object yields a PeriodDto with both fields null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PeriodDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PeriodDto>() {
  /**
   * Index 0 is open and index 1 is close, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("open", "close")

  /**
   * One adapter serves both fields because they share the type List<DayTimeDto>?.
   */
  private val nullableListOfDayTimeDtoAdapter: JsonAdapter<List<DayTimeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DayTimeDto::class.java),
      emptySet(), "open")

  /**
   * 31 is the exact length: 21 for the prefix, 9 for PeriodDto and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PeriodDto").append(')') }

  override fun fromJson(reader: JsonReader): PeriodDto {
    var open: List<DayTimeDto>? = null
    var close: List<DayTimeDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> open = nullableListOfDayTimeDtoAdapter.fromJson(reader)
        1 -> close = nullableListOfDayTimeDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PeriodDto(
        open = open,
        close = close
    )
  }

  override fun toJson(writer: JsonWriter, value_: PeriodDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("open")
    nullableListOfDayTimeDtoAdapter.toJson(writer, value_.open)
    writer.name("close")
    nullableListOfDayTimeDtoAdapter.toJson(writer, value_.close)
    writer.endObject()
  }
}

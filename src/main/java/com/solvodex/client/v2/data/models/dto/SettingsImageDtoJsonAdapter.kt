/*
 * Converts SettingsImageDto to and from JSON, matching keys through a prebuilt options table and
 * handing each value to an adapter taken from the Moshi instance at construction. Reading stores
 * fields in nullable locals in any order and ignores unknown keys. It builds the object only after
 * the closing brace, so an explicit null and an absent key fail at different points. Writing emits
 * both keys in a fixed order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SettingsImageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsImageDto>() {
  /**
   * The order here sets what selectName returns, 0 for base and 1 for allowed, so reordering these
   * names changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "allowed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "base")

  private val settingsAllowedImageDtoAdapter: JsonAdapter<SettingsAllowedImageDto> =
      moshi.adapter(SettingsAllowedImageDto::class.java, emptySet(), "allowed")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SettingsImageDto").append(')') }

  public override fun fromJson(reader: JsonReader): SettingsImageDto {
    var base: String? = null
    var allowed: SettingsAllowedImageDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here at once with unexpectedNull, while a key that never
          // appears is caught only after endObject; if a key repeats, the last value read wins.
          base = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("base", "base", reader)
        }
        1 -> {
          allowed =
              settingsAllowedImageDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("allowed", "allowed", reader)
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only now, so for input such as {"base":"x"} the reader reaches the
    // end of the object and then throws missingProperty for allowed.
    return SettingsImageDto(
        base = base ?: throw Util.missingProperty("base", "base", reader),
        allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingsImageDto?) {
    // A null DTO is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    stringAdapter.toJson(writer, value_.base)
    writer.name("allowed")
    settingsAllowedImageDtoAdapter.toJson(writer, value_.allowed)
    writer.endObject()
  }
}

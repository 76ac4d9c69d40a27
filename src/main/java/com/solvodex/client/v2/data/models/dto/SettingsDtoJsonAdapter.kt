/*
 * Maps SettingsDto to and from JSON with the keys phone_prefix, google_maps_key and images, using
 * Moshi. Each field has its own adapter, taken from Moshi at construction. The images adapter is
 * whatever Moshi supplies for SettingsImageDto, so nested parsing happens there. Only phone_prefix
 * is required: a null value or an absent key throws, while the other two fields default to null.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("phone_prefix", "google_maps_key", "images")

  /**
   * Moshi uses the third argument to name the field in its error message when no adapter can be
   * found for the type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phonePrefix")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "googleMapsKey")

  private val nullableSettingsImageDtoAdapter: JsonAdapter<SettingsImageDto?> =
      moshi.adapter(SettingsImageDto::class.java, emptySet(), "images")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SettingsDto").append(')') }

  override fun fromJson(reader: JsonReader): SettingsDto {
    var phonePrefix: String? = null
    var googleMapsKey: String? = null
    var images: SettingsImageDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phonePrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phonePrefix",
            "phone_prefix", reader)
        1 -> googleMapsKey = nullableStringAdapter.fromJson(reader)
        2 -> images = nullableSettingsImageDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingsDto(
        phonePrefix = phonePrefix ?: throw Util.missingProperty("phonePrefix", "phone_prefix",
            reader),
        googleMapsKey = googleMapsKey,
        images = images
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsDto?) {
    // Callers writing a SettingsDto that may be null must wrap this adapter with nullSafe, which
    // writes JSON null instead of reaching this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_prefix")
    stringAdapter.toJson(writer, value_.phonePrefix)
    writer.name("google_maps_key")
    nullableStringAdapter.toJson(writer, value_.googleMapsKey)
    writer.name("images")
    // The output key order is fixed as phone_prefix, google_maps_key, images, whatever the order
    // of the input.
    nullableSettingsImageDtoAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}

/*
 * Reads and writes SettingsAllowedImageDto as a JSON object with fit, width and height arrays
 * through Moshi. One list-of-strings adapter serves fit, and one list-of-integers adapter serves
 * both width and height. Both adapters are obtained once, in the constructor. fromJson accepts
 * keys in any order and skips unknown keys. It requires all three keys with non-null values, so an
 * object such as {"fit":[],"width":[]} fails because height is missing.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsAllowedImageDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsAllowedImageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fit", "width", "height")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "fit")

  /**
   * Integer::class.java gives the boxed element type, because the elements of a Java generic list
   * cannot be primitive int.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java), emptySet(),
          "width")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SettingsAllowedImageDto").append(')') }

  override fun fromJson(reader: JsonReader): SettingsAllowedImageDto {
    // These nullable locals record whether each key was seen. The checks after endObject turn any
    // local that is still null into a missing-property error.
    var fit: List<String>? = null
    var width: List<Int>? = null
    var height: List<Int>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fit = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fit", "fit",
            reader)
        1 -> width = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        2 -> height = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
            "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards an unrecognised key and its whole value,
          // including nested objects, so extra fields are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingsAllowedImageDto(
        fit = fit ?: throw Util.missingProperty("fit", "fit", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsAllowedImageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fit")
    listOfStringAdapter.toJson(writer, value_.fit)
    writer.name("width")
    listOfIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    listOfIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}

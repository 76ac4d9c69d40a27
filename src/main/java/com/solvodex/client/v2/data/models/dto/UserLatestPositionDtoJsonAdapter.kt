/*
 * Converts UserLatestPositionDto to and from a JSON object holding a string timestamp and two
 * double coordinates. fromJson collects each recognised key into a nullable local and skips
 * unknown keys. It builds the DTO only after the whole object is read. toJson writes the three
 * fields back in a fixed order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserLatestPositionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserLatestPositionDto>() {
  /**
   * Name order sets the indices matched in fromJson: 0 timestamp, 1 latitude, 2 longitude.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "latitude",
      "longitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * One adapter serves both latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UserLatestPositionDto").append(')') }

  override fun fromJson(reader: JsonReader): UserLatestPositionDto {
    var timestamp: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a repeated key simply overwrites the earlier
        // value.
        0 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        2 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported only now, e.g. an object with just timestamp and latitude throws
    // for longitude.
    return UserLatestPositionDto(
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserLatestPositionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are emitted in the same order as options.
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}

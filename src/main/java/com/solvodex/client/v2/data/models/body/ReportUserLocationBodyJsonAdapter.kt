/*
 * Converts ReportUserLocationBody to and from a JSON object with required numeric "lat" and "lng"
 * keys, both handled by Moshi's primitive double adapter. fromJson collects each value into a
 * nullable local and skips unknown keys. After the object closes, it throws if either key was
 * absent. toJson writes both keys in a fixed order.
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportUserLocationBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportUserLocationBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReportUserLocationBody").append(')') }

  public override fun fromJson(reader: JsonReader): ReportUserLocationBody {
    // Nullable locals let a missing key be told apart from a real value of 0.0.
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either coordinate throws at once, naming the key and the
        // reader's path.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in order, so an object missing both keys reports "lat" first.
    return ReportUserLocationBody(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReportUserLocationBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}

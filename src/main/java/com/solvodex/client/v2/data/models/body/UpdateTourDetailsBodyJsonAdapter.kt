/*
 * Converts UpdateTourDetailsBody to and from JSON objects using Moshi's streaming reader and
 * writer. Reading stores each known key in a nullable local and skips unknown keys. It then
 * requires both lists before it builds the body. Writing emits both keys in a fixed order through
 * one shared list adapter.
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateTourDetailsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateTourDetailsBody>() {
  /**
   * The index order here sets the when branches in fromJson: 0 is tripflow and 1 is
   * request_booking.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tripflow",
      "request_booking")

  /**
   * One adapter serves both fields because both are List<Int>; the boxed Integer type is used
   * because list elements are objects.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "tripflow")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateTourDetailsBody").append(')') }

  override fun fromJson(reader: JsonReader): UpdateTourDetailsBody {
    var tripflow: List<Int>? = null
    var requestBooking: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either list fails at once, unlike a missing key, which fails
        // only after the whole object has been read.
        0 -> tripflow = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripflow",
            "tripflow", reader)
        1 -> requestBooking = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestBooking", "request_booking", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateTourDetailsBody(
        tripflow = tripflow ?: throw Util.missingProperty("tripflow", "tripflow", reader),
        requestBooking = requestBooking ?: throw
            Util.missingProperty("requestBooking", "request_booking", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateTourDetailsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tripflow")
    listOfIntAdapter.toJson(writer, value_.tripflow)
    writer.name("request_booking")
    listOfIntAdapter.toJson(writer, value_.requestBooking)
    writer.endObject()
  }
}

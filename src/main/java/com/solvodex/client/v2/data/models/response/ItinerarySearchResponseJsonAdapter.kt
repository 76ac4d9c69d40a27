/*
 * Reads and writes ItinerarySearchResponse as a two-key JSON object in which both keys are
 * required. fromJson rejects an explicit JSON null as soon as it is read, but rejects a missing
 * key only after the whole object has been read.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItinerarySearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItinerarySearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rank")

  /**
   * Long::class.java and Double::class.java are the primitive classes, unlike the javaObjectType
   * lookups used for nullable fields, which matches the non-null properties here.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "itinerary")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "rank")

  /**
   * Capacity 45 is 21 prefix characters, 23 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ItinerarySearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): ItinerarySearchResponse {
    var itinerary: Long? = null
    var rank: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itinerary = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itinerary",
            "id", reader)
        1 -> rank = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ItinerarySearchResponse(
        itinerary = itinerary ?: throw Util.missingProperty("itinerary", "id", reader),
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItinerarySearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.itinerary)
    writer.name("rank")
    doubleAdapter.toJson(writer, value_.rank)
    writer.endObject()
  }
}

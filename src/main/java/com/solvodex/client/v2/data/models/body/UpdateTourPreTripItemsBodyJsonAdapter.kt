/*
 * Converts UpdateTourPreTripItemsBody to and from a JSON object with one boolean key. Reading
 * scans every key, keeps the id value and skips the rest, then fails if id was null or absent.
 * Writing always emits id.
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateTourPreTripItemsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateTourPreTripItemsBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * This asks for the primitive boolean type, which matches the non-null id field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "id")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdateTourPreTripItemsBody").append(')') }

  override fun fromJson(reader: JsonReader): UpdateTourPreTripItemsBody {
    // Null here means id has not been read yet; if several id keys appear, the last value wins.
    var id: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateTourPreTripItemsBody(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateTourPreTripItemsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    booleanAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

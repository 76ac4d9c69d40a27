/*
 * Converts ChangeUserEmailBody to and from a JSON object with a single "email" key, using Moshi's
 * String adapter for the value. fromJson matches each name against the prepared options, keeps the
 * last "email" value seen and skips every other key. It builds the body only after the object is
 * closed. toJson writes the one key back.
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeUserEmailBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangeUserEmailBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChangeUserEmailBody").append(')') }

  public override fun fromJson(reader: JsonReader): ChangeUserEmailBody {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here rather than stored, because the property is non-null.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without an "email" key reaches this point with email still null and throws a
    // missing-property error.
    return ChangeUserEmailBody(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChangeUserEmailBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}

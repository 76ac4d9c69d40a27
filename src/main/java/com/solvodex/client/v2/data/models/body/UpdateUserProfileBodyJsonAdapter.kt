/*
 * Converts UpdateUserProfileBody to and from a JSON object whose three string fields are all
 * optional. Reading fills each field from its key, leaves absent keys null and skips unknown ones,
 * so an empty object yields all nulls. Writing always names all three keys.
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateUserProfileBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateUserProfileBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "phone")

  /**
   * Moshi's String adapter accepts JSON null, so null values pass through it when reading and when
   * writing.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateUserProfileBody").append(')') }

  override fun fromJson(reader: JsonReader): UpdateUserProfileBody {
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here, so an explicit null and a missing key both leave the field null.
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateUserProfileBody(
        firstName = firstName,
        lastName = lastName,
        phone = phone,
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUserProfileBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    // A null field is written as its name followed by a null value; whether that pair appears in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}

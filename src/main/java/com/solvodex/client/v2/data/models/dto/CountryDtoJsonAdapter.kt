/*
 * Converts CountryDto to and from a JSON object with the keys id, name, country_code and
 * default_currency. fromJson collects each value into a nullable local and ignores unknown keys.
 * It then builds the DTO, throwing when a required value is null or absent. toJson writes all four
 * keys in the same order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "country_code",
      "default_currency")

  /**
   * Primitive long adapter, used for the required id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "defaultCurrency")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CountryDto").append(')') }

  override fun fromJson(reader: JsonReader): CountryDto {
    var id: Long? = null
    var name: String? = null
    var countryCode: String? = null
    var defaultCurrency: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // For required keys, an explicit null throws via unexpectedNull, naming both the property
        // and its JSON key; a later duplicate key overwrites an earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "country_code", reader)
        // default_currency may be null or absent, and both cases leave it null.
        3 -> defaultCurrency = nullableLongAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null and throws missingProperty here,
    // after the whole object has been consumed.
    return CountryDto(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
          reader),
      defaultCurrency = defaultCurrency
    )
  }

  /**
   * The value must be non-null; a null default currency is written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CountryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("default_currency")
    nullableLongAdapter.toJson(writer, value_.defaultCurrency)
    writer.endObject()
  }
}

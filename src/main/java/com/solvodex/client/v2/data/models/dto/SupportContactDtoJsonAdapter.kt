/*
 * Converts SupportContactDto to and from JSON when all six fields are optional. Reading never
 * throws for missing or null values: each matched key overwrites its local, and anything absent
 * stays null in the result. Writing emits the six keys in declaration order through three shared
 * adapters, one each for Int, String and Boolean.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SupportContactDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportContactDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contact_type", "subtype", "name",
      "contact", "enabled", "sequence")

  /**
   * This single Int? adapter serves contact_type, subtype and sequence.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contactType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SupportContactDto").append(')') }

  public override fun fromJson(reader: JsonReader): SupportContactDto {
    var contactType: Int? = null
    var subType: Int? = null
    var name: String? = null
    var contact: String? = null
    var enabled: Boolean? = null
    var sequence: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 5 map in order to contact_type, subtype, name, contact, enabled and sequence;
      // for example, {"subtype":2} takes branch 1 and leaves the other five null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contactType = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          subType = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          contact = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
        }
        5 -> {
          sequence = nullableIntAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return SupportContactDto(
        contactType = contactType,
        subType = subType,
        name = name,
        contact = contact,
        enabled = enabled,
        sequence = sequence
        )
  }

  public override fun toJson(writer: JsonWriter, value_: SupportContactDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still go through the nullable adapters, so whether a null key appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("contact_type")
    nullableIntAdapter.toJson(writer, value_.contactType)
    writer.name("subtype")
    nullableIntAdapter.toJson(writer, value_.subType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("contact")
    nullableStringAdapter.toJson(writer, value_.contact)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("sequence")
    nullableIntAdapter.toJson(writer, value_.sequence)
    writer.endObject()
  }
}

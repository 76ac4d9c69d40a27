package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistThreadDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TwistThreadDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "title",
      "snippet",
      "snippet_creator",
      "pinned",
      "is_archived")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "snippet")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "snippetCreator")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "pinned")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TwistThreadDto").append(')') }

  override fun fromJson(reader: JsonReader): TwistThreadDto {
    var id: Int? = null
    var title: String? = null
    var snippet: String? = null
    var snippetCreator: Int? = null
    var pinned: Boolean? = null
    var archived: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> snippet = nullableStringAdapter.fromJson(reader)
        3 -> snippetCreator = nullableIntAdapter.fromJson(reader)
        4 -> pinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinned",
            "pinned", reader)
        5 -> archived = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archived",
            "is_archived", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TwistThreadDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        snippet = snippet,
        snippetCreator = snippetCreator,
        pinned = pinned ?: throw Util.missingProperty("pinned", "pinned", reader),
        archived = archived ?: throw Util.missingProperty("archived", "is_archived", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TwistThreadDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("snippet")
    nullableStringAdapter.toJson(writer, value.snippet)
    writer.name("snippet_creator")
    nullableIntAdapter.toJson(writer, value.snippetCreator)
    writer.name("pinned")
    booleanAdapter.toJson(writer, value.pinned)
    writer.name("is_archived")
    booleanAdapter.toJson(writer, value.archived)
    writer.endObject()
  }
}

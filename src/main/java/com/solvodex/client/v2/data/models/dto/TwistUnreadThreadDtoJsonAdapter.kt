package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistUnreadThreadDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TwistUnreadThreadDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "channel_id",
      "thread_id",
      "obj_index",
      "direct_mention")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "channelId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "directMention")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TwistUnreadThreadDto").append(')') }

  override fun fromJson(reader: JsonReader): TwistUnreadThreadDto {
    var channelId: Int? = null
    var threadId: Int? = null
    var objIndex: Int? = null
    var directMention: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
            "channel_id", reader)
        1 -> threadId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadId",
            "thread_id", reader)
        2 -> objIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objIndex",
            "obj_index", reader)
        3 -> directMention = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "directMention", "direct_mention", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TwistUnreadThreadDto(
        channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
        threadId = threadId ?: throw Util.missingProperty("threadId", "thread_id", reader),
        objIndex = objIndex ?: throw Util.missingProperty("objIndex", "obj_index", reader),
        directMention = directMention ?: throw Util.missingProperty("directMention",
            "direct_mention", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TwistUnreadThreadDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel_id")
    intAdapter.toJson(writer, value.channelId)
    writer.name("thread_id")
    intAdapter.toJson(writer, value.threadId)
    writer.name("obj_index")
    intAdapter.toJson(writer, value.objIndex)
    writer.name("direct_mention")
    booleanAdapter.toJson(writer, value.directMention)
    writer.endObject()
  }
}

/*
 * Reads and writes SnapshotVersionDto's single required version field through Moshi's Long adapter
 * and skips unknown keys. A null version fails with unexpectedNull inside the loop. An object
 * without the key, such as {}, fails with missingProperty after endObject.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SnapshotVersionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SnapshotVersionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "version")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SnapshotVersionDto").append(')') }

  public override fun fromJson(reader: JsonReader): SnapshotVersionDto {
    var version: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If version appears more than once, each read overwrites the local, so the last value
          // is used.
          version = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
      }
    }
    reader.endObject()
    return SnapshotVersionDto(
        version = version ?: throw Util.missingProperty("version", "version", reader)
        )
  }

  /**
   * A null DTO throws here instead of producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: SnapshotVersionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    longAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}

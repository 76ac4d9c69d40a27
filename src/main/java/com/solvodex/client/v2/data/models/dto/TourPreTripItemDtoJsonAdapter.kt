/*
 * Converts TourPreTripItemDto to and from a Moshi JSON object with the keys id, item, sequence,
 * is_required and is_checked. fromJson reads each value into a nullable local while walking the
 * object, and builds the DTO only after endObject, so all five keys must be present and non-null.
 * toJson writes the same keys back. Delegate adapters are built once and shared by fields of the
 * same type.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TourPreTripItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TourPreTripItemDto>() {
  /**
   * The position in this list is what selectName returns, so the when branches in fromJson depend
   * on this order; for example "sequence" gives 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item", "sequence",
      "is_required", "is_checked")

  /**
   * Reused for both id and item; booleanAdapter is likewise shared by both flags.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sequence")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isRequired")

  override fun toString(): String = "GeneratedJsonAdapter(${"TourPreTripItemDto"})"

  override fun fromJson(reader: JsonReader): TourPreTripItemDto {
    var id: Long? = null
    var preTripItemId: Long? = null
    var sequence: Int? = null
    var isRequired: Boolean? = null
    var isChecked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, while a JSON null throws
      // unexpectedNull naming both property and key.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> preTripItemId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preTripItemId", "item", reader)
        2 -> sequence = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sequence", "sequence", reader)
        3 -> isRequired = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isRequired", "is_required", reader)
        4 -> isChecked = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isChecked", "is_checked", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the unknown name and its whole value keeps the reader positioned at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty here instead
    // of yielding a default.
    return TourPreTripItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        preTripItemId = preTripItemId ?: throw Util.missingProperty("preTripItemId", "item", reader),
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        isRequired = isRequired ?: throw Util.missingProperty("isRequired", "is_required", reader),
        isChecked = isChecked ?: throw Util.missingProperty("isChecked", "is_checked", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TourPreTripItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // preTripItemId is written under item, so output parses back through fromJson.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("item")
    longAdapter.toJson(writer, value_.preTripItemId)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("is_required")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("is_checked")
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.endObject()
  }
}

/*
 * Converts GroupTourPartResponse to and from a JSON object with eight snake_case keys, none of
 * them required. fromJson matches each key against one options table, keeps the value in a local,
 * and builds the response when the object ends. toJson writes the same keys back in the same
 * order, and three nullable adapters taken once from Moshi serve every field of their type.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupTourPartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupTourPartResponse>() {
  /**
   * Positions here must match the when branches in fromJson (0 id, 4 template_itinerary, 7
   * position_track_start_datetime), so moving a key without its branch puts values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "start_date", "template_itinerary", "tour_operator", "position_track_end_datetime",
      "position_track_start_datetime")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one string adapter covers all five string keys, and the Int adapter below covers both
   * template_itinerary and tour_operator.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "templateItinerary")

  /**
   * Capacity 43 is the exact result length: 21 prefix characters, 21 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GroupTourPartResponse").append(')') }

  override fun fromJson(reader: JsonReader): GroupTourPartResponse {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var startDate: String? = null
    var templateItinerary: Int? = null
    var tourOperator: Int? = null
    var positionTrackEndDatetime: String? = null
    var positionTrackStartDatetime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key that never appears leaves its local
      // null, which the constructor accepts.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> startDate = nullableStringAdapter.fromJson(reader)
        4 -> templateItinerary = nullableIntAdapter.fromJson(reader)
        5 -> tourOperator = nullableIntAdapter.fromJson(reader)
        6 -> positionTrackEndDatetime = nullableStringAdapter.fromJson(reader)
        7 -> positionTrackStartDatetime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is skipped together with its whole value, so the reader is positioned
          // at the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GroupTourPartResponse(
        id = id,
        name = name,
        description = description,
        startDate = startDate,
        templateItinerary = templateItinerary,
        tourOperator = tourOperator,
        positionTrackEndDatetime = positionTrackEndDatetime,
        positionTrackStartDatetime = positionTrackStartDatetime
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupTourPartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and whether null entries appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("template_itinerary")
    nullableIntAdapter.toJson(writer, value_.templateItinerary)
    writer.name("tour_operator")
    nullableIntAdapter.toJson(writer, value_.tourOperator)
    writer.name("position_track_end_datetime")
    nullableStringAdapter.toJson(writer, value_.positionTrackEndDatetime)
    writer.name("position_track_start_datetime")
    nullableStringAdapter.toJson(writer, value_.positionTrackStartDatetime)
    writer.endObject()
  }
}

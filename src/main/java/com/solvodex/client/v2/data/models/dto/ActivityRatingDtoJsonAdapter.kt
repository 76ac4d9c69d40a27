/*
 * Converts ActivityRatingDto to and from a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. The key table and the delegate adapters are built once per instance
 * and shared by both directions. Reading walks the object key by key into local holders, and only
 * after the closing brace checks that every required value arrived before building the DTO.
 * Writing emits all fourteen keys in one fixed order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityRatingDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityRatingDto>() {
  /**
   * The capacity 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 17 for "ActivityRatingDto" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ActivityRatingDto").append(')')
  }


  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson: "id" is 0 and "entry_type" is 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "include_in_aggregate",
      "pcts_instead_of_counts", "review_count_1_star", "review_count_2_star", "review_count_3_star",
      "review_count_4_star", "review_count_5_star", "review_count", "review_source_name",
      "review_source_url", "star_rating", "date_last_updated", "entry_type")

  /**
   * One Long adapter serves the id and all six review counts; the third argument only names a
   * property for Moshi's error reporting.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "activityRatingId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "includeInAggregate")

  /**
   * This single nullable adapter is shared by the source name, the source URL and the last-updated
   * date.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reviewSourceName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "starRating")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entryType")

  /**
   * An unknown key is skipped together with its value, so extra fields in the payload do not cause
   * a failure. If a key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): ActivityRatingDto {
    // Null in these holders means the key has not been seen yet; for the optional fields it also
    // stands for an explicit JSON null.
    var activityRatingId: Long? = null
    var includeInAggregate: Boolean? = null
    var pctsInsteadOfCounts: Boolean? = null
    var reviewCount1Star: Long? = null
    var reviewCount2Star: Long? = null
    var reviewCount3Star: Long? = null
    var reviewCount4Star: Long? = null
    var reviewCount5Star: Long? = null
    var reviewCount: Long? = null
    var reviewSourceName: String? = null
    var reviewSourceUrl: String? = null
    var starRating: Double? = null
    var dateLastUpdated: String? = null
    var entryType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not in options yields -1 and falls to the skip branch.
      when (reader.selectName(options)) {
        // A required key whose value reads as null fails at once through unexpectedNull, which
        // reports both the Kotlin name and the JSON name.
        0 -> activityRatingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "activityRatingId", "id", reader)
        1 -> includeInAggregate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "includeInAggregate", "include_in_aggregate", reader)
        2 -> pctsInsteadOfCounts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pctsInsteadOfCounts", "pcts_instead_of_counts", reader)
        3 -> reviewCount1Star = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "reviewCount1Star", "review_count_1_star", reader)
        4 -> reviewCount2Star = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "reviewCount2Star", "review_count_2_star", reader)
        5 -> reviewCount3Star = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "reviewCount3Star", "review_count_3_star", reader)
        6 -> reviewCount4Star = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "reviewCount4Star", "review_count_4_star", reader)
        7 -> reviewCount5Star = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "reviewCount5Star", "review_count_5_star", reader)
        8 -> reviewCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewCount",
            "review_count", reader)
        // Optional fields accept null, so a missing key and "review_source_name": null both end up
        // as null.
        9 -> reviewSourceName = nullableStringAdapter.fromJson(reader)
        10 -> reviewSourceUrl = nullableStringAdapter.fromJson(reader)
        11 -> starRating = nullableDoubleAdapter.fromJson(reader)
        12 -> dateLastUpdated = nullableStringAdapter.fromJson(reader)
        13 -> entryType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType",
            "entry_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The presence checks run only after the whole object has been consumed, so a missing key is
    // detected only once the closing brace has been read.
    reader.endObject()
    // Each required holder that is still null means its key never appeared, which raises
    // missingProperty. For example, a payload without "entry_type" fails here even when all the
    // counts are present.
    return ActivityRatingDto(
        activityRatingId = activityRatingId ?: throw Util.missingProperty("activityRatingId", "id",
            reader),
        includeInAggregate = includeInAggregate ?: throw Util.missingProperty("includeInAggregate",
            "include_in_aggregate", reader),
        pctsInsteadOfCounts = pctsInsteadOfCounts ?: throw
            Util.missingProperty("pctsInsteadOfCounts", "pcts_instead_of_counts", reader),
        reviewCount1Star = reviewCount1Star ?: throw Util.missingProperty("reviewCount1Star",
            "review_count_1_star", reader),
        reviewCount2Star = reviewCount2Star ?: throw Util.missingProperty("reviewCount2Star",
            "review_count_2_star", reader),
        reviewCount3Star = reviewCount3Star ?: throw Util.missingProperty("reviewCount3Star",
            "review_count_3_star", reader),
        reviewCount4Star = reviewCount4Star ?: throw Util.missingProperty("reviewCount4Star",
            "review_count_4_star", reader),
        reviewCount5Star = reviewCount5Star ?: throw Util.missingProperty("reviewCount5Star",
            "review_count_5_star", reader),
        reviewCount = reviewCount ?: throw Util.missingProperty("reviewCount", "review_count",
            reader),
        reviewSourceName = reviewSourceName,
        reviewSourceUrl = reviewSourceUrl,
        starRating = starRating,
        dateLastUpdated = dateLastUpdated,
        entryType = entryType ?: throw Util.missingProperty("entryType", "entry_type", reader)
    )
  }

  /**
   * A null value is refused outright; writing a null therefore needs the nullSafe wrapper that the
   * message names.
   */
  public override fun toJson(writer: JsonWriter, value_: ActivityRatingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, including the optional ones.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.activityRatingId)
    writer.name("include_in_aggregate")
    booleanAdapter.toJson(writer, value_.includeInAggregate)
    writer.name("pcts_instead_of_counts")
    booleanAdapter.toJson(writer, value_.pctsInsteadOfCounts)
    writer.name("review_count_1_star")
    longAdapter.toJson(writer, value_.reviewCount1Star)
    writer.name("review_count_2_star")
    longAdapter.toJson(writer, value_.reviewCount2Star)
    writer.name("review_count_3_star")
    longAdapter.toJson(writer, value_.reviewCount3Star)
    writer.name("review_count_4_star")
    longAdapter.toJson(writer, value_.reviewCount4Star)
    writer.name("review_count_5_star")
    longAdapter.toJson(writer, value_.reviewCount5Star)
    writer.name("review_count")
    longAdapter.toJson(writer, value_.reviewCount)
    writer.name("review_source_name")
    // The nullable adapters emit JSON null for a null field, and whether that key then appears in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.reviewSourceName)
    writer.name("review_source_url")
    nullableStringAdapter.toJson(writer, value_.reviewSourceUrl)
    writer.name("star_rating")
    nullableDoubleAdapter.toJson(writer, value_.starRating)
    writer.name("date_last_updated")
    nullableStringAdapter.toJson(writer, value_.dateLastUpdated)
    writer.name("entry_type")
    stringAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }
}

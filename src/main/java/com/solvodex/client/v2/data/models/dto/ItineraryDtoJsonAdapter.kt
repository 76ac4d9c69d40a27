/*
 * Converts ItineraryDto to and from JSON with Moshi, mapping snake_case keys onto the DTO's
 * properties. Each field type gets its own delegate adapter, built once from the Moshi instance in
 * the constructor and reused in both directions. fromJson reads the object key by key into local
 * holders, skips unknown keys, and builds the DTO only after the object is closed. id, name and
 * sequence must be present and non-null, while every other property falls back to null. toJson
 * visits all 27 properties in a fixed order and writes currencyId back under the key "currency".
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ItineraryDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItineraryDto>() {
  /**
   * The position of each key here is the index selectName returns in fromJson, so the when
   * branches 0 to 26 depend on this exact order, and inserting a key in the middle shifts every
   * later branch. For example, "cost" is index 10 and "currency" is index 11, which fromJson
   * stores in currencyId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sequence",
      "description", "highlights", "notes", "packing_tips", "cover_image", "route_map",
      "branchio_link", "cost", "currency", "cost_prefix", "cost_unit", "booking_url",
      "catalog_display_currency", "ontrip_display_currency", "days", "images", "pre_trip_items",
      "regions", "trip_types", "months", "custom_day_titles", "duration_display", "cta_button_text",
      "cta_button_behavior")

  /**
   * These are delegates for non-null values. The string argument only labels the adapter in
   * Moshi's error messages and does not choose which JSON key is read.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sequence")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> = moshi.adapter(ImageDto::class.java,
      emptySet(), "coverImage")

  /**
   * Nullable delegates use the boxed javaObjectType so they can return null. The Long? delegate
   * serves currencyId and both display currencies.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cost")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "currencyId")

  private val nullableListOfItineraryDayDtoAdapter: JsonAdapter<List<ItineraryDayDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItineraryDayDto::class.java),
      emptySet(), "days")

  private val nullableListOfItineraryImageDtoAdapter: JsonAdapter<List<ItineraryImageDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItineraryImageDto::class.java),
      emptySet(), "images")

  private val nullableListOfItineraryPreTripItemDtoAdapter:
      JsonAdapter<List<ItineraryPreTripItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItineraryPreTripItemDto::class.java),
      emptySet(), "preTripItems")

  /**
   * This delegate is shared by the regions and trip_types keys, since both hold lists of Long.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "regions")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "months")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "customDayTitles")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ctaButtonBehavior")

  override fun toString(): String = "GeneratedJsonAdapter(ItineraryDto)"

  /**
   * The reader must be positioned at the start of an object. On return, the whole object,
   * including its closing brace, has been consumed.
   */
  override fun fromJson(reader: JsonReader): ItineraryDto {
    reader.beginObject()
    // Every holder starts as null so the code after the loop can tell a key that never appeared.
    // If a key repeats, the later value overwrites the earlier one.
    var id: Long? = null
    var name: String? = null
    var sequence: Int? = null
    var description: String? = null
    var highlights: String? = null
    var notes: String? = null
    var packingTips: String? = null
    var coverImage: ImageDto? = null
    var routeMap: ImageDto? = null
    var branchioLink: String? = null
    var cost: Double? = null
    var currencyId: Long? = null
    var costPrefix: String? = null
    var costUnit: String? = null
    var bookingUrl: String? = null
    var catalogDisplayCurrency: Long? = null
    var ontripDisplayCurrency: Long? = null
    var days: List<ItineraryDayDto>? = null
    var images: List<ItineraryImageDto>? = null
    var preTripItems: List<ItineraryPreTripItemDto>? = null
    var regions: List<Long>? = null
    var tripTypes: List<Long>? = null
    var months: List<Int>? = null
    var customDayTitles: Boolean? = null
    var durationDisplay: String? = null
    var ctaButtonText: String? = null
    var ctaButtonBehavior: Int? = null
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped. Otherwise the loop would next try to read
          // the value as a key.
          reader.skipValue()
        }
        // Required keys reject an explicit JSON null right away, naming both the property and the
        // JSON key in the error. An absent key is only reported after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)
        // Optional keys accept null, so a JSON null and a missing key both leave the property null
        // and cannot be told apart later.
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> highlights = nullableStringAdapter.fromJson(reader)
        5 -> notes = nullableStringAdapter.fromJson(reader)
        6 -> packingTips = nullableStringAdapter.fromJson(reader)
        7 -> coverImage = nullableImageDtoAdapter.fromJson(reader)
        8 -> routeMap = nullableImageDtoAdapter.fromJson(reader)
        9 -> branchioLink = nullableStringAdapter.fromJson(reader)
        10 -> cost = nullableDoubleAdapter.fromJson(reader)
        11 -> currencyId = nullableLongAdapter.fromJson(reader)
        12 -> costPrefix = nullableStringAdapter.fromJson(reader)
        13 -> costUnit = nullableStringAdapter.fromJson(reader)
        14 -> bookingUrl = nullableStringAdapter.fromJson(reader)
        15 -> catalogDisplayCurrency = nullableLongAdapter.fromJson(reader)
        16 -> ontripDisplayCurrency = nullableLongAdapter.fromJson(reader)
        17 -> days = nullableListOfItineraryDayDtoAdapter.fromJson(reader)
        18 -> images = nullableListOfItineraryImageDtoAdapter.fromJson(reader)
        19 -> preTripItems = nullableListOfItineraryPreTripItemDtoAdapter.fromJson(reader)
        20 -> regions = nullableListOfLongAdapter.fromJson(reader)
        21 -> tripTypes = nullableListOfLongAdapter.fromJson(reader)
        22 -> months = nullableListOfIntAdapter.fromJson(reader)
        23 -> customDayTitles = nullableBooleanAdapter.fromJson(reader)
        24 -> durationDisplay = nullableStringAdapter.fromJson(reader)
        25 -> ctaButtonText = nullableStringAdapter.fromJson(reader)
        26 -> ctaButtonBehavior = nullableIntAdapter.fromJson(reader)
      }
    }
    // Closing the object here leaves the reader aligned for the caller, for example at the next
    // element when this object sits inside an array.
    reader.endObject()
    // The required values are checked in the order id, name, sequence. So an object missing both
    // name and sequence reports only name.
    return ItineraryDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        description = description,
        highlights = highlights,
        notes = notes,
        packingTips = packingTips,
        coverImage = coverImage,
        routeMap = routeMap,
        branchioLink = branchioLink,
        cost = cost,
        currencyId = currencyId,
        costPrefix = costPrefix,
        costUnit = costUnit,
        bookingUrl = bookingUrl,
        catalogDisplayCurrency = catalogDisplayCurrency,
        ontripDisplayCurrency = ontripDisplayCurrency,
        days = days,
        images = images,
        preTripItems = preTripItems,
        regions = regions,
        tripTypes = tripTypes,
        months = months,
        customDayTitles = customDayTitles,
        durationDisplay = durationDisplay,
        ctaButtonText = ctaButtonText,
        ctaButtonBehavior = ctaButtonBehavior
    )
  }

  /**
   * Writes every property under its snake_case key in the same order as options, sending nested
   * DTOs and lists through their delegates.
   */
  override fun toJson(writer: JsonWriter, value_: ItineraryDto?) {
    // A null value is rejected instead of being written. Callers that need null support wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    // Nullable properties are still passed to their delegates when null, and whether the key then
    // appears depends on the writer's serializeNulls setting.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("highlights")
    nullableStringAdapter.toJson(writer, value_.highlights)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("packing_tips")
    nullableStringAdapter.toJson(writer, value_.packingTips)
    writer.name("cover_image")
    nullableImageDtoAdapter.toJson(writer, value_.coverImage)
    writer.name("route_map")
    nullableImageDtoAdapter.toJson(writer, value_.routeMap)
    writer.name("branchio_link")
    nullableStringAdapter.toJson(writer, value_.branchioLink)
    writer.name("cost")
    nullableDoubleAdapter.toJson(writer, value_.cost)
    // The property currencyId goes out under "currency", the same key fromJson reads into it, so a
    // round trip keeps the value.
    writer.name("currency")
    nullableLongAdapter.toJson(writer, value_.currencyId)
    writer.name("cost_prefix")
    nullableStringAdapter.toJson(writer, value_.costPrefix)
    writer.name("cost_unit")
    nullableStringAdapter.toJson(writer, value_.costUnit)
    writer.name("booking_url")
    nullableStringAdapter.toJson(writer, value_.bookingUrl)
    writer.name("catalog_display_currency")
    nullableLongAdapter.toJson(writer, value_.catalogDisplayCurrency)
    writer.name("ontrip_display_currency")
    nullableLongAdapter.toJson(writer, value_.ontripDisplayCurrency)
    writer.name("days")
    nullableListOfItineraryDayDtoAdapter.toJson(writer, value_.days)
    writer.name("images")
    nullableListOfItineraryImageDtoAdapter.toJson(writer, value_.images)
    writer.name("pre_trip_items")
    nullableListOfItineraryPreTripItemDtoAdapter.toJson(writer, value_.preTripItems)
    writer.name("regions")
    nullableListOfLongAdapter.toJson(writer, value_.regions)
    writer.name("trip_types")
    nullableListOfLongAdapter.toJson(writer, value_.tripTypes)
    writer.name("months")
    nullableListOfIntAdapter.toJson(writer, value_.months)
    writer.name("custom_day_titles")
    nullableBooleanAdapter.toJson(writer, value_.customDayTitles)
    writer.name("duration_display")
    nullableStringAdapter.toJson(writer, value_.durationDisplay)
    writer.name("cta_button_text")
    nullableStringAdapter.toJson(writer, value_.ctaButtonText)
    writer.name("cta_button_behavior")
    nullableIntAdapter.toJson(writer, value_.ctaButtonBehavior)
    writer.endObject()
  }
}

/*
 * Converts TourDto to and from a JSON object with Moshi, mapping snake_case keys to its
 * properties. The constructor asks the given Moshi instance for one adapter per property type.
 * fromJson matches each key against a fixed options table and hands the value to the matching
 * adapter. It then builds TourDto directly when stub was present, or otherwise through a
 * reflectively found defaults constructor cached in constructorRef. toJson writes all 23 keys in
 * the same fixed order, and the keys id, name, start_date, day_count and display_currency are
 * required when reading.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TourDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TourDto>() {
  /**
   * The position of each name is the index selectName returns, and fromJson's when branches depend
   * on it, so reordering or inserting names silently remaps fields. Some keys differ from their
   * properties: "template_itinerary" fills templateItineraryId, "currency" fills currencyId and
   * "users" fills tourParticipants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "template_itinerary", "start_date", "start_datetime", "end_date", "day_count",
      "display_currency", "branchio_link", "cost", "cover_image", "currency", "cost_prefix",
      "cost_unit", "kml_file", "days", "users", "pre_trip_items",
      "position_track_start_datetime", "position_track_end_datetime", "location_sharing", "stub")

  /**
   * The third argument names a property only for Moshi's error messages; this adapter also reads
   * and writes displayCurrency.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * javaObjectType asks for the boxed Integer type so a JSON null can come back as null;
   * templateItineraryId and locationSharing share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "templateItineraryId")

  /**
   * Primitive int adapter used only for the required dayCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dayCount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cost")

  private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> = moshi.adapter(ImageDto::class.java,
      emptySet(), "coverImage")

  /**
   * Boxed Long, unlike longAdapter, so currencyId may be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "currencyId")

  /**
   * The list element type is carried in a parameterized type so Moshi can pick the adapter for
   * TourDayDto elements.
   */
  private val nullableListOfTourDayDtoAdapter: JsonAdapter<List<TourDayDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TourDayDto::class.java),
      emptySet(), "days")

  private val nullableListOfTourParticipantDtoAdapter: JsonAdapter<List<TourParticipantDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TourParticipantDto::class.java),
      emptySet(), "tourParticipants")

  private val nullableListOfTourPreTripItemDtoAdapter:
      JsonAdapter<List<TourPreTripItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TourPreTripItemDto::class.java),
      emptySet(), "preTripItems")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "stub")

  @Volatile
  private var constructorRef: Constructor<TourDto>? = null

  /**
   * The capacity 29 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 7 for "TourDto" and 1 for ")".
   */
  public override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("TourDto").append(')')
  }

  /**
   * Reads one JSON object, keeping every value in a local until the end, because the object is
   * built only after all keys are seen.
   */
  public override fun fromJson(reader: JsonReader): TourDto {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var templateItineraryId: Int? = null
    var startDate: String? = null
    var startDatetime: String? = null
    var endDate: String? = null
    var dayCount: Int? = null
    var displayCurrency: Long? = null
    var branchioLink: String? = null
    var cost: Double? = null
    var coverImage: ImageDto? = null
    var currencyId: Long? = null
    var costPrefix: String? = null
    var costUnit: String? = null
    var kmlFile: String? = null
    var days: List<TourDayDto>? = null
    var tourParticipants: List<TourParticipantDto>? = null
    var preTripItems: List<TourPreTripItemDto>? = null
    var positionTrackStartDatetime: String? = null
    var positionTrackEndDatetime: String? = null
    var locationSharing: Int? = null
    // Starts as false rather than null, so the value passed for stub is never null on either
    // construction path.
    var stub: Boolean? = false

    reader.beginObject()
    // A bit mask with one bit per constructor parameter, where a set bit tells the defaults
    // constructor to use the declared default. Only bit 22, which is stub's slot, is ever cleared
    // here.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key. A duplicate key
      // runs its branch again, so the last value wins.
      when (reader.selectName(this.options)) {
        // An explicit null for a required key fails at once with unexpectedNull, naming both the
        // property and the JSON key; a missing key is caught later by missingProperty.
        0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> description = this.nullableStringAdapter.fromJson(reader)
        3 -> templateItineraryId = this.nullableIntAdapter.fromJson(reader)
        // start_date goes through the non-null string adapter so null is rejected, while end_date
        // in the next branch accepts null.
        4 -> startDate = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startDate", "start_date", reader)
        5 -> startDatetime = this.nullableStringAdapter.fromJson(reader)
        6 -> endDate = this.nullableStringAdapter.fromJson(reader)
        7 -> dayCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayCount",
            "day_count", reader)
        // display_currency shares longAdapter with id and is required in the same way.
        8 -> displayCurrency = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayCurrency", "display_currency", reader)
        9 -> branchioLink = this.nullableStringAdapter.fromJson(reader)
        10 -> cost = this.nullableDoubleAdapter.fromJson(reader)
        11 -> coverImage = this.nullableImageDtoAdapter.fromJson(reader)
        12 -> currencyId = this.nullableLongAdapter.fromJson(reader)
        13 -> costPrefix = this.nullableStringAdapter.fromJson(reader)
        14 -> costUnit = this.nullableStringAdapter.fromJson(reader)
        15 -> kmlFile = this.nullableStringAdapter.fromJson(reader)
        16 -> days = this.nullableListOfTourDayDtoAdapter.fromJson(reader)
        17 -> tourParticipants = this.nullableListOfTourParticipantDtoAdapter.fromJson(reader)
        18 -> preTripItems = this.nullableListOfTourPreTripItemDtoAdapter.fromJson(reader)
        19 -> positionTrackStartDatetime = this.nullableStringAdapter.fromJson(reader)
        20 -> positionTrackEndDatetime = this.nullableStringAdapter.fromJson(reader)
        21 -> locationSharing = this.nullableIntAdapter.fromJson(reader)
        // stub is the only property with a default, so reading it must also clear its mask bit.
        22 -> {
          stub = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stub",
              "stub", reader)
          // $mask is inverted
          mask0 = mask0 and (1 shl 22).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key, and a
          // nested object or array under an unknown key is skipped whole.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required values are checked, so missingProperty is
    // only raised after the whole object has been read.
    reader.endObject()
    // 0xffbfffff is -1 with only bit 22 (0x00400000) cleared. If stub was read, mask0 becomes -1
    // and ~(1 shl 22), which equals this value, so the direct constructor is used. Otherwise mask0
    // stays -1 and the reflective path fills stub's default.
    if (mask0 == 0xffbfffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return TourDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description,
          templateItineraryId = templateItineraryId,
          startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
          startDatetime = startDatetime,
          endDate = endDate,
          dayCount = dayCount ?: throw Util.missingProperty("dayCount", "day_count", reader),
          displayCurrency = displayCurrency ?: throw Util.missingProperty("displayCurrency",
              "display_currency", reader),
          branchioLink = branchioLink,
          cost = cost,
          coverImage = coverImage,
          currencyId = currencyId,
          costPrefix = costPrefix,
          costUnit = costUnit,
          kmlFile = kmlFile,
          days = days,
          tourParticipants = tourParticipants,
          preTripItems = preTripItems,
          positionTrackStartDatetime = positionTrackStartDatetime,
          positionTrackEndDatetime = positionTrackEndDatetime,
          locationSharing = locationSharing,
          stub = stub as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TourDto> = this.constructorRef ?:
          TourDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Double::class.javaObjectType,
          ImageDto::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, List::class.java, List::class.java, List::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter types looked up above, in order. stub's placeholder false
      // is ignored because bit 22 of mask0 is still set, and the trailing null fills the
      // DEFAULT_CONSTRUCTOR_MARKER slot. The checks on required values throw missingProperty
      // before any instance is created.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description,
          templateItineraryId,
          startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
          startDatetime,
          endDate,
          dayCount ?: throw Util.missingProperty("dayCount", "day_count", reader),
          displayCurrency ?: throw Util.missingProperty("displayCurrency",
              "display_currency", reader),
          branchioLink,
          cost,
          coverImage,
          currencyId,
          costPrefix,
          costUnit,
          kmlFile,
          days,
          tourParticipants,
          preTripItems,
          positionTrackStartDatetime,
          positionTrackEndDatetime,
          locationSharing,
          stub,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected with a NullPointerException; callers must wrap the adapter with
   * nullSafe() to write null.
   */
  public override fun toJson(writer: JsonWriter, value_: TourDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Keys are written in the same order as the options table, using the JSON names and not the
    // property names.
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("template_itinerary")
    this.nullableIntAdapter.toJson(writer, value_.templateItineraryId)
    writer.name("start_date")
    this.stringAdapter.toJson(writer, value_.startDate)
    writer.name("start_datetime")
    this.nullableStringAdapter.toJson(writer, value_.startDatetime)
    writer.name("end_date")
    this.nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("day_count")
    this.intAdapter.toJson(writer, value_.dayCount)
    writer.name("display_currency")
    this.longAdapter.toJson(writer, value_.displayCurrency)
    writer.name("branchio_link")
    this.nullableStringAdapter.toJson(writer, value_.branchioLink)
    writer.name("cost")
    this.nullableDoubleAdapter.toJson(writer, value_.cost)
    writer.name("cover_image")
    this.nullableImageDtoAdapter.toJson(writer, value_.coverImage)
    // The key is "currency" even though the property is currencyId, matching how fromJson reads
    // it; it is separate from display_currency.
    writer.name("currency")
    this.nullableLongAdapter.toJson(writer, value_.currencyId)
    writer.name("cost_prefix")
    this.nullableStringAdapter.toJson(writer, value_.costPrefix)
    writer.name("cost_unit")
    this.nullableStringAdapter.toJson(writer, value_.costUnit)
    writer.name("kml_file")
    this.nullableStringAdapter.toJson(writer, value_.kmlFile)
    writer.name("days")
    this.nullableListOfTourDayDtoAdapter.toJson(writer, value_.days)
    // tourParticipants is written under "users" so the output can be read back by fromJson.
    writer.name("users")
    this.nullableListOfTourParticipantDtoAdapter.toJson(writer, value_.tourParticipants)
    writer.name("pre_trip_items")
    this.nullableListOfTourPreTripItemDtoAdapter.toJson(writer, value_.preTripItems)
    writer.name("position_track_start_datetime")
    this.nullableStringAdapter.toJson(writer, value_.positionTrackStartDatetime)
    writer.name("position_track_end_datetime")
    this.nullableStringAdapter.toJson(writer, value_.positionTrackEndDatetime)
    writer.name("location_sharing")
    this.nullableIntAdapter.toJson(writer, value_.locationSharing)
    writer.name("stub")
    // stub is always written, even when it holds its default value.
    this.booleanAdapter.toJson(writer, value_.stub)
    writer.endObject()
  }
}

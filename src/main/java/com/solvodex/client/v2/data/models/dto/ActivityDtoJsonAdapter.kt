/*
 * Converts ActivityDto to and from JSON for Moshi, handing each field to a per-type adapter
 * fetched once from the Moshi instance when the adapter is built. Reading matches each key against
 * a fixed name table by index and collects values in nullable locals. It fails on a null or absent
 * id, type or name, and skips keys it does not know. A bitmask records whether openingHours
 * appeared: if so, the primary constructor is called directly; otherwise a reflectively found
 * defaults constructor, cached in constructorRef, lets that parameter's declared default apply.
 * Writing emits the same key names, so toJson output reads back through fromJson.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityDto>() {
  /**
   * Each name's position is the number selectName returns in fromJson, so "id" is 0 and "children"
   * is 28; inserting or reordering a name shifts every later branch there. Most keys are snake
   * case mapped to camelCase properties, while "openingHours" keeps camel case, "ratings" fills
   * rating and "children" fills nearby.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name",
      "description", "preview_text", "country", "website", "address", "email", "phone",
      "latitude", "longitude", "min_duration", "max_duration", "google_place_id", "payment_type",
      "price_type", "price_level", "cost_min", "cost_max", "currency", "cost_prefix", "cost_unit",
      "openingHours", "timezone", "images", "documents", "ratings", "children")

  /**
   * The final string is a property name Moshi uses in error messages, not the JSON key, which is
   * why later adapters carry names such as rating and nearby.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * javaObjectType asks for the boxed Integer adapter, which can return null; intAdapter uses the
   * primitive type and serves only the required type field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "country")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "currency")

  private val nullableListOfOpeningHourDtoAdapter: JsonAdapter<List<OpeningHourDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OpeningHourDto::class.java),
          emptySet(), "openingHours")

  private val nullableListOfActivityImageDtoAdapter: JsonAdapter<List<ActivityImageDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivityImageDto::class.java),
          emptySet(), "images")

  private val nullableListOfActivityDocumentDtoAdapter: JsonAdapter<List<ActivityDocumentDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ActivityDocumentDto::class.java), emptySet(), "documents")

  private val nullableListOfActivityRatingDtoAdapter: JsonAdapter<List<ActivityRatingDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivityRatingDto::class.java),
          emptySet(), "rating")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
          emptySet(), "nearby")

  @Volatile
  private var constructorRef: Constructor<ActivityDto>? = null

  /**
   * Capacity 33 is the exact length of "GeneratedJsonAdapter(ActivityDto)": 21 characters of
   * prefix, 11 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ActivityDto").append(')')
  }

  /**
   * Expects the reader at the start of an object and consumes it through the closing brace. Values
   * sit in locals until the object ends, so keys may arrive in any order and required fields are
   * checked only once everything is read.
   */
  override fun fromJson(reader: JsonReader): ActivityDto {
    var id: Long? = null
    var type: Int? = null
    var name: String? = null
    var description: String? = null
    var previewText: String? = null
    var country: Int? = null
    var website: String? = null
    var address: String? = null
    var email: String? = null
    var phone: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var minDuration: Double? = null
    var maxDuration: Double? = null
    var googlePlaceId: String? = null
    var paymentType: Int? = null
    var priceType: Int? = null
    var priceLevel: Int? = null
    var costMin: Double? = null
    var costMax: Double? = null
    var currency: Long? = null
    var costPrefix: String? = null
    var costUnit: String? = null
    var openingHours: List<OpeningHourDto>? = null
    var timezone: String? = null
    var images: List<ActivityImageDto>? = null
    var documents: List<ActivityDocumentDto>? = null
    var rating: List<ActivityRatingDto>? = null
    var children: List<Long>? = null
    // -1 sets all 32 bits; in the synthetic constructor a set bit means use that parameter's
    // default. Only the openingHours branch ever clears a bit, bit 23.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is simply read again, and the later value overwrites the earlier local.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // This catches an explicit JSON null for a required field; a key that never appears
          // leaves the local null and is reported after the loop by missingProperty instead.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          type = intAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        // For nullable fields a JSON null and an absent key both leave the local null, so the two
        // are indistinguishable once parsing ends.
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> previewText = nullableStringAdapter.fromJson(reader)
        5 -> country = nullableIntAdapter.fromJson(reader)
        6 -> website = nullableStringAdapter.fromJson(reader)
        7 -> address = nullableStringAdapter.fromJson(reader)
        8 -> email = nullableStringAdapter.fromJson(reader)
        9 -> phone = nullableStringAdapter.fromJson(reader)
        10 -> latitude = nullableDoubleAdapter.fromJson(reader)
        11 -> longitude = nullableDoubleAdapter.fromJson(reader)
        12 -> minDuration = nullableDoubleAdapter.fromJson(reader)
        13 -> maxDuration = nullableDoubleAdapter.fromJson(reader)
        14 -> googlePlaceId = nullableStringAdapter.fromJson(reader)
        15 -> paymentType = nullableIntAdapter.fromJson(reader)
        16 -> priceType = nullableIntAdapter.fromJson(reader)
        17 -> priceLevel = nullableIntAdapter.fromJson(reader)
        18 -> costMin = nullableDoubleAdapter.fromJson(reader)
        19 -> costMax = nullableDoubleAdapter.fromJson(reader)
        20 -> currency = nullableLongAdapter.fromJson(reader)
        21 -> costPrefix = nullableStringAdapter.fromJson(reader)
        22 -> costUnit = nullableStringAdapter.fromJson(reader)
        23 -> {
          // The bit is cleared whatever value was read, so "openingHours": null still counts as
          // present and passes null instead of the default. Clearing 1 shl 23, which is
          // 0x00800000, from -1 leaves 0xff7fffff.
          openingHours = nullableListOfOpeningHourDtoAdapter.fromJson(reader)
          // Mark openingHours (bit 23) as present
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> timezone = nullableStringAdapter.fromJson(reader)
        25 -> images = nullableListOfActivityImageDtoAdapter.fromJson(reader)
        26 -> documents = nullableListOfActivityDocumentDtoAdapter.fromJson(reader)
        27 -> rating = nullableListOfActivityRatingDtoAdapter.fromJson(reader)
        28 -> children = nullableListOfLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays and objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with openingHours in the input, mask0 equals 0xff7fffff and this branch runs;
    // without it, mask0 stays -1 and the reflective branch passes -1. Since no other bit changes,
    // this test just asks whether openingHours was seen.
    if (mask0 == 0xff7fffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActivityDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description,
          previewText = previewText,
          country = country,
          website = website,
          address = address,
          email = email,
          phone = phone,
          latitude = latitude,
          longitude = longitude,
          minDuration = minDuration,
          maxDuration = maxDuration,
          googlePlaceId = googlePlaceId,
          paymentType = paymentType,
          priceType = priceType,
          priceLevel = priceLevel,
          costMin = costMin,
          costMax = costMax,
          currency = currency,
          costPrefix = costPrefix,
          costUnit = costUnit,
          openingHours = openingHours,
          timezone = timezone,
          images = images,
          documents = documents,
          rating = rating,
          nearby = children
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ActivityDto> = this.constructorRef
          ?: ActivityDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, String::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments must follow the parameter types looked up above exactly: 29 property values in
      // constructor order, then mask0, then a null marker, 31 in all. id and type are unboxed into
      // the primitive long and int parameters.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description,
          previewText,
          country,
          website,
          address,
          email,
          phone,
          latitude,
          longitude,
          minDuration,
          maxDuration,
          googlePlaceId,
          paymentType,
          priceType,
          priceLevel,
          costMin,
          costMax,
          currency,
          costPrefix,
          costUnit,
          openingHours,
          timezone,
          images,
          documents,
          rating,
          children,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws instead of producing JSON null, so nullable positions need a wrapping
   * adapter. Every one of the 29 keys is written in the same order as the name table.
   */
  override fun toJson(writer: JsonWriter, value: ActivityDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    // Null properties go through the nullable adapters as JSON null; whether the key then appears
    // in the output follows the writer's serializeNulls setting, which is off by default.
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("preview_text")
    nullableStringAdapter.toJson(writer, value.previewText)
    writer.name("country")
    nullableIntAdapter.toJson(writer, value.country)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value.website)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)
    writer.name("min_duration")
    nullableDoubleAdapter.toJson(writer, value.minDuration)
    writer.name("max_duration")
    nullableDoubleAdapter.toJson(writer, value.maxDuration)
    writer.name("google_place_id")
    nullableStringAdapter.toJson(writer, value.googlePlaceId)
    writer.name("payment_type")
    nullableIntAdapter.toJson(writer, value.paymentType)
    writer.name("price_type")
    nullableIntAdapter.toJson(writer, value.priceType)
    writer.name("price_level")
    nullableIntAdapter.toJson(writer, value.priceLevel)
    writer.name("cost_min")
    nullableDoubleAdapter.toJson(writer, value.costMin)
    writer.name("cost_max")
    nullableDoubleAdapter.toJson(writer, value.costMax)
    writer.name("currency")
    nullableLongAdapter.toJson(writer, value.currency)
    writer.name("cost_prefix")
    nullableStringAdapter.toJson(writer, value.costPrefix)
    writer.name("cost_unit")
    nullableStringAdapter.toJson(writer, value.costUnit)
    writer.name("openingHours")
    nullableListOfOpeningHourDtoAdapter.toJson(writer, value.openingHours)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value.timezone)
    writer.name("images")
    nullableListOfActivityImageDtoAdapter.toJson(writer, value.images)
    writer.name("documents")
    nullableListOfActivityDocumentDtoAdapter.toJson(writer, value.documents)
    // The rating property goes out under "ratings" and nearby under "children", the same keys
    // fromJson reads, so written output parses back into the same fields.
    writer.name("ratings")
    nullableListOfActivityRatingDtoAdapter.toJson(writer, value.rating)
    writer.name("children")
    nullableListOfLongAdapter.toJson(writer, value.nearby)
    writer.endObject()
  }
}

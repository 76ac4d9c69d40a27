/*
 * Converts a TourActivityDto to and from a JSON object using Moshi, keeping the snake_case JSON
 * keys separate from the Kotlin property names. The constructor gets one delegate adapter per
 * value kind from the supplied Moshi instance. fromJson matches each key against a fixed options
 * table and stores its value in a nullable local. It checks the required fields only after the
 * whole object has been read. toJson writes the same keys back in a fixed order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TourActivityDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TourActivityDto>() {
  /**
   * Key order defines the indices that selectName returns, from "id" at 0 to "display_on_map" at
   * 18, so any reordering here must be mirrored in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "activity", "sequence",
      "is_selected", "next_transport", "payment_type", "price_type", "price_level", "cost_min",
      "cost_max", "currency", "cost_prefix", "cost_unit", "booking_state", "confirmation",
      "transport_text", "ontrip_documents_type", "documents", "display_on_map")

  /**
   * The primitive type makes this adapter reject JSON null; the same instance also serves the
   * "activity" key, and intAdapter likewise serves payment_type and price_type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "tourActivityId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sequence")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  /**
   * The boxed javaObjectType lets this adapter return null for JSON null instead of failing, which
   * optional fields such as next_transport and currency need.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "nextTransportId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priceLevel")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "costMin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "costPrefix")

  private val nullableListOfOntripDocumentDtoAdapter:
      JsonAdapter<List<OntripDocumentDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OntripDocumentDto::class.java),
      emptySet(), "documents")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "displayOnMap")

  /**
   * The capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 15 for "TourActivityDto" and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TourActivityDto").append(')') }

  override fun fromJson(reader: JsonReader): TourActivityDto {
    // Null in these locals means "not seen yet", so a key that appears twice simply keeps its last
    // value.
    var tourActivityId: Long? = null
    var activityId: Long? = null
    var sequence: Int? = null
    var isSelected: Boolean? = null
    var nextTransportId: Long? = null
    var paymentType: Int? = null
    var priceType: Int? = null
    var priceLevel: Int? = null
    var costMin: Double? = null
    var costMax: Double? = null
    var currencyId: Long? = null
    var costPrefix: String? = null
    var costUnit: String? = null
    var bookingState: Int? = null
    var confirmation: String? = null
    var transportText: String? = null
    var ontripDocumentsType: Int? = null
    var documents: List<OntripDocumentDto>? = null
    var displayOnMap: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
        // An explicit JSON null for a required key fails here with unexpectedNull, while an absent
        // key is only caught after the loop with missingProperty.
        0 -> tourActivityId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tourActivityId", "id", reader)
        1 -> activityId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityId", "activity", reader)
        2 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)
        3 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
            "is_selected", reader)
        // Optional fields take null as-is, so an explicit null and an absent key both leave the
        // field null.
        4 -> nextTransportId = nullableLongAdapter.fromJson(reader)
        5 -> paymentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType",
            "payment_type", reader)
        6 -> priceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceType",
            "price_type", reader)
        7 -> priceLevel = nullableIntAdapter.fromJson(reader)
        8 -> costMin = nullableDoubleAdapter.fromJson(reader)
        9 -> costMax = nullableDoubleAdapter.fromJson(reader)
        10 -> currencyId = nullableLongAdapter.fromJson(reader)
        11 -> costPrefix = nullableStringAdapter.fromJson(reader)
        12 -> costUnit = nullableStringAdapter.fromJson(reader)
        13 -> bookingState = nullableIntAdapter.fromJson(reader)
        14 -> confirmation = nullableStringAdapter.fromJson(reader)
        15 -> transportText = nullableStringAdapter.fromJson(reader)
        16 -> ontripDocumentsType = nullableIntAdapter.fromJson(reader)
        17 -> documents = nullableListOfOntripDocumentDtoAdapter.fromJson(reader)
        18 -> displayOnMap = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so an object missing both "id" and
    // "sequence" reports only "id".
    return TourActivityDto(
        tourActivityId = tourActivityId ?: throw Util.missingProperty("tourActivityId", "id", reader),
        activityId = activityId ?: throw Util.missingProperty("activityId", "activity", reader),
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        isSelected = isSelected ?: throw Util.missingProperty("isSelected", "is_selected", reader),
        nextTransportId = nextTransportId,
        paymentType = paymentType ?: throw Util.missingProperty("paymentType", "payment_type",
            reader),
        priceType = priceType ?: throw Util.missingProperty("priceType", "price_type", reader),
        priceLevel = priceLevel,
        costMin = costMin,
        costMax = costMax,
        currencyId = currencyId,
        costPrefix = costPrefix,
        costUnit = costUnit,
        bookingState = bookingState,
        confirmation = confirmation,
        transportText = transportText,
        ontripDocumentsType = ontripDocumentsType,
        documents = documents,
        displayOnMap = displayOnMap
    )
  }

  /**
   * This adapter refuses a null DTO outright; writing a nullable value needs the nullSafe()
   * wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: TourActivityDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 19 keys are written every time; for null optional values, the writer's serializeNulls
    // setting decides whether the key is emitted with null or dropped.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.tourActivityId)
    writer.name("activity")
    longAdapter.toJson(writer, value_.activityId)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("is_selected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("next_transport")
    nullableLongAdapter.toJson(writer, value_.nextTransportId)
    writer.name("payment_type")
    intAdapter.toJson(writer, value_.paymentType)
    writer.name("price_type")
    intAdapter.toJson(writer, value_.priceType)
    writer.name("price_level")
    nullableIntAdapter.toJson(writer, value_.priceLevel)
    writer.name("cost_min")
    nullableDoubleAdapter.toJson(writer, value_.costMin)
    writer.name("cost_max")
    nullableDoubleAdapter.toJson(writer, value_.costMax)
    writer.name("currency")
    nullableLongAdapter.toJson(writer, value_.currencyId)
    writer.name("cost_prefix")
    nullableStringAdapter.toJson(writer, value_.costPrefix)
    writer.name("cost_unit")
    nullableStringAdapter.toJson(writer, value_.costUnit)
    writer.name("booking_state")
    nullableIntAdapter.toJson(writer, value_.bookingState)
    writer.name("confirmation")
    nullableStringAdapter.toJson(writer, value_.confirmation)
    writer.name("transport_text")
    nullableStringAdapter.toJson(writer, value_.transportText)
    writer.name("ontrip_documents_type")
    nullableIntAdapter.toJson(writer, value_.ontripDocumentsType)
    writer.name("documents")
    // Each element of the list is written through the OntripDocumentDto adapter that Moshi
    // resolved for the parameterized List type.
    nullableListOfOntripDocumentDtoAdapter.toJson(writer, value_.documents)
    writer.name("display_on_map")
    nullableBooleanAdapter.toJson(writer, value_.displayOnMap)
    writer.endObject()
  }
}

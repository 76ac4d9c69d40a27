/*
 * Converts ItineraryActivityDto to and from JSON with one adapter per value type. Primitive-type
 * adapters serve the five required fields, and boxed-type adapters serve the six optional ones.
 * fromJson collects each key into a nullable local and skips unknown keys. It constructs the DTO
 * only after the object ends, so keys may arrive in any order. toJson writes all eleven keys in
 * declaration order, and whether null optional values appear depends on the writer's
 * serializeNulls setting.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ItineraryActivityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ItineraryActivityDto>() {

	/**
	 * Position in this list is the index that selectName returns, and the when branches in
	 * fromJson rely on it; for example, "price_level" is 5. Adding or reordering names means
	 * renumbering those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"activity", "sequence", "is_selected",
		"payment_type", "price_type", "price_level",
		"cost_min", "cost_max", "currency",
		"cost_prefix", "cost_unit"
	)

	/**
	 * This adapter is obtained for the primitive long type, like intAdapter and booleanAdapter, so
	 * required fields read through it never yield null.
	 */
	private val longAdapter: JsonAdapter<Long> =
		moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "activityId")

	private val intAdapter: JsonAdapter<Int> =
		moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "sequence")

	private val booleanAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelected")

	/**
	 * The boxed Integer type gives an adapter that returns null for a JSON null, which lets
	 * priceLevel stay null.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
		moshi.adapter(Int::class.javaObjectType, emptySet(), "priceLevel")

	private val nullableDoubleAdapter: JsonAdapter<Double?> =
		moshi.adapter(Double::class.javaObjectType, emptySet(), "costMin")

	private val nullableLongAdapter: JsonAdapter<Long?> =
		moshi.adapter(Long::class.javaObjectType, emptySet(), "currencyId")

	/**
	 * This single String adapter reads and writes both costPrefix and costUnit.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "costPrefix")

	override fun toString(): String = buildString(42) {
		append("GeneratedJsonAdapter(").append("ItineraryActivityDto").append(')')
	}

	override fun fromJson(reader: JsonReader): ItineraryActivityDto {
		// Every local starts null, so after the loop a null means the key was never seen.
		var activityId: Long? = null
		var sequence: Int? = null
		var isSelected: Boolean? = null

		var paymentType: Int? = null
		var priceType: Int? = null
		var priceLevel: Int? = null

		var costMin: Double? = null
		var costMax: Double? = null
		var currencyId: Long? = null

		var costPrefix: String? = null
		var costUnit: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A required field rejects an explicit JSON null with unexpectedNull. A
					// duplicate key overwrites the earlier value.
					activityId = longAdapter.fromJson(reader) ?: throw unexpectedNull("activityId", "activity", reader)
				}
				1 -> {
					sequence = intAdapter.fromJson(reader) ?: throw unexpectedNull("sequence", "sequence", reader)
				}
				2 -> {
					isSelected = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSelected", "is_selected", reader)
				}
				3 -> {
					paymentType = intAdapter.fromJson(reader) ?: throw unexpectedNull("paymentType", "payment_type", reader)
				}
				4 -> {
					priceType = intAdapter.fromJson(reader) ?: throw unexpectedNull("priceType", "price_type", reader)
				}
				5 -> {
					// Optional fields take null directly, so an explicit null and an absent key
					// both end as null.
					priceLevel = nullableIntAdapter.fromJson(reader)
				}
				6 -> {
					costMin = nullableDoubleAdapter.fromJson(reader)
				}
				7 -> {
					costMax = nullableDoubleAdapter.fromJson(reader)
				}
				8 -> {
					currencyId = nullableLongAdapter.fromJson(reader)
				}
				9 -> {
					costPrefix = nullableStringAdapter.fromJson(reader)
				}
				10 -> {
					costUnit = nullableStringAdapter.fromJson(reader)
				}
				-1 -> {
					// The name must be consumed before its value, because selectName leaves it
					// unread on a miss.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Each missing required field throws missingProperty; the optional ones never throw. For
		// example, {"activity":7,"sequence":1,"is_selected":true,"payment_type":0} fails here on
		// "priceType".
		return ItineraryActivityDto(
			activityId = activityId ?: throw missingProperty("activityId", "activity", reader),
			sequence = sequence ?: throw missingProperty("sequence", "sequence", reader),
			isSelected = isSelected ?: throw missingProperty("isSelected", "is_selected", reader),
			paymentType = paymentType ?: throw missingProperty("paymentType", "payment_type", reader),
			priceType = priceType ?: throw missingProperty("priceType", "price_type", reader),
			priceLevel = priceLevel,
			costMin = costMin,
			costMax = costMax,
			currencyId = currencyId,
			costPrefix = costPrefix,
			costUnit = costUnit,
		)
	}

	override fun toJson(writer: JsonWriter, value: ItineraryActivityDto?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("activity")
		longAdapter.toJson(writer, value.activityId)
		writer.name("sequence")
		intAdapter.toJson(writer, value.sequence)
		writer.name("is_selected")
		booleanAdapter.toJson(writer, value.isSelected)
		writer.name("payment_type")
		intAdapter.toJson(writer, value.paymentType)
		writer.name("price_type")
		intAdapter.toJson(writer, value.priceType)
		// Optional values go through the nullable adapters, which accept a null value when
		// writing.
		writer.name("price_level")
		nullableIntAdapter.toJson(writer, value.priceLevel)
		writer.name("cost_min")
		nullableDoubleAdapter.toJson(writer, value.costMin)
		writer.name("cost_max")
		nullableDoubleAdapter.toJson(writer, value.costMax)
		writer.name("currency")
		nullableLongAdapter.toJson(writer, value.currencyId)
		writer.name("cost_prefix")
		nullableStringAdapter.toJson(writer, value.costPrefix)
		writer.name("cost_unit")
		nullableStringAdapter.toJson(writer, value.costUnit)
		writer.endObject()
	}
}

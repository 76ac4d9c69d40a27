/*
 * Converts CurrencyDto to and from a JSON object through Moshi. Reading walks the object's keys in
 * whatever order they arrive, parks each value in a nullable local, and builds the DTO only after
 * the closing brace; writing emits the eight keys in one fixed order. The per-type adapters are
 * looked up from the Moshi instance once at construction and reused on every call. The names in
 * options tie the JSON keys to the branches of fromJson.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrencyDto>() {
    /**
     * Position in this list is the index selectName returns, so "id" gives 0 and
     * "usd_rate_timestamp" gives 7; reordering it without reordering the when branches in fromJson
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "short_name", "iso", "symbol", "align", "usd_rate",
        "usd_rate_timestamp"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Differs from stringAdapter only in its nullable type, so a JSON null for short_name is
     * stored as null instead of going through an unexpectedNull check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shortName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "align")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "usdRate")

    /**
     * Capacity 33 is the exact length of "GeneratedJsonAdapter(CurrencyDto)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CurrencyDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrencyDto {
        var id: Long? = null
        var name: String? = null
        var shortName: String? = null
        var iso: String? = null
        var symbol: String? = null
        var align: Int? = null
        var usdRate: Double? = null
        var usdRateTimestamp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value. A JSON null for any field except
            // short_name fails at once with unexpectedNull, naming both the property and the JSON
            // key.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                2 -> shortName = nullableStringAdapter.fromJson(reader)
                3 -> iso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso", "iso",
                        reader)

                4 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
                        "symbol", reader)

                5 -> align = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("align",
                        "align", reader)

                6 -> usdRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "usdRate", "usd_rate", reader)

                7 -> usdRateTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "usdRateTimestamp", "usd_rate_timestamp", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops a nested object or array whole, so any unknown key leaves
                    // the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are detected only here, after the whole object has been read, and in
        // constructor order: a body missing both id and iso reports id.
        return CurrencyDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            shortName = shortName,
            iso = iso ?: throw Util.missingProperty("iso", "iso", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            align = align ?: throw Util.missingProperty("align", "align", reader),
            usdRate = usdRate ?: throw Util.missingProperty("usdRate", "usd_rate", reader),
            usdRateTimestamp = usdRateTimestamp ?: throw Util.missingProperty("usdRateTimestamp",
                    "usd_rate_timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrencyDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value follows its own name call, in the same order as options.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("short_name")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("iso")
        stringAdapter.toJson(writer, value_.iso)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("align")
        intAdapter.toJson(writer, value_.align)
        writer.name("usd_rate")
        doubleAdapter.toJson(writer, value_.usdRate)
        writer.name("usd_rate_timestamp")
        stringAdapter.toJson(writer, value_.usdRateTimestamp)
        writer.endObject()
    }
}

/*
 * Reads and writes DayTimeDto as a JSON object through Moshi. It keeps day and time in nullable
 * locals until the object closes, then requires both.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DayTimeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DayTimeDto>() {
    /**
     * Index 0 maps to day and 1 to time in the when of fromJson; the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "time")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "day")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "time")

    /**
     * 32 is the exact length of "GeneratedJsonAdapter(DayTimeDto)": 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DayTimeDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DayTimeDto {
        var day: Int? = null
        var time: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in either order. A JSON null in either field throws at once, while a
            // missing key is caught only after endObject.
            when (reader.selectName(options)) {
                0 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
                        reader)

                1 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DayTimeDto(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    /**
     * Null is rejected outright, so nullable callers need nullSafe; otherwise day is written
     * before time.
     */
    override fun toJson(writer: JsonWriter, value_: DayTimeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}

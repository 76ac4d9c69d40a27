/*
 * Reads and writes ReportUserLocationResponse as a JSON object with one required string field,
 * status. fromJson scans every key, keeps status and skips the rest. toJson writes status back
 * under the same name.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportUserLocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportUserLocationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ReportUserLocationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportUserLocationResponse {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under status fails at once, because the model's status cannot be
                    // null.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // extra fields in the input are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportUserLocationResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportUserLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

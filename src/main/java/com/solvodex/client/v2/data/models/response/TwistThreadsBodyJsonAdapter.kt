/*
 * Converts TwistThreadsBody to and from a JSON object with Moshi. fromJson reads each key once and
 * keeps the values in nullable locals. It builds the data class only after the whole object has
 * been read. toJson writes both keys in a fixed order, using one Int adapter for both fields. A
 * JSON null or a missing key throws, and unknown keys are skipped.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistThreadsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwistThreadsBody>() {
    /**
     * The index order here must match the branches in fromJson: 0 is channel_id and 1 is limit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel_id", "limit")

    /**
     * One adapter serves both Int fields; the third argument only names a property for Moshi's
     * reporting.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "channelId")

    /**
     * Capacity 38 is the exact result length: 21 for the prefix, 16 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TwistThreadsBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TwistThreadsBody {
        var channelId: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> channelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
                        "channel_id", reader)
                1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
                        reader)
                -1 -> {
                    // An unknown key gives -1. Both its name and its whole value, even a nested
                    // object, must be consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and this throws instead of falling back
        // to zero.
        return TwistThreadsBody(
            channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwistThreadsBody?) {
        // Null values are refused; callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel_id")
        intAdapter.toJson(writer, value_.channelId)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}

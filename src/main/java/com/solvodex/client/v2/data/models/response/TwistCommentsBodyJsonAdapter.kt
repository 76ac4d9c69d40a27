/*
 * Converts TwistCommentsBody to and from a JSON object with Moshi. fromJson reads the keys in any
 * order into nullable locals, and builds the object only after the object is closed. It fails if
 * either key is absent or null. toJson always writes both keys, thread_id first.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistCommentsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwistCommentsBody>() {
    /**
     * The position in this list is what selectName returns: 0 for thread_id, 1 for limit, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thread_id", "limit")

    /**
     * One Int adapter serves both fields, and callers treat a null result as an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "threadId")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TwistCommentsBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TwistCommentsBody {
        var threadId: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    threadId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadId",
                        "thread_id", reader)
                }
                1 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                        "limit", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader in step, so an extra
                    // key such as "page" is ignored rather than failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value wins. A missing key throws here rather than
        // defaulting to 0.
        return TwistCommentsBody(
            threadId = threadId ?: throw Util.missingProperty("threadId", "thread_id", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwistCommentsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thread_id")
        intAdapter.toJson(writer, value_.threadId)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}

/*
 * Converts TwistMarkThreadAsReadBodyCp to and from JSON, using one String adapter for both fields.
 * fromJson collects twist_thread_id and cp_user_id in any order and ignores other keys. It builds
 * the object only after endObject. toJson writes both keys in a fixed order.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistMarkThreadAsReadBodyCpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwistMarkThreadAsReadBodyCp>() {
    /**
     * The position of each key gives the selectName result: 0 for twist_thread_id and 1 for
     * cp_user_id. Any unmatched key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("twist_thread_id",
        "cp_user_id")

    /**
     * One String adapter serves both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "threadId")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TwistMarkThreadAsReadBodyCp").append(')')
    }

    override fun fromJson(reader: JsonReader): TwistMarkThreadAsReadBodyCp {
        var threadId: String? = null
        var cpUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null under twist_thread_id throws at once, and the error names both the
                    // Kotlin property and the JSON key.
                    threadId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadId",
                        "twist_thread_id", reader)
                }
                1 -> {
                    cpUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cpUserId",
                        "cp_user_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped together with its whole value, even if that value
                    // is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys throw only here, after the whole object has been read. For
        // {"cp_user_id":"7"} this throws for threadId.
        return TwistMarkThreadAsReadBodyCp(
            threadId = threadId ?: throw Util.missingProperty("threadId", "twist_thread_id",
                reader),
            cpUserId = cpUserId ?: throw Util.missingProperty("cpUserId", "cp_user_id", reader)
        )
    }

    /**
     * The whole value gets no null handling here. Wrapping the adapter with nullSafe() makes it
     * write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: TwistMarkThreadAsReadBodyCp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("twist_thread_id")
        stringAdapter.toJson(writer, value_.threadId)
        writer.name("cp_user_id")
        stringAdapter.toJson(writer, value_.cpUserId)
        writer.endObject()
    }
}

/*
 * Converts TwistUnreadThreadsBody to and from a one-key JSON object with Moshi. fromJson scans
 * every key, keeps workspace_id in a nullable local and builds the object once the object ends.
 * toJson writes that single key. A JSON null or an absent key raises an exception, and other keys
 * are ignored.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistUnreadThreadsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwistUnreadThreadsBody>() {
    /**
     * Index 0 here is the only branch fromJson matches; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workspace_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "workspaceId")

    /**
     * Capacity 44 equals 21 prefix characters plus the 22-character class name plus 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TwistUnreadThreadsBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TwistUnreadThreadsBody {
        var workspaceId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Moshi's Int adapter fails on a value that is not integral or not in Int range,
                // before this null check runs.
                0 -> workspaceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workspaceId",
                        "workspace_id", reader)
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well as the name consumes nested structures, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with the local still null and throws
        // missingProperty.
        return TwistUnreadThreadsBody(
            workspaceId = workspaceId ?: throw Util.missingProperty("workspaceId", "workspace_id",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwistUnreadThreadsBody?) {
        // Writing null needs the nullSafe() wrapper; this adapter throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workspace_id")
        intAdapter.toJson(writer, value_.workspaceId)
        writer.endObject()
    }
}

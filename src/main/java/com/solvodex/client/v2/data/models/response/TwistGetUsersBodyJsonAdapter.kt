/*
 * Converts TwistGetUsersBody to and from a one-key JSON object, mapping the id key to workspaceId.
 * fromJson skips unknown keys and fails if id is absent or null. toJson writes only id.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistGetUsersBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwistGetUsersBody>() {
    /**
     * selectName returns 0 for id and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "workspaceId")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TwistGetUsersBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TwistGetUsersBody {
        var workspaceId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under id throws here instead of being stored. A repeated id
                    // overwrites the earlier value.
                    workspaceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workspaceId",
                        "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"x"} the loop only skips, workspaceId stays null, and this throws a
        // missing-property error for id.
        return TwistGetUsersBody(
            workspaceId = workspaceId ?: throw Util.missingProperty("workspaceId", "id", reader)
        )
    }

    /**
     * A null value throws, so a nullable field needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TwistGetUsersBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.workspaceId)
        writer.endObject()
    }
}

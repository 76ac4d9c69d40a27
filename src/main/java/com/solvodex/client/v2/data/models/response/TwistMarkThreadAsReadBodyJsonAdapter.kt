/*
 * Converts TwistMarkThreadAsReadBody to and from JSON, mapping the key id to threadId and
 * obj_index to objIndex. fromJson accepts the keys in any order and skips unknown ones. It needs
 * both keys present and non-null. toJson writes id and then obj_index.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistMarkThreadAsReadBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwistMarkThreadAsReadBody>() {
    /**
     * selectName returns 0 for id and 1 for obj_index. Any other key gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "obj_index")

    /**
     * The single Int adapter is reused for objIndex as well as threadId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "threadId")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TwistMarkThreadAsReadBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TwistMarkThreadAsReadBody {
        var threadId: Int? = null
        var objIndex: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    threadId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadId",
                        "id", reader)
                }
                1 -> {
                    // A JSON null under obj_index throws here rather than leaving objIndex unset.
                    objIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objIndex",
                        "obj_index", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":5,"obj_index":2} this builds threadId 5 and objIndex 2. Without obj_index, it
        // throws a missing-property error for objIndex.
        return TwistMarkThreadAsReadBody(
            threadId = threadId ?: throw Util.missingProperty("threadId", "id", reader),
            objIndex = objIndex ?: throw Util.missingProperty("objIndex", "obj_index", reader)
        )
    }

    /**
     * A null value throws, so wrap this adapter with nullSafe() when writing a nullable value.
     */
    override fun toJson(writer: JsonWriter, value_: TwistMarkThreadAsReadBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.threadId)
        writer.name("obj_index")
        intAdapter.toJson(writer, value_.objIndex)
        writer.endObject()
    }
}

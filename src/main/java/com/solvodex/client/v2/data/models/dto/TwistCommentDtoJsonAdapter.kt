/*
 * Converts a TwistCommentDto to and from a JSON object with snake_case keys such as posted_ts and
 * obj_index. Child adapters for each value type are taken from Moshi once, at construction, and
 * reused in both directions. fromJson collects values into nullable locals and builds the object
 * only after the closing brace, so missing required keys are caught at the end. toJson writes
 * every key in one fixed order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TwistCommentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwistCommentDto>() {
    /**
     * selectName returns the position of a key in this list, or -1 for any other key, so this
     * order must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "creator",
        "creator_name", "posted_ts", "content", "obj_index", "reactions", "attachments")

    /**
     * Shared by id, creator and obj_index; a null result from it is rejected at each use.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "creatorName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "postedTs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "content")

    /**
     * The list element type uses the boxed Integer class because generic type arguments cannot be
     * primitives.
     */
    private val mapOfStringListOfIntAdapter: JsonAdapter<Map<String, List<Int>>> =
        moshi.adapter<Map<String, List<Int>>>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, Types.newParameterizedType(MutableList::class.java,
                Int::class.javaObjectType)), emptySet(), "reactions")

    private val nullableListOfTwistAttachmentDtoAdapter: JsonAdapter<List<TwistAttachmentDto>?> =
        moshi.adapter<List<TwistAttachmentDto>?>(Types.newParameterizedType(List::class.java,
            TwistAttachmentDto::class.java), emptySet(), "attachments")

    /**
     * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TwistCommentDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TwistCommentDto {
        // A null local means the key has not been seen yet; if a key appears twice, the later
        // value overwrites the earlier one.
        var id: Int? = null
        var creator: Int? = null
        var creatorName: String? = null
        var postedTs: Long? = null
        var content: String? = null
        var objIndex: Int? = null
        var reactions: Map<String, List<Int>>? = null
        var attachments: List<TwistAttachmentDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, naming both the
                // property and its JSON key.
                0 -> id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> creator = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("creator", "creator", reader)
                2 -> creatorName = nullableStringAdapter.fromJson(reader)
                3 -> postedTs = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("postedTs", "posted_ts", reader)
                4 -> content = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("content", "content", reader)
                5 -> objIndex = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("objIndex", "obj_index", reader)
                6 -> reactions = mapOfStringListOfIntAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("reactions", "reactions", reader)
                7 -> attachments = nullableListOfTwistAttachmentDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key, whatever shape the value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared are reported here; for example, an object lacking
        // posted_ts throws missingProperty for postedTs, while a missing attachments simply stays
        // null.
        return TwistCommentDto(
            id = id ?:
                    throw Util.missingProperty("id", "id", reader),
            creator = creator ?:
                    throw Util.missingProperty("creator", "creator", reader),
            creatorName = creatorName,
            postedTs = postedTs ?:
                    throw Util.missingProperty("postedTs", "posted_ts", reader),
            content = content ?:
                    throw Util.missingProperty("content", "content", reader),
            objIndex = objIndex ?:
                    throw Util.missingProperty("objIndex", "obj_index", reader),
            reactions = reactions ?:
                    throw Util.missingProperty("reactions", "reactions", reader),
            attachments = attachments
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwistCommentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in the same order as the name table, and the nullable creator_name
        // and attachments are passed on even when null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("creator")
        intAdapter.toJson(writer, value_.creator)
        writer.name("creator_name")
        nullableStringAdapter.toJson(writer, value_.creatorName)
        writer.name("posted_ts")
        longAdapter.toJson(writer, value_.postedTs)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("obj_index")
        intAdapter.toJson(writer, value_.objIndex)
        writer.name("reactions")
        mapOfStringListOfIntAdapter.toJson(writer, value_.reactions)
        writer.name("attachments")
        nullableListOfTwistAttachmentDtoAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}

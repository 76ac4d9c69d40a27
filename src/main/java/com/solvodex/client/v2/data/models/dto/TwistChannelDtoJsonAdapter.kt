/*
 * Reads and writes TwistChannelDto as a JSON object with the keys id, archived, name and
 * description, and each of them must be non-null. fromJson goes through the object once, keeps
 * each known key in a nullable local, and after endObject checks that all four were seen before it
 * calls the constructor. toJson writes the same four keys in the same order. Adapters from the
 * Moshi instance convert the values, and stringAdapter serves both name and description.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwistChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TwistChannelDto>() {
    /**
     * selectName returns the index in this list, so reordering it without changing the when
     * branches would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "id",
        "archived",
        "name",
        "description"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "archived")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(${"TwistChannelDto"})"

    override fun fromJson(reader: JsonReader): TwistChannelDto {
        var id: Int? = null
        var archived: Boolean? = null
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        // A key that appears twice keeps its last value, because each branch just assigns the
        // local again.
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> archived = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archived", "archived", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":1,"name":"a","description":"b"}, archived stays null and missingProperty
        // reports it here.
        return TwistChannelDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            archived = archived ?: throw Util.missingProperty("archived", "archived", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwistChannelDto?) {
        // A null DTO is rejected; callers must use nullSafe to write null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("archived")
        booleanAdapter.toJson(writer, value_.archived)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}

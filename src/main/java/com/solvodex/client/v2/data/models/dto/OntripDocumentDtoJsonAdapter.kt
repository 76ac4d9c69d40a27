/*
 * Reads and writes OntripDocumentDto as a JSON object through Moshi. fromJson scans the object's
 * names, maps each through the options table to a branch that decodes into a local, skips unknown
 * names, and after endObject requires id, name and link before building the DTO. toJson emits all
 * six names in a fixed order with the same field adapters, so both directions agree on keys such
 * as deep_link.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OntripDocumentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OntripDocumentDto>() {
    /**
     * This order defines the indexes selectName returns, which the when branches in fromJson
     * match; "deep_link" at index 4 feeds deepLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "link",
            "type",
            "deep_link",
            "sequence")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "type")

    /**
     * Uses the boxed Boolean via javaObjectType, so a JSON null for deep_link becomes null rather
     * than an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "deepLink")

    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("OntripDocumentDto").append(')').toString()

    override fun fromJson(reader: JsonReader): OntripDocumentDto {
        var id: Long? = null
        var name: String? = null
        var link: String? = null
        var type: Int? = null
        var deepLink: Boolean? = null
        var sequence: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit null immediately, before the rest of the
                // object is read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "link", reader)
                3 -> type = nullableIntAdapter.fromJson(reader)
                4 -> deepLink = nullableBooleanAdapter.fromJson(reader)
                // type and sequence share the same nullable Int adapter.
                5 -> sequence = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key is detected only here; e.g. {"id":1,"name":"a"} throws a
        // missing-property error for link, whereas a missing type, deep_link or sequence just
        // leaves null.
        return OntripDocumentDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader),
                type = type,
                deepLink = deepLink,
                sequence = sequence
        )
    }

    override fun toJson(writer: JsonWriter, value: OntripDocumentDto?) {
        // Only non-null input is accepted; null values need a nullSafe() wrapper around this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("deep_link")
        nullableBooleanAdapter.toJson(writer, value.deepLink)
        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value.sequence)
        writer.endObject()
    }
}

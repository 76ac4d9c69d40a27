/*
 * Converts ActivityDocumentDto to and from JSON objects keyed "id", "document" and "sequence"
 * using Moshi. The per-field adapters are fetched once from the Moshi instance at construction and
 * reused by fromJson and toJson. Reading matches each name by its index in options and fills local
 * nullable slots. The DTO is built only after the object closes, so the field order in the input
 * does not matter. Writing emits the three names in a fixed order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityDocumentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityDocumentDto>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is id, 1 is document, 2 is
     * sequence.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "document", "sequence")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "activityDocumentId")

    private val nullableOntripDocumentDtoAdapter: JsonAdapter<OntripDocumentDto?> =
        moshi.adapter(
            OntripDocumentDto::class.java,
            emptySet(),
            "document"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "sequence")

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ActivityDocumentDto")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ActivityDocumentDto {
        var activityDocumentId: Long? = null
        var document: OntripDocumentDto? = null
        var sequence: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped along with their values, and a repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails right away, while a missing id fails only
                // after endObject.
                0 -> activityDocumentId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activityDocumentId",
                        "id",
                        reader
                    )

                // A JSON null and an absent document both leave document as null.
                1 -> document = nullableOntripDocumentDtoAdapter.fromJson(reader)
                2 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sequence",
                    "sequence",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"sequence":2,"id":7} yields id 7, document null and sequence 2.
        return ActivityDocumentDto(
            activityDocumentId ?: throw Util.missingProperty("activityDocumentId", "id", reader),
            document,
            sequence ?: throw Util.missingProperty("sequence", "sequence", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityDocumentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.activityDocumentId)
        writer.name("document")
        nullableOntripDocumentDtoAdapter.toJson(writer, value_.document)
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
        writer.endObject()
    }
}

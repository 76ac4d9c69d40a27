/*
 * Converts ProviderPartResponse to and from a JSON object with the keys id, name and
 * provider_type. fromJson reads the object once and matches each key against options. It reads
 * each value through an Int or String adapter obtained from Moshi at construction. toJson writes
 * all three keys in a fixed order.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProviderPartResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProviderPartResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "provider_type")

    /**
     * One nullable Int adapter serves both id and provider_type, so a JSON null for either becomes
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProviderPartResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProviderPartResponse {
        var id: Int? = null
        var name: String? = null
        var providerType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so the branches 0, 1 and 2 must stay
            // in the same order as the names given to Options.of.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> providerType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the input leave their fields null; for example, {"name":"x"} gives an
        // object whose id and providerType are both null.
        return ProviderPartResponse(
            id = id,
            name = name,
            providerType = providerType
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProviderPartResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("provider_type")
        nullableIntAdapter.toJson(writer, value_.providerType)
        writer.endObject()
    }
}

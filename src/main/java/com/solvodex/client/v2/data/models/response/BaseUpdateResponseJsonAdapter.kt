/*
 * Converts BaseUpdateResponse to and from a JSON object with Moshi, and requires all five keys to
 * be present and non-null. fromJson finds each key's index in a fixed options table, parses the
 * value with a shared primitive adapter, and builds the object only after the whole JSON object
 * has been read. toJson writes the same five keys in the same order. The adapters come from the
 * Moshi instance given to the constructor once, and every call reuses them.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseUpdateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseUpdateResponse>() {

    /**
     * selectName returns a position in this list, so the when branches 0 to 4 in fromJson depend
     * on its order; for example "id" gives 2. If you reorder or insert a key, you must renumber
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "type",
        "id",
        "action",
        "enum",
    )

    /**
     * The version and id fields share this adapter, and the last argument only names the property
     * for Moshi.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "version")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * The action and enum fields share this adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): BaseUpdateResponse {
        // Each local stays null until its key is read, so a null after the loop means the key was
        // missing; a repeated key overwrites the earlier value.
        var version: Long? = null
        var type: String? = null
        var id: Long? = null
        var action: Int? = null
        var enumValue: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once through unexpectedNull, which is a
                // separate case from a missing key, handled further down.
                0 -> version = longAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "version", "version", reader,
                    )
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "type", "type", reader,
                    )
                2 -> id = longAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "id", "id", reader,
                    )
                3 -> action = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "action", "action", reader,
                    )
                // The error names the property "enum_" and the JSON key "enum", so messages for
                // this field differ from the Kotlin name enum.
                4 -> enumValue = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "enum_", "enum", reader,
                    )
                -1 -> {
                    // Unknown keys (index -1) are ignored, not rejected, and both the name and the
                    // value must be consumed so the loop can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared fails here through missingProperty, and only after the whole
        // object has been consumed.
        return BaseUpdateResponse(
            version = version ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "version", "version", reader,
            ),
            type = type ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "type", "type", reader,
            ),
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "id", "id", reader,
            ),
            action = action ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "action", "action", reader,
            ),
            enum = enumValue ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "enum_", "enum", reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseUpdateResponse?) {
        // A null value is rejected, so a caller who needs to write null has to wrap this adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // All five keys are written each time, in the same order as the options table.
        writer.beginObject()
        writer.name("version")
        longAdapter.toJson(writer, value_.version)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("action")
        intAdapter.toJson(writer, value_.action)
        writer.name("enum")
        intAdapter.toJson(writer, value_.enum)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BaseUpdateResponse)"
}

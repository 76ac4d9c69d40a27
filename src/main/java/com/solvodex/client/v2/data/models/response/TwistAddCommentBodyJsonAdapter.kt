/*
 * Converts TwistAddCommentBody to and from JSON keyed thread_id, recipients, content and
 * attachments. fromJson fills nullable locals while scanning the keys, then builds the object,
 * failing if any of the first three is missing or null. attachments may be null or absent. toJson
 * writes all four keys in that order through shared delegate adapters created from the Moshi
 * instance.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TwistAddCommentBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwistAddCommentBody>() {
    public override fun fromJson(reader: JsonReader): TwistAddCommentBody {
        var threadId: Int? = null
        var recipients: String? = null
        var content: String? = null
        var attachments: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are indexes into options, so reordering that list without changing
            // these branches would store values in the wrong fields.
            when (reader.selectName(options)) {
                0 -> threadId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadId",
                        "thread_id", reader)
                1 -> recipients = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recipients", "recipients", reader)
                2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                // attachments stays null when its value is JSON null or its key is absent, because
                // no check follows for it below.
                3 -> attachments = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is skipped too, so the next hasNext and selectName calls
                    // start at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in argument order, so when several are missing the error names
        // thread_id first.
        return TwistAddCommentBody(
            threadId = threadId ?: throw Util.missingProperty("threadId", "thread_id", reader),
            recipients = recipients ?: throw Util.missingProperty("recipients", "recipients",
                    reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            attachments = attachments
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TwistAddCommentBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thread_id")
        intAdapter.toJson(writer, value_.threadId)
        writer.name("recipients")
        stringAdapter.toJson(writer, value_.recipients)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("attachments")
        nullableStringAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 characters for the prefix, 19 for the type name and
     * 1 for ')'.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TwistAddCommentBody").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("thread_id", "recipients",
            "content", "attachments")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "threadId")

    /**
     * recipients and content share this adapter; the label string only names the property in
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "recipients")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "attachments")
}

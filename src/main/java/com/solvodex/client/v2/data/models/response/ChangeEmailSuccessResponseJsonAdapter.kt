/*
 * Converts ChangeEmailSuccessResponse to and from JSON with Moshi, matching four keys by their
 * position in a fixed option table. fromJson walks the object once. It keeps each matched value in
 * a local variable, skips unknown keys and builds the response only after endObject, so a key that
 * never appears leaves its field null. toJson writes all four keys in the same order, including
 * any null values.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class ChangeEmailSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeEmailSuccessResponse>() {
    /**
     * The index order here sets the when branches in fromJson: 0 is message, 1 is token, 2 is
     * email_verified and 3 is fake_email.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "token",
        "email_verified", "fake_email")

    /**
     * message and token share this one nullable String adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * The boxed Boolean type keeps email_verified and fake_email nullable, and both fields share
     * this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailVerified")

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ChangeEmailSuccessResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): ChangeEmailSuccessResponse {
        var message: String? = null
        var token: String? = null
        var emailVerified: Boolean? = null
        var fakeEmail: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options. That key and its value are
            // then skipped, so extra fields in the JSON do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> message = stringAdapter.fromJson(reader)
                1 -> token = stringAdapter.fromJson(reader)
                2 -> emailVerified = booleanAdapter.fromJson(reader)
                3 -> fakeEmail = booleanAdapter.fromJson(reader)
                else -> continue
            }
        }
        reader.endObject()
        // The fake_email value is stored in isRestrictedLogin. For example, {"message":"ok"} gives
        // a response whose token, emailVerified and isRestrictedLogin are all null.
        return ChangeEmailSuccessResponse(
            message = message,
            token = token,
            emailVerified = emailVerified,
            isRestrictedLogin = fakeEmail
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChangeEmailSuccessResponse?): Unit {
        // A null value is rejected here, and the !! below depends on this check.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_!!.message)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("email_verified")
        booleanAdapter.toJson(writer, value_.emailVerified)
        writer.name("fake_email")
        booleanAdapter.toJson(writer, value_.isRestrictedLogin)
        writer.endObject()
    }
}

/*
 * Converts UserCheckResponse to and from a JSON object with the keys token, email_verified and
 * fake_email, the last mapped to isRestrictedLogin. The options table is built once and gives
 * fromJson the index of each known key. The nullable string and Boolean adapters decode and encode
 * the values.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserCheckResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserCheckResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "email_verified",
        "fake_email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailVerified")

    /**
     * The capacity of 39 is the exact length of the label: 21 characters for the prefix and
     * opening parenthesis, 17 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserCheckResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): UserCheckResponse {
        var token: String? = null
        var emailVerified: Boolean? = null
        var isRestrictedLogin: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the order of the options table. A repeated key overwrites
            // the earlier value, and a missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> emailVerified = nullableBooleanAdapter.fromJson(reader)
                2 -> isRestrictedLogin = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserCheckResponse(
            token = token,
            emailVerified = emailVerified,
            isRestrictedLogin = isRestrictedLogin,
        )
    }

    public override fun toJson(writer: JsonWriter, value: UserCheckResponse?) {
        // A null top-level value throws instead of being written as JSON null. Otherwise all three
        // names are written on every call.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("email_verified")
        nullableBooleanAdapter.toJson(writer, value.emailVerified)
        writer.name("fake_email")
        nullableBooleanAdapter.toJson(writer, value.isRestrictedLogin)
        writer.endObject()
    }
}

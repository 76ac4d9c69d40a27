/*
 * Reads and writes ChangeEmailBypassAuthenticationResponse as JSON through Moshi. fromJson scans
 * the object once, maps each known key by its option index to a local, skips unknown keys, and
 * builds the data class at the end. Because all three properties are nullable, no key is required,
 * and an empty object yields all nulls. toJson writes all three keys in a fixed order.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```kotlin
 * val jsonAdapter: JsonAdapter<ChangeEmailBypassAuthenticationResponse> = moshi.adapter<ChangeEmailBypassAuthenticationResponse>()
 * ```
 */
@Suppress("ClassName", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSuppression", "LiftReturnOrAssignment")
public class ChangeEmailBypassAuthenticationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangeEmailBypassAuthenticationResponse>() {
    /**
     * Indices 0, 1 and 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "email_verified",
            "fake_email")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * One boxed Boolean adapter serves both email_verified and fake_email.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailVerified")

    public override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("ChangeEmailBypassAuthenticationResponse").append(')') }

    public override fun fromJson(reader: JsonReader): ChangeEmailBypassAuthenticationResponse {
        var token: String? = null
        var emailVerified: Boolean? = null
        var fakeEmail: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> token = nullableStringAdapter.fromJson(reader)

                1 -> emailVerified = nullableBooleanAdapter.fromJson(reader)

                2 -> fakeEmail = nullableBooleanAdapter.fromJson(reader)

                else -> Unit
            }
        }
        reader.endObject()
        // For example, {"token":"t","extra":1} gives token "t", with emailVerified and fakeEmail
        // both null.
        return ChangeEmailBypassAuthenticationResponse(
            token = token,
            emailVerified = emailVerified,
            fakeEmail = fakeEmail,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChangeEmailBypassAuthenticationResponse?) {
        // A null top-level value is rejected; wrapping the adapter with nullSafe() allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("email_verified")
        nullableBooleanAdapter.toJson(writer, value_.emailVerified)
        writer.name("fake_email")
        nullableBooleanAdapter.toJson(writer, value_.fakeEmail)
        writer.endObject()
    }
}

/*
 * Converts AuthResponse to and from JSON with Moshi. fromJson walks the object once, matches each
 * key against a fixed options table and hands its value to a field adapter. Those field adapters
 * are built once from the Moshi instance when the adapter is constructed. toJson writes every
 * field back under the same key names.
 */
package com.solvodex.client.v2.data.models.response

import androidx.annotation.Keep
import com.solvodex.client.v2.data.models.dto.SettingsDto
import com.solvodex.client.v2.data.models.dto.TourOperatorDto
import com.solvodex.client.v2.data.models.dto.UserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Keep
class AuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthResponse>() {
    /**
     * The position in this list is what selectName returns, so adding or reordering a key also
     * requires changing the matching when branch in fromJson; for example, "user" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "message",
        "email_verified",
        "fake_email",
        "user",
        "tour_operator",
        "settings",
    )

    /**
     * One String adapter serves both token and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "token"
    )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be held. This adapter is
     * shared by email_verified and fake_email.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "emailVerified"
    )

    private val nullableUserDtoAdapter: JsonAdapter<UserDto?> = moshi.adapter(
        UserDto::class.java, emptySet(), "user"
    )

    private val nullableTourOperatorDtoAdapter: JsonAdapter<TourOperatorDto?> = moshi.adapter(
        TourOperatorDto::class.java, emptySet(), "tourOperator"
    )

    private val nullableSettingsDtoAdapter: JsonAdapter<SettingsDto?> = moshi.adapter(
        SettingsDto::class.java, emptySet(), "settings"
    )

    /**
     * A capacity of 34 fits the fixed text exactly: 21 characters for "GeneratedJsonAdapter(", 12
     * for "AuthResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthResponse").append(')')
    }

    /**
     * A key absent from the input leaves its local at null. A repeated key overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): AuthResponse {
        var token_: String? = null
        var message_: String? = null
        var emailVerified_: Boolean? = null
        var fakeEmail_: Boolean? = null
        var user_: UserDto? = null
        var tourOperator_: TourOperatorDto? = null
        var settings_: SettingsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token_ = nullableStringAdapter.fromJson(reader)
                1 -> message_ = nullableStringAdapter.fromJson(reader)
                2 -> emailVerified_ = nullableBooleanAdapter.fromJson(reader)
                3 -> fakeEmail_ = nullableBooleanAdapter.fromJson(reader)
                4 -> user_ = nullableUserDtoAdapter.fromJson(reader)
                5 -> tourOperator_ = nullableTourOperatorDtoAdapter.fromJson(reader)
                6 -> settings_ = nullableSettingsDtoAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested object or array, so extra server fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value read from fake_email is placed in isRestrictedLogin.
        return AuthResponse(
            token = token_,
            message = message_,
            emailVerified = emailVerified_,
            isRestrictedLogin = fakeEmail_,
            user = user_,
            tourOperator = tourOperator_,
            settings = settings_
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
        // A null AuthResponse cannot be written directly; a caller that needs null output must
        // wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names here must stay identical to those in options, or a round trip through toJson
        // and then fromJson would lose fields.
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("email_verified")
        nullableBooleanAdapter.toJson(writer, value_.emailVerified)
        writer.name("fake_email")
        nullableBooleanAdapter.toJson(writer, value_.isRestrictedLogin)
        writer.name("user")
        nullableUserDtoAdapter.toJson(writer, value_.user)
        writer.name("tour_operator")
        nullableTourOperatorDtoAdapter.toJson(writer, value_.tourOperator)
        writer.name("settings")
        nullableSettingsDtoAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }
}

/*
 * Maps MagicLinkVerifiedResponse to and from a four-key JSON object in which only token is
 * required. The nested user, tour_operator and settings objects go to adapters for their DTO
 * types, taken from the same Moshi instance, so each type's own parsing rules apply inside this
 * object.
 */
package com.solvodex.client.v2.data.models.response

import com.solvodex.client.v2.data.models.dto.SettingsDto
import com.solvodex.client.v2.data.models.dto.TourOperatorDto
import com.solvodex.client.v2.data.models.dto.UserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MagicLinkVerifiedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MagicLinkVerifiedResponse>() {
  /**
   * Index order here drives the when branches in fromJson: 0 token, 1 user, 2 tour_operator, 3
   * settings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "user", "tour_operator",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableUserDtoAdapter: JsonAdapter<UserDto?> = moshi.adapter(UserDto::class.java,
      emptySet(), "user")

  private val nullableTourOperatorDtoAdapter: JsonAdapter<TourOperatorDto?> =
      moshi.adapter(TourOperatorDto::class.java, emptySet(), "tourOperator")

  private val nullableSettingsDtoAdapter: JsonAdapter<SettingsDto?> =
      moshi.adapter(SettingsDto::class.java, emptySet(), "settings")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MagicLinkVerifiedResponse").append(')') }

  override fun fromJson(reader: JsonReader): MagicLinkVerifiedResponse {
    var token: String? = null
    var user: UserDto? = null
    var tourOperator: TourOperatorDto? = null
    var settings: SettingsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "token": null fails at once, while the nullable DTO fields below accept null
        // and keep it.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> user = nullableUserDtoAdapter.fromJson(reader)
        2 -> tourOperator = nullableTourOperatorDtoAdapter.fromJson(reader)
        3 -> settings = nullableSettingsDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped along with their whole value, including any nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MagicLinkVerifiedResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        user = user,
        tourOperator = tourOperator,
        settings = settings
    )
  }

  override fun toJson(writer: JsonWriter, value_: MagicLinkVerifiedResponse?) {
    // A null top-level value throws instead of being written as JSON null, and wrapping the
    // adapter with nullSafe() is how a caller allows null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("user")
    nullableUserDtoAdapter.toJson(writer, value_.user)
    writer.name("tour_operator")
    nullableTourOperatorDtoAdapter.toJson(writer, value_.tourOperator)
    writer.name("settings")
    nullableSettingsDtoAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}

/*
 * Converts UserDto to and from a JSON object. The sub-adapters for each property type are fetched
 * from Moshi once in the constructor and reused on every call. fromJson matches each key against
 * the options table by index and keeps each value in a local. It builds the DTO only after the
 * closing brace, which is where missing required fields are caught. toJson writes the same
 * fourteen keys in the same order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDto>() {
  /**
   * The order here must match the when branches in fromJson, because selectName returns a
   * position: "display_name" is index 5, so it lands in displayName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "login", "email",
      "first_name", "last_name", "display_name", "phone", "is_staff", "latest_position",
      "position_status", "avatar", "twist_id", "twist_api_key", "location_required")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "login")

  /**
   * Uses the same String type as stringAdapter but accepts JSON null, and serves every optional
   * string field, not just first_name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null in is_staff or location_required
   * decodes to null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isStaff")

  private val nullableUserLatestPositionDtoAdapter:
      JsonAdapter<UserLatestPositionDto?> = moshi.adapter(UserLatestPositionDto::class.java,
      emptySet(), "latestPosition")

  private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> = moshi.adapter(ImageDto::class.java,
      emptySet(), "avatar")

  /**
   * The capacity of 29 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 7 for "UserDto" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UserDto").append(')') }

  override fun fromJson(reader: JsonReader): UserDto {
    // A null local means the key has not been seen yet; if a key repeats, the later value
    // overwrites the earlier one.
    var id: Long? = null
    var login: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var displayName: String? = null
    var phone: String? = null
    var isStaff: Boolean? = null
    var latestPosition: UserLatestPositionDto? = null
    var positionStatus: String? = null
    var avatar: ImageDto? = null
    var twistId: String? = null
    var twistApiKey: String? = null
    var locationRequired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required field, an explicit JSON null throws at once, before the rest of the
        // object is read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
            reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        // For an optional field, an absent key and a JSON null both leave null, so the two cases
        // can't be told apart afterwards.
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> displayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayName", "display_name", reader)
        6 -> phone = nullableStringAdapter.fromJson(reader)
        7 -> isStaff = nullableBooleanAdapter.fromJson(reader)
        8 -> latestPosition = nullableUserLatestPositionDtoAdapter.fromJson(reader)
        9 -> positionStatus = nullableStringAdapter.fromJson(reader)
        10 -> avatar = nullableImageDtoAdapter.fromJson(reader)
        11 -> twistId = nullableStringAdapter.fromJson(reader)
        12 -> twistApiKey = nullableStringAdapter.fromJson(reader)
        13 -> locationRequired = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is not consumed by selectName, so both the name and its value must
          // be skipped to move past the pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here was absent from the JSON, and missingProperty
    // reports both its property name and its JSON key.
    return UserDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        login = login ?: throw Util.missingProperty("login", "login", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstName = firstName,
        lastName = lastName,
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        phone = phone,
        isStaff = isStaff,
        latestPosition = latestPosition,
        positionStatus = positionStatus,
        avatar = avatar,
        twistId = twistId,
        twistApiKey = twistApiKey,
        locationRequired = locationRequired
    )
  }

  override fun toJson(writer: JsonWriter, value: UserDto?) {
    // The value itself must not be null; to write a null, wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("login")
    stringAdapter.toJson(writer, value.login)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("first_name")
    // A null optional value is handed to its adapter like any other value, and the writer's
    // serializeNulls setting decides whether the key appears in the output.
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("is_staff")
    nullableBooleanAdapter.toJson(writer, value.isStaff)
    writer.name("latest_position")
    nullableUserLatestPositionDtoAdapter.toJson(writer, value.latestPosition)
    writer.name("position_status")
    nullableStringAdapter.toJson(writer, value.positionStatus)
    writer.name("avatar")
    nullableImageDtoAdapter.toJson(writer, value.avatar)
    writer.name("twist_id")
    nullableStringAdapter.toJson(writer, value.twistId)
    writer.name("twist_api_key")
    nullableStringAdapter.toJson(writer, value.twistApiKey)
    writer.name("location_required")
    nullableBooleanAdapter.toJson(writer, value.locationRequired)
    writer.endObject()
  }
}

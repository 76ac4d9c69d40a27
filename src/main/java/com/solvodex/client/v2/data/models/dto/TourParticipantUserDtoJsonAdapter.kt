/*
 * Converts TourParticipantUserDto to and from JSON with Moshi. Reading walks the object key by key
 * and matches each name against a fixed option table. Each value is handed to a per-type adapter,
 * and those adapters are fetched once from the Moshi instance when the class is built. Writing
 * emits the same ten keys in table order. The indices used in fromJson must stay aligned with the
 * order of names in that table.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TourParticipantUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TourParticipantUserDto>() {
    /**
     * The when branches in fromJson rely on this index order. Adding or reordering a name shifts
     * every later index, so both places must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "first_name", "last_name", "display_name", "latest_position",
        "position_status", "location_status", "notification_status", "avatar", "phone"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "tourParticipantUserId")

    /**
     * One nullable string adapter serves first_name, last_name, position_status and phone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * This is a separate non-null string adapter, so a JSON null for display_name ends in an error
     * instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    private val nullableUserLatestPositionDtoAdapter: JsonAdapter<UserLatestPositionDto?> =
        moshi.adapter(UserLatestPositionDto::class.java, emptySet(), "latestPosition")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "locationStatus")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "notificationStatus")

    private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> =
        moshi.adapter(ImageDto::class.java, emptySet(), "avatar")

    /**
     * Capacity 44 is the exact length of the finished text,
     * GeneratedJsonAdapter(TourParticipantUserDto).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TourParticipantUserDto").append(')')
    }

    /**
     * Every local starts as null, so after the loop a null means the key never appeared or, for
     * optional fields, appeared as null. A key repeated in the input overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): TourParticipantUserDto? {
        var tourParticipantUserId: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var displayName: String? = null
        var latestPosition: UserLatestPositionDto? = null
        var positionStatus: String? = null
        var locationStatus: Int? = null
        var notificationStatus: Boolean? = null
        var avatar: ImageDto? = null
        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any name not listed
            // there.
            when (reader.selectName(options)) {
                // A JSON null for the required id fails at once, with an error naming both the
                // property and the JSON key.
                0 -> tourParticipantUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tourParticipantUserId", "id", reader
                )
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayName", "display_name", reader
                )
                4 -> latestPosition = nullableUserLatestPositionDtoAdapter.fromJson(reader)
                5 -> positionStatus = nullableStringAdapter.fromJson(reader)
                6 -> locationStatus = nullableIntAdapter.fromJson(reader)
                7 -> notificationStatus = nullableBooleanAdapter.fromJson(reader)
                8 -> avatar = nullableImageDtoAdapter.fromJson(reader)
                9 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, whether scalar or nested,
                    // so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required field that never appeared throws a missing-property error here. For example,
        // {"id":5,"display_name":"Ann"} builds a participant with id 5 and the other eight
        // properties null.
        return TourParticipantUserDto(
            tourParticipantUserId = tourParticipantUserId ?: throw Util.missingProperty("tourParticipantUserId", "id", reader),
            firstName = firstName,
            lastName = lastName,
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
            latestPosition = latestPosition,
            positionStatus = positionStatus,
            locationStatus = locationStatus,
            notificationStatus = notificationStatus,
            avatar = avatar,
            phone = phone
        )
    }

    /**
     * Every key is written each time, in options order. A null property is written as JSON null,
     * which the writer drops unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value: TourParticipantUserDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.tourParticipantUserId)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("latest_position")
        nullableUserLatestPositionDtoAdapter.toJson(writer, value.latestPosition)
        writer.name("position_status")
        nullableStringAdapter.toJson(writer, value.positionStatus)
        writer.name("location_status")
        nullableIntAdapter.toJson(writer, value.locationStatus)
        writer.name("notification_status")
        nullableBooleanAdapter.toJson(writer, value.notificationStatus)
        writer.name("avatar")
        nullableImageDtoAdapter.toJson(writer, value.avatar)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}

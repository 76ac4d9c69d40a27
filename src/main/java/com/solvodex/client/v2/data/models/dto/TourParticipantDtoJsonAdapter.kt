/*
 * Converts TourParticipantDto to and from a JSON object with the keys id, user and role, using
 * Moshi adapters fetched once at construction. fromJson gathers each key into a nullable local and
 * skips unknown keys. After the closing brace it requires id and user, while role may be absent or
 * null. toJson writes the same three keys in the same order.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TourParticipantDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TourParticipantDto>() {
    /**
     * The position of each name must match the when branches in fromJson: 0 is id, 1 is user, 2 is
     * role.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user", "role")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "tourParticipantId")

    /**
     * A non-null adapter, so a JSON null for user is rejected in fromJson rather than stored.
     */
    private val tourParticipantUserDtoAdapter: JsonAdapter<TourParticipantUserDto> =
        moshi.adapter(TourParticipantUserDto::class.java, emptySet(), "tourParticipantUser")

    private val nullableRoleParticipantDtoAdapter: JsonAdapter<RoleParticipantDto?> =
        moshi.adapter(RoleParticipantDto::class.java, emptySet(), "roleParticipant")

    /**
     * A capacity of 40 is the exact result length: 21 for the prefix, 18 for the type name and 1
     * for the bracket.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TourParticipantDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TourParticipantDto {
        var tourParticipantId: Long? = null
        var tourParticipantUser: TourParticipantUserDto? = null
        var roleParticipant: RoleParticipantDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here, whereas a missing id fails only at the constructor call
                // below. If the key repeats, the last value is kept.
                0 -> tourParticipantId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tourParticipantId",
                            "id",
                            reader)
                1 -> tourParticipantUser = tourParticipantUserDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tourParticipantUser",
                            "user",
                            reader)
                // Role accepts null, so an absent key and an explicit null both give a null role.
                2 -> roleParticipant = nullableRoleParticipantDtoAdapter.fromJson(reader)
                -1 -> {
                    // Skips both the unknown name and its whole value, so the next loop pass
                    // starts at a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TourParticipantDto(tourParticipantId
                ?: throw Util.missingProperty("tourParticipantId",
                    "id",
                    reader),
            tourParticipantUser
                ?: throw Util.missingProperty("tourParticipantUser",
                    "user",
                    reader),
            roleParticipant)
    }

    /**
     * Throws on a null value. The output always holds the id, user and role keys in that order.
     * Whether a null role is written is left to the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: TourParticipantDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.tourParticipantId)
        writer.name("user")
        tourParticipantUserDtoAdapter.toJson(writer, value_.tourParticipantUser)
        writer.name("role")
        nullableRoleParticipantDtoAdapter.toJson(writer, value_.roleParticipant)
        writer.endObject()
    }
}

/*
 * Converts TourUpdatesResponse to and from a JSON object whose single required key, users, holds
 * an array of participants. A list adapter built from a parameterized type reads and writes the
 * array. That adapter passes each element to whatever adapter Moshi provides for
 * TourParticipantDto. fromJson skips every other key, and toJson writes only users.
 */
package com.solvodex.client.v2.data.models.response

import com.solvodex.client.v2.data.models.dto.TourParticipantDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TourUpdatesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TourUpdatesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users")

    /**
     * The parameterized type List<TourParticipantDto> makes Moshi return a collection adapter, so
     * element parsing depends on the TourParticipantDto adapter.
     */
    private val listOfTourParticipantDtoAdapter: JsonAdapter<List<TourParticipantDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TourParticipantDto::class.java),
            emptySet(), "tourParticipants")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TourUpdatesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TourUpdatesResponse {
        var tourParticipants: List<TourParticipantDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under users fails here, naming both the Kotlin property and the
                    // JSON key; an empty array is accepted as an empty list.
                    tourParticipants = listOfTourParticipantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tourParticipants", "users",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If users never appeared in the object, construction fails instead of producing a default
        // empty list.
        return TourUpdatesResponse(
            tourParticipants = tourParticipants ?: throw Util.missingProperty("tourParticipants", "users", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TourUpdatesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        // The list is written back under users, matching the name read in fromJson, so a round
        // trip keeps the same key.
        listOfTourParticipantDtoAdapter.toJson(writer, value_.tourParticipants)
        writer.endObject()
    }
}

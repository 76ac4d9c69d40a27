/*
 * Parses one sync record from a JSON object into a ClientSyncResponse. It picks the adapter for
 * the "data" value from the "type" string already read from the same object. The field adapters
 * are built once per instance and reused for every record. fromJson matches names through
 * selectName against the options table, so "type" must come before "data" for the payload to be
 * decoded.
 */
package com.solvodex.client.v2.data.network

import com.solvodex.client.v2.data.models.dto.ActivityDto
import com.solvodex.client.v2.data.models.dto.CountryDto
import com.solvodex.client.v2.data.models.dto.CurrencyDto
import com.solvodex.client.v2.data.models.dto.ItineraryDto
import com.solvodex.client.v2.data.models.dto.OntripDocumentDto
import com.solvodex.client.v2.data.models.dto.PreTripItemDto
import com.solvodex.client.v2.data.models.dto.PreTripItemTypeDto
import com.solvodex.client.v2.data.models.dto.RegionDto
import com.solvodex.client.v2.data.models.dto.SyncData
import com.solvodex.client.v2.data.models.dto.TimelineTypeDto
import com.solvodex.client.v2.data.models.dto.TourDto
import com.solvodex.client.v2.data.models.dto.TourOperatorDto
import com.solvodex.client.v2.data.models.dto.TransportTypeDto
import com.solvodex.client.v2.data.models.dto.TripTypeDto
import com.solvodex.client.v2.data.models.dto.UserDto
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClientSyncResponseAdapter(val moshi: Moshi) : JsonAdapter<ClientSyncResponse>() {

    /**
     * The position of each name is the index selectName returns, so reordering these strings means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "type",
        "id",
        "action",
        "data",
    )

    /**
     * One adapter per DTO, resolved from the shared Moshi instance at construction. Each type
     * string in fromJson maps to exactly one of them.
     */
    private val longAdapter = moshi.adapter(Long::class.java)
    private val stringAdapter = moshi.adapter(String::class.java)
    private val intAdapter = moshi.adapter(Int::class.java)
    private val activityAdapter = moshi.adapter(ActivityDto::class.java)
    private val itineraryAdapter = moshi.adapter(ItineraryDto::class.java)
    private val preTripItemAdapter = moshi.adapter(PreTripItemDto::class.java)
    private val preTripItemTypeAdapter = moshi.adapter(PreTripItemTypeDto::class.java)
    private val currencyAdapter = moshi.adapter(CurrencyDto::class.java)
    private val countryAdapter = moshi.adapter(CountryDto::class.java)
    private val regionAdapter = moshi.adapter(RegionDto::class.java)
    private val timelineTypeAdapter = moshi.adapter(TimelineTypeDto::class.java)
    private val transportTypeAdapter = moshi.adapter(TransportTypeDto::class.java)
    private val tourOperatorAdapter = moshi.adapter(TourOperatorDto::class.java)
    private val userAdapter = moshi.adapter(UserDto::class.java)
    private val tourAdapter = moshi.adapter(TourDto::class.java)
    private val tripTypeAdapter = moshi.adapter(TripTypeDto::class.java)
    private val ontripDocumentAdapter = moshi.adapter(OntripDocumentDto::class.java)

    /**
     * Extension functions for easier handling of the JsonReader.
     */
    /**
     * Skips name and value.
     */
    fun JsonReader.skipNameAndValue() {
        skipName()
        skipValue()
    }

    /**
     * Reads the object.
     */
    fun JsonReader.readObject(body: () -> Unit) {
        beginObject()
        // The body must consume one name and its value per call. If it reads nothing, hasNext
        // stays true and the loop never ends.
        while (hasNext()) {
            body()
        }
        endObject()
    }

    /**
     * Reads the array.
     */
    fun JsonReader.readArray(body: () -> Unit) {
        beginArray()
        // As with readObject, the body must consume exactly one element per call.
        while (hasNext()) {
            body()
        }
        endArray()
    }

    /**
     * Reads the array and maps it to the list.
     */
    fun <T> JsonReader.readArrayToList(body: () -> T?): List<T> {
        val list = mutableListOf<T>()
        beginArray()
        while (hasNext()) {
            // A null from body drops that element, so the list can be shorter than the JSON array.
            // For example, three elements with one null result yield two items.
            val element = body() ?: continue
            list.add(element)
        }
        endArray()
        return list
    }

    override fun fromJson(reader: JsonReader): ClientSyncResponse? {
        reader.beginObject()
        // Defaults apply when a key is absent: version is -1, action is 0, and id, type and data
        // are null.
        var version: Long = -1
        var id: Long? = null
        var action: Int = 0
        var type: String? = null
        var syncData: SyncData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for version or action raises JsonDataException with
                    // the reader path. An absent key keeps the default.
                    version = longAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'version' was null at " + reader.path)
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                }

                2 -> {
                    id = longAdapter.fromJson(reader)
                }

                3 -> {
                    action = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'action' was null at " + reader.path)
                }

                4 -> {
                    // If "data" arrives before "type", type is still null and the else branch
                    // skips the value. For example, {"data":{…},"type":"tour"} yields type "tour"
                    // with null data.
                    syncData = when (type) {
                        "activity" -> activityAdapter.fromJson(reader)
                        "itinerary" -> itineraryAdapter.fromJson(reader)
                        "pre_trip_item" -> preTripItemAdapter.fromJson(reader)
                        "pre_trip_item_type" -> preTripItemTypeAdapter.fromJson(reader)
                        "currency" -> currencyAdapter.fromJson(reader)
                        "country" -> countryAdapter.fromJson(reader)
                        "region" -> regionAdapter.fromJson(reader)
                        "timeline_type" -> timelineTypeAdapter.fromJson(reader)
                        "transport_type" -> transportTypeAdapter.fromJson(reader)
                        "tour_operator" -> tourOperatorAdapter.fromJson(reader)
                        "user" -> userAdapter.fromJson(reader)
                        "tour" -> tourAdapter.fromJson(reader)
                        "trip_type" -> tripTypeAdapter.fromJson(reader)
                        "ontrip_document" -> ontripDocumentAdapter.fromJson(reader)
                        else -> {
                            // Unknown or missing type: consume the value so parsing can continue
                            reader.skipValue()
                            null
                        }
                    }
                }

                else -> {
                    // Names not in options, for which selectName returns -1, are skipped together
                    // with their values, so extra keys do not stop parsing.
                    reader.skipNameAndValue()
                }
            }
        }
        reader.endObject()
        // A record with an unknown or late type still returns a ClientSyncResponse, with data null
        // instead of an error.
        return ClientSyncResponse(
            version = version,
            type = type,
            id = id,
            action = action,
            data = syncData,
        )
    }

    override fun toJson(writer: JsonWriter, value: ClientSyncResponse?) = Unit
}

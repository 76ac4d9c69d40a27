/*
 * Reads and writes BookingNumbersPartResponse as a JSON object with eleven snake_case keys.
 * fromJson finds each key's index in the options table, parses the value with an adapter for its
 * type, and builds the object after the closing brace. Only group_tour must be present and
 * non-null, and every other key becomes null when it is absent. toJson passes all eleven fields to
 * their adapters in the same key order. The type adapters are resolved once in the constructor,
 * and fields of the same type share them.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookingNumbersPartResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookingNumbersPartResponse>() {

    /**
     * The position in this list is what selectName returns, so fromJson's branches 0 to 10 must
     * follow this order; for example "booking" maps to 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_by",
        "created_ts",
        "first_name",
        "group_tour",
        "id",
        "last_name",
        "max_people",
        "number",
        "booking",
        "provider",
        "registrations_count",
    )

    /**
     * The adapter uses the boxed Integer type so it can carry null, and createdBy, maxPeople and
     * registrationsCount all share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "createdBy")
    /**
     * The createdTs, firstName, lastName and number fields share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdTs")
    /**
     * This adapter is typed non-null, so a JSON null for group_tour makes fromJson fail instead of
     * storing null.
     */
    private val groupTourPartResponseAdapter: JsonAdapter<GroupTourPartResponse> =
        moshi.adapter(GroupTourPartResponse::class.java, emptySet(), "groupTour")
    /**
     * The boxed Long type lets id hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "booking")
    private val nullableProviderPartResponseAdapter: JsonAdapter<ProviderPartResponse?> =
        moshi.adapter(ProviderPartResponse::class.java, emptySet(), "provider")

    override fun fromJson(reader: JsonReader): BookingNumbersPartResponse {
        // Every local starts as null, so for the nullable fields a missing key and an explicit
        // null give the same result.
        var createdBy: Int? = null
        var createdTs: String? = null
        var firstName: String? = null
        var groupTour: GroupTourPartResponse? = null
        var id: Long? = null
        var lastName: String? = null
        var maxPeople: Int? = null
        var number: String? = null
        var booking: Double? = null
        var provider: ProviderPartResponse? = null
        var registrationsCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdBy = nullableIntAdapter.fromJson(reader)
                1 -> createdTs = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                // An explicit null for group_tour throws here at once, before the rest of the
                // object is read.
                3 -> groupTour = groupTourPartResponseAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "groupTour", "group_tour", reader,
                    )
                // For a nullable field like id, a null result is kept as it is; if a key repeats,
                // the last value wins.
                4 -> id = nullableLongAdapter.fromJson(reader)
                5 -> lastName = nullableStringAdapter.fromJson(reader)
                6 -> maxPeople = nullableIntAdapter.fromJson(reader)
                7 -> number = nullableStringAdapter.fromJson(reader)
                8 -> booking = nullableDoubleAdapter.fromJson(reader)
                9 -> provider = nullableProviderPartResponseAdapter.fromJson(reader)
                10 -> registrationsCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key has its name and value skipped, so a payload with extra
                    // fields still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A group_tour key that never appeared fails here through missingProperty, and only after
        // the whole object has been consumed; all other fields pass through unchanged.
        return BookingNumbersPartResponse(
            createdBy = createdBy,
            createdTs = createdTs,
            firstName = firstName,
            groupTour = groupTour
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "groupTour", "group_tour", reader,
                ),
            id = id,
            lastName = lastName,
            maxPeople = maxPeople,
            number = number,
            booking = booking,
            provider = provider,
            registrationsCount = registrationsCount,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookingNumbersPartResponse?) {
        // A null value is rejected, so a caller who needs to write null has to wrap this adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // The keys are written in the options order, with group_tour going through its non-null
        // adapter.
        writer.beginObject()
        writer.name("created_by")
        nullableIntAdapter.toJson(writer, value_.createdBy)
        writer.name("created_ts")
        nullableStringAdapter.toJson(writer, value_.createdTs)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("group_tour")
        groupTourPartResponseAdapter.toJson(writer, value_.groupTour)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("max_people")
        nullableIntAdapter.toJson(writer, value_.maxPeople)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("booking")
        nullableDoubleAdapter.toJson(writer, value_.booking)
        writer.name("provider")
        nullableProviderPartResponseAdapter.toJson(writer, value_.provider)
        writer.name("registrations_count")
        nullableIntAdapter.toJson(writer, value_.registrationsCount)
        writer.endObject()
    }

    /**
     * This label is what appears when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BookingNumbersPartResponse)"
}

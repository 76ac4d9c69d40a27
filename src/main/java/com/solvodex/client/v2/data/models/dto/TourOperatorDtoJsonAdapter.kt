/*
 * Converts TourOperatorDto to and from a JSON object with Moshi, using the snake_case keys listed
 * in options. Adapters for each value type are fetched from the Moshi instance once, at
 * construction, and both directions reuse them. fromJson collects each recognised key into a local
 * variable and skips unknown keys. It builds the object only after the closing brace, so the
 * required fields can be checked there. toJson writes every field in a fixed order, whatever its
 * value.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TourOperatorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TourOperatorDto>() {
    /**
     * The position of each name here is the branch number matched in fromJson. Inserting, removing
     * or reordering a name without renumbering the when branches sends values into the wrong
     * field. A name missing from this list makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "code",
        "email",
        "url",
        "bio",
        "trip_types_text",
        "search_bar_text",
        "search_bar_title",
        "external_payment_processing",
        "payment_url",
        "hide_alternatives_for_prepaid",
        "allow_custom_activities",
        "support_contacts",
        "logo",
        "twist_workspace_id",
        "cta_button_text",
        "cta_button_behavior")

    /**
     * The third argument only names the property for Moshi's error reporting; it does not change
     * which JSON key is read.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by the required name and code fields. Its type is non-null, so each read through it
     * is checked for null where it is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * One instance serves all nine optional string fields, so a JSON null or an absent key leaves
     * any of them null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads back as null instead of
     * failing. Three fields use it: external_payment_processing, hide_alternatives_for_prepaid and
     * allow_custom_activities.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "externalPaymentProcessing")

    /**
     * Types.newParameterizedType builds List<SupportContactDto> so Moshi picks an element adapter
     * for that type. A JSON null gives a null list, not an empty one.
     */
    private val nullableListOfSupportContactDtoAdapter: JsonAdapter<List<SupportContactDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SupportContactDto::class.java),
            emptySet(), "supportContacts")

    private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> = moshi.adapter(ImageDto::class.java,
        emptySet(), "logo")

    /**
     * Boxed Int, as with the Boolean adapter, so cta_button_behavior may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ctaButtonBehavior")

    /**
     * The capacity of 37 is the exact length of the result: 21 characters of prefix, 15 for the
     * type name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TourOperatorDto").append(')')
    }

    /**
     * Every local starts as null, so after the loop an optional field is null whether its key was
     * absent or explicitly null. The three required fields are checked twice: inside the loop for
     * a JSON null, and at construction for absence. If a key repeats, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): TourOperatorDto {
        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var email: String? = null
        var url: String? = null
        var bio: String? = null
        // Holds the trip_types_text value. It reaches the constructor by position, so this local
        // name does not have to match the property name.
        var tripType: String? = null
        var searchBarText: String? = null
        var searchBarTitle: String? = null
        var externalPaymentProcessing: Boolean? = null
        var paymentUrl: String? = null
        var hideAlternativesForPrepaid: Boolean? = null
        var allowCustomActivities: Boolean? = null
        var supportContacts: List<SupportContactDto>? = null
        var logo: ImageDto? = null
        var twistWorkspaceId: String? = null
        var ctaButtonText: String? = null
        var ctaButtonBehavior: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list.
            when (reader.selectName(options)) {
                // Example: {"id": null} fails here at once. An object with no id at all gets past
                // the loop and fails in the constructor call below.
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id",
                            "id",
                            reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name",
                            "name",
                            reader)
                2 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code",
                            "code",
                            reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> bio = nullableStringAdapter.fromJson(reader)
                6 -> tripType = nullableStringAdapter.fromJson(reader)
                7 -> searchBarText = nullableStringAdapter.fromJson(reader)
                8 -> searchBarTitle = nullableStringAdapter.fromJson(reader)
                9 -> externalPaymentProcessing = nullableBooleanAdapter.fromJson(reader)
                10 -> paymentUrl = nullableStringAdapter.fromJson(reader)
                11 -> hideAlternativesForPrepaid = nullableBooleanAdapter.fromJson(reader)
                12 -> allowCustomActivities = nullableBooleanAdapter.fromJson(reader)
                13 -> supportContacts = nullableListOfSupportContactDtoAdapter.fromJson(reader)
                14 -> logo = nullableImageDtoAdapter.fromJson(reader)
                15 -> twistWorkspaceId = nullableStringAdapter.fromJson(reader)
                16 -> ctaButtonText = nullableStringAdapter.fromJson(reader)
                17 -> ctaButtonBehavior = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Consumes an unknown key's name and its whole value, including nested objects
                    // or arrays, so the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must come after the loop so the reader is positioned past this object when the method
        // returns.
        reader.endObject()
        // Arguments follow the constructor's order by position. Example: {"id": 7, "name": "A"}
        // with no code throws the missing-property error for code, while each missing optional
        // field simply passes null.
        return TourOperatorDto(id
                ?: throw Util.missingProperty("id",
                    "id",
                    reader),
            name
                ?: throw Util.missingProperty("name",
                    "name",
                    reader),
            code
                ?: throw Util.missingProperty("code",
                    "code",
                    reader),
            email,
            url,
            bio,
            tripType,
            searchBarText,
            searchBarTitle,
            externalPaymentProcessing,
            paymentUrl,
            hideAlternativesForPrepaid,
            allowCustomActivities,
            supportContacts,
            logo,
            twistWorkspaceId,
            ctaButtonText,
            ctaButtonBehavior)
    }

    /**
     * Throws on a null value; to write nullable values, wrap this adapter with nullSafe().
     * Otherwise it writes all eighteen names in the same order as options. A null optional field
     * still goes to its adapter, and whether its name then appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TourOperatorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        // The key is trip_types_text while the property is tripTypeText, which matches the key
        // read in fromJson.
        writer.name("trip_types_text")
        nullableStringAdapter.toJson(writer, value_.tripTypeText)
        writer.name("search_bar_text")
        nullableStringAdapter.toJson(writer, value_.searchBarText)
        writer.name("search_bar_title")
        nullableStringAdapter.toJson(writer, value_.searchBarTitle)
        writer.name("external_payment_processing")
        nullableBooleanAdapter.toJson(writer, value_.externalPaymentProcessing)
        writer.name("payment_url")
        nullableStringAdapter.toJson(writer, value_.paymentUrl)
        writer.name("hide_alternatives_for_prepaid")
        nullableBooleanAdapter.toJson(writer, value_.hideAlternativesForPrepaid)
        writer.name("allow_custom_activities")
        nullableBooleanAdapter.toJson(writer, value_.allowCustomActivities)
        writer.name("support_contacts")
        nullableListOfSupportContactDtoAdapter.toJson(writer, value_.supportContacts)
        writer.name("logo")
        nullableImageDtoAdapter.toJson(writer, value_.logo)
        writer.name("twist_workspace_id")
        nullableStringAdapter.toJson(writer, value_.twistWorkspaceId)
        writer.name("cta_button_text")
        nullableStringAdapter.toJson(writer, value_.ctaButtonText)
        writer.name("cta_button_behavior")
        nullableIntAdapter.toJson(writer, value_.ctaButtonBehavior)
        writer.endObject()
    }
}

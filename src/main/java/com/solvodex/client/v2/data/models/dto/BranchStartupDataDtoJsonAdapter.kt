/*
 * Converts BranchStartupDataDto to and from a JSON object whose keys are listed in options, with
 * one nullable adapter per value type. fromJson reads keys in any order and skips unknown ones.
 * For 17 of the properties it records in a bit mask whether the key appeared. When all 17 appeared
 * it calls the constructor directly; otherwise it looks up a default-arguments constructor once by
 * reflection, caches it in constructorRef, and passes the mask so that absent properties take the
 * constructor's default values. toJson writes every property under the same keys, so its output
 * reads back through fromJson.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BranchStartupDataDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BranchStartupDataDto>() {
    /**
     * Each name's position is the index selectName returns and the case number in fromJson; for
     * the masked properties it is also the bit cleared in mask0 (activity at 1 is bit 1, tour_id
     * at 4 is bit 4). Inserting or reordering names therefore shifts all three together, and the
     * mask constants must follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "activity", "code",
            "magic_code", "tour_id", "pre_trip_items", "pre_trip_item_type", "day_id",
            "time_slot_id", "activity_id", "trip_type_id", "trip_type_ids", "region_ids", "query",
            "group_tour_user_id", "is_new_user", "user_itinerary_id", "sharingId", "\$og_title",
            "\$og_image_url", "curator_id", "curator_name", "curator_email", "curator_url",
            "referral_code", "socialmedia", "itinerary_id")

    private val nullableBranchTypeAdapter: JsonAdapter<BranchStartupDataDto.BranchType?> =
            moshi.adapter(BranchStartupDataDto.BranchType::class.java, emptySet(), "type")

    /**
     * One String adapter serves every text property; the last argument only names a property for
     * error messages and does not tie the adapter to that property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "activity")

    /**
     * Uses the boxed Long type so a value can stay null; shared by every Long property.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "tourId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "preTripItems")

    /**
     * The element type is boxed Long; shared by trip_type_ids and region_ids.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "tripTypeIds")

    /**
     * Shared by sharingId and socialmedia.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sharingId")

    /**
     * Holds the default-arguments constructor, filled on first use in the fallback branch of
     * fromJson and reused afterwards; volatile so a reference stored by one thread is seen by
     * others, and a race only means the lookup runs more than once.
     */
    @Volatile
    private var constructorRef: Constructor<BranchStartupDataDto>? = null

    /**
     * Fixed descriptive text used when the adapter is printed; 42 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BranchStartupDataDto").append(')')
    }

    /**
     * Reads one JSON object; every local starts null, and a duplicate key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): BranchStartupDataDto {
        var type: BranchStartupDataDto.BranchType? = null
        var activity: String? = null
        var code: String? = null
        var magicCode: String? = null
        var tourId: Long? = null
        var preTripItems: Boolean? = null
        var preTripItemTypeId: Long? = null
        var dayId: Long? = null
        var timeSlotId: Long? = null
        var activityId: Long? = null
        var tripTypeId: Long? = null
        var tripTypeIds: List<Long>? = null
        var regionsIds: List<Long>? = null
        var query: String? = null
        var groupTourUserId: Long? = null
        var isNewUser: Boolean? = null
        var userItineraryId: Long? = null
        var sharingId: Int? = null
        var ogTitle: String? = null
        var ogImage: String? = null
        var curatorId: Long? = null
        var curatorName: String? = null
        var curatorEmail: String? = null
        var curatorUrl: String? = null
        var referralCode: String? = null
        var socialMediaId: Int? = null
        var itineraryId: Long? = null
        // Starts with all 32 bits set; each masked case clears its bit when its key is read, even
        // if the value is JSON null, so a present null is passed through while an absent key keeps
        // its bit set and asks for the default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is not in options, so its name and whole value, nested or not, are
                    // skipped and reading continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // type and the properties at indexes 5 to 13 clear no bit, so their bits stay set
                // whether or not the key appears.
                0 -> type = nullableBranchTypeAdapter.fromJson(reader)
                1 -> {
                    activity = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 only, since 0xfffffffd has just that bit off; cases 2 to 4
                    // clear bits 2 to 4 the same way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    magicCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tourId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> preTripItems = nullableBooleanAdapter.fromJson(reader)
                6 -> preTripItemTypeId = nullableLongAdapter.fromJson(reader)
                7 -> dayId = nullableLongAdapter.fromJson(reader)
                8 -> timeSlotId = nullableLongAdapter.fromJson(reader)
                9 -> activityId = nullableLongAdapter.fromJson(reader)
                10 -> tripTypeId = nullableLongAdapter.fromJson(reader)
                11 -> tripTypeIds = nullableListOfLongAdapter.fromJson(reader)
                12 -> regionsIds = nullableListOfLongAdapter.fromJson(reader)
                13 -> query = nullableStringAdapter.fromJson(reader)
                14 -> {
                    groupTourUserId = nullableLongAdapter.fromJson(reader)
                    // From here to itinerary_id, bits 14 to 26 follow the option indexes.
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    isNewUser = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    userItineraryId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    sharingId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    ogTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    ogImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    curatorId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    curatorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    curatorEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    curatorUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    referralCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    socialMediaId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    itineraryId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xf8003fe1 is the mask with bits 1 to 4 and 14 to 26 cleared and every other bit set, so
        // the test holds only when all 17 masked keys appeared. For example, a body with only
        // activity and code gives 0xfffffff9, which fails the test and takes the reflective
        // branch.
        return if (mask0 == 0xf8003fe1.toInt()) {
            BranchStartupDataDto(
                type = type,
                activity = activity,
                code = code,
                magicCode = magicCode,
                tourId = tourId,
                preTripItems = preTripItems,
                preTripItemTypeId = preTripItemTypeId,
                dayId = dayId,
                timeSlotId = timeSlotId,
                activityId = activityId,
                tripTypeId = tripTypeId,
                tripTypeIds = tripTypeIds,
                regionsIds = regionsIds,
                query = query,
                groupTourUserId = groupTourUserId,
                isNewUser = isNewUser,
                userItineraryId = userItineraryId,
                sharingId = sharingId,
                ogTitle = ogTitle,
                ogImage = ogImage,
                curatorId = curatorId,
                curatorName = curatorName,
                curatorEmail = curatorEmail,
                curatorUrl = curatorUrl,
                referralCode = referralCode,
                socialMediaId = socialMediaId,
                itineraryId = itineraryId,
            )
        } else {
            // Reads the cached constructor once into a local so the null check and the call use
            // the same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must match the constructor's declared order exactly: the 27
                // boxed property types, then an int for the mask and the marker type. Any change
                // to the DTO's properties needs the same change here and in the newInstance
                // arguments.
                localConstructor = BranchStartupDataDto::class.java.getDeclaredConstructor(
                    BranchStartupDataDto.BranchType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Integer::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer::class.javaObjectType,
                    Long::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }
            // Arguments follow the same order. mask0 fills the int slot, so each bit still set
            // makes the constructor use that parameter's default instead of the null passed in,
            // and the final null fills the marker slot.
            localConstructor.newInstance(type, activity, code, magicCode, tourId, preTripItems,
                    preTripItemTypeId, dayId, timeSlotId, activityId, tripTypeId, tripTypeIds,
                    regionsIds, query, groupTourUserId, isNewUser, userItineraryId, sharingId,
                    ogTitle, ogImage, curatorId, curatorName, curatorEmail, curatorUrl,
                    referralCode, socialMediaId, itineraryId, mask0, null)
        }
    }

    /**
     * Writes all 27 keys in options order; the value itself must be non-null, and a nullable value
     * needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BranchStartupDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null property is written as JSON null by its adapter; whether the key and the null
        // then appear in the output depends on the writer's serializeNulls setting.
        writer.name("type")
        nullableBranchTypeAdapter.toJson(writer, value_.type)
        writer.name("activity")
        nullableStringAdapter.toJson(writer, value_.activity)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("magic_code")
        nullableStringAdapter.toJson(writer, value_.magicCode)
        writer.name("tour_id")
        nullableLongAdapter.toJson(writer, value_.tourId)
        writer.name("pre_trip_items")
        nullableBooleanAdapter.toJson(writer, value_.preTripItems)
        writer.name("pre_trip_item_type")
        nullableLongAdapter.toJson(writer, value_.preTripItemTypeId)
        writer.name("day_id")
        nullableLongAdapter.toJson(writer, value_.dayId)
        writer.name("time_slot_id")
        nullableLongAdapter.toJson(writer, value_.timeSlotId)
        writer.name("activity_id")
        nullableLongAdapter.toJson(writer, value_.activityId)
        writer.name("trip_type_id")
        nullableLongAdapter.toJson(writer, value_.tripTypeId)
        writer.name("trip_type_ids")
        nullableListOfLongAdapter.toJson(writer, value_.tripTypeIds)
        writer.name("region_ids")
        nullableListOfLongAdapter.toJson(writer, value_.regionsIds)
        writer.name("query")
        nullableStringAdapter.toJson(writer, value_.query)
        writer.name("group_tour_user_id")
        nullableLongAdapter.toJson(writer, value_.groupTourUserId)
        writer.name("is_new_user")
        nullableBooleanAdapter.toJson(writer, value_.isNewUser)
        writer.name("user_itinerary_id")
        nullableLongAdapter.toJson(writer, value_.userItineraryId)
        writer.name("sharingId")
        nullableIntAdapter.toJson(writer, value_.sharingId)
        // The backslash escapes Kotlin's template sign, so the key written is the literal name
        // starting with a dollar sign, matching the options entry.
        writer.name("\$og_title")
        nullableStringAdapter.toJson(writer, value_.ogTitle)
        writer.name("\$og_image_url")
        nullableStringAdapter.toJson(writer, value_.ogImage)
        writer.name("curator_id")
        nullableLongAdapter.toJson(writer, value_.curatorId)
        writer.name("curator_name")
        nullableStringAdapter.toJson(writer, value_.curatorName)
        writer.name("curator_email")
        nullableStringAdapter.toJson(writer, value_.curatorEmail)
        writer.name("curator_url")
        nullableStringAdapter.toJson(writer, value_.curatorUrl)
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, value_.referralCode)
        writer.name("socialmedia")
        nullableIntAdapter.toJson(writer, value_.socialMediaId)
        writer.name("itinerary_id")
        nullableLongAdapter.toJson(writer, value_.itineraryId)
        writer.endObject()
    }
}

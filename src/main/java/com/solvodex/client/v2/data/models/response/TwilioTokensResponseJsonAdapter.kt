/*
 * Converts TwilioTokensResponse to and from a snake_case JSON object using Moshi's streaming
 * reader and writer. fromJson maps each key to a local through the options table and decodes it
 * with one of five delegate adapters fetched from Moshi at construction. It builds the object only
 * once the whole JSON object is read. Five keys are required and non-null, while voip_token,
 * voip_token_ttl and created_ts may be null or absent.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TwilioTokensResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwilioTokensResponse>() {
    /**
     * Locals start as null so that a missing required key can be detected after the loop; if a key
     * appears twice in the input, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): TwilioTokensResponse {
        var uid: Int? = null
        var identity: String? = null
        var apnToken: String? = null
        var fcmToken: String? = null
        var tokenTtl: Int? = null
        var voipToken: String? = null
        var voipTokenTtl: Int? = null
        var createdTs: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so each branch number must match the
            // order of that list; -1 means a key that is not listed.
            when (reader.selectName(options)) {
                // If a delegate returns null for a required field, unexpectedNull rejects it here,
                // whereas an absent key is caught later by missingProperty.
                0 -> uid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)
                1 -> identity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "identity", "identity", reader)
                2 -> apnToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "apnToken", "apn_token", reader)
                3 -> fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fcmToken", "fcm_token", reader)
                4 -> tokenTtl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenTtl",
                        "token_ttl", reader)
                // Optional fields stay null both when the value is JSON null and when the key
                // never appears.
                5 -> voipToken = nullableStringAdapter.fromJson(reader)
                6 -> voipTokenTtl = nullableIntAdapter.fromJson(reader)
                7 -> createdTs = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run only after endObject, so the error names the first missing field in
        // this argument order, starting with uid.
        return TwilioTokensResponse(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            identity = identity ?: throw Util.missingProperty("identity", "identity", reader),
            apnToken = apnToken ?: throw Util.missingProperty("apnToken", "apn_token", reader),
            fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcm_token", reader),
            tokenTtl = tokenTtl ?: throw Util.missingProperty("tokenTtl", "token_ttl", reader),
            voipToken = voipToken,
            voipTokenTtl = voipTokenTtl,
            createdTs = createdTs
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TwilioTokensResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        intAdapter.toJson(writer, value_.uid)
        writer.name("identity")
        stringAdapter.toJson(writer, value_.identity)
        writer.name("apn_token")
        stringAdapter.toJson(writer, value_.apnToken)
        writer.name("fcm_token")
        stringAdapter.toJson(writer, value_.fcmToken)
        writer.name("token_ttl")
        intAdapter.toJson(writer, value_.tokenTtl)
        writer.name("voip_token")
        nullableStringAdapter.toJson(writer, value_.voipToken)
        writer.name("voip_token_ttl")
        nullableIntAdapter.toJson(writer, value_.voipTokenTtl)
        writer.name("created_ts")
        nullableLongAdapter.toJson(writer, value_.createdTs)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 20 for the type name and 1 for ')'.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TwilioTokensResponse").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "identity", "apn_token", "fcm_token", "token_ttl", "voip_token", "voip_token_ttl",
            "created_ts")

    /**
     * One int adapter serves both uid and token_ttl; the trailing name only labels errors raised
     * during the adapter lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "identity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "voipToken")

    /**
     * Nullable fields look up the boxed javaObjectType, which is the type a nullable Int maps to
     * on the JVM.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "voipTokenTtl")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createdTs")
}

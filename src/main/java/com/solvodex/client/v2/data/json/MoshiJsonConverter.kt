/*
 * Implements JsonConverter by asking the held Moshi instance for an adapter on each call. Parsing,
 * writing and parameterized-type building are all delegated to Moshi.
 */
package com.solvodex.client.v2.data.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Type
import okio.BufferedSource

internal class MoshiJsonConverter(private val moshi: Moshi) : JsonConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <T> fromJson(input: String, type: Type): T {
        // A JSON null literal makes the adapter return null, and the unchecked cast lets it
        // through as T.
        return moshi.adapter<T>(type).fromJson(input) as T
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun <T> fromJson(input: BufferedSource, type: Type): T {
        return moshi.adapter<T>(type).fromJson(input) as T
    }

    override fun <T : Any> toJson(value: T, type: Type): String? {
        return moshi.adapter<T>(type).toJson(value)
    }

    override fun getParametrizedType(rawType: Type, vararg types: Type): Type {
        return Types.newParameterizedType(rawType, *types)
    }
}

/*
 * Abstracts JSON parsing from strings or okio sources, serialization by reflected Type, and
 * building parameterized types such as List<T>.
 */
package com.solvodex.client.v2.data.json

import java.io.IOException
import java.lang.reflect.Type
import okio.BufferedSource

interface JsonConverter {

    fun <T> fromJson(input: String, type: Type): T

    fun <T : Any> toJson(value: T, type: Type): String?

    @Throws(IOException::class)
    fun <T> fromJson(input: BufferedSource, type: Type): T

    fun getParametrizedType(rawType: Type, vararg types: Type): Type
}

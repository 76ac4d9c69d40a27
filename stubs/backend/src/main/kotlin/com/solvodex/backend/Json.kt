// Replacement for the operator's backend and the Twist API, written from this app's calls: JSON helpers
// (Moshi's generic Map/List adapter; whole numbers become Long so ids print as 1, not 1.0).
package com.solvodex.backend

import com.squareup.moshi.Moshi

typealias Json = Map<String, Any?>

private val anyAdapter = Moshi.Builder().build().adapter(Any::class.java) // nulls are left out, as the app's adapters expect

fun parseJson(text: String): Any? = normalize(anyAdapter.fromJson(text))

fun toJson(value: Any?): String = anyAdapter.toJson(value)

private fun normalize(value: Any?): Any? = when (value) {
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { (k, v) -> k.toString() to normalize(v) }
    is List<*> -> value.map(::normalize)
    is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) value.toLong() else value
    else -> value
}

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): Json = this as? Json ?: emptyMap()

@Suppress("UNCHECKED_CAST")
fun Any?.objs(): List<Json> = (this as? List<*>)?.filterIsInstance<Map<String, Any?>>() ?: emptyList()

fun Any?.long(): Long? = (this as? Number)?.toLong() ?: (this as? String)?.toLongOrNull()

fun Any?.str(): String? = this as? String

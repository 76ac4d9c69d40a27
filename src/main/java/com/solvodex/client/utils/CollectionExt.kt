package com.solvodex.client.utils

/**
 * LinkedHashMap keeps insertion order, so the result iterates in put order.
 */
fun <K, V> buildMap(builderAction: MutableMap<K, V>.() -> Unit): Map<K, V> =
    LinkedHashMap<K, V>().apply(builderAction)

/**
 * Puts a keyed value into this map if the value is not null.
 *
 * @return the previous value, or null
 */
inline fun <K : Any, V : Any?> MutableMap<K, V>.putNotNull(key: K, value: V?): V? {
    // A null value skips put, so any existing entry for the key stays.
    return when (value) {
        null -> null
        else -> put(key, value)
    }
}

/*
 * Wraps a possibly null value in a non-null holder. get() throws IllegalArgumentException when the
 * holder is empty, so check isEmpty first.
 */
package com.solvodex.client.base

data class Optional<T>(val value: T?) {
    companion object {
        fun <T : Any> of(value: T) = Optional(value)
        fun <T> empty() = Optional<T>(null)
    }

    val isEmpty: Boolean get() = value == null
    fun get(): T = requireNotNull(value)
}

package com.solvodex.client.base

data class Optional<T>(val value: T?) {
    companion object {
        fun <T : Any> of(value: T) = Optional(value)
        fun <T> empty() = Optional<T>(null)
    }

    fun isEmpty(): Boolean = value == null
    fun get(): T = requireNotNull(value)
}

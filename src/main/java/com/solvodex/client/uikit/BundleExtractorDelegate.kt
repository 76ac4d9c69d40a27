package com.solvodex.client.uikit

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads the value from its owner (a fragment's arguments, an activity's extras) on first use; it can then be set.
 */
class BundleExtractorDelegate<R, T>(private val initializer: (R) -> T) : ReadWriteProperty<R, T> {

    private object Empty

    private var value: Any? = Empty

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value === Empty) {
            value = initializer(thisRef)
        }
        return value as T
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }
}

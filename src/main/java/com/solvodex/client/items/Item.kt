/*
 * Defines list entries: the same class plus an equal uniqueProperty means the same entry, and
 * equality means the same content.
 */
package com.solvodex.client.items

interface Item {
    fun areItemsTheSame(other: Item) = this::class == other::class && uniqueProperty == other.uniqueProperty

    fun areContentsTheSame(other: Item) = this == other

    fun getChangePayload(other: Item): Any? = Unit

    val reusableId: String get() = this::class.qualifiedName ?: ""

    val uniqueProperty: Any?
}

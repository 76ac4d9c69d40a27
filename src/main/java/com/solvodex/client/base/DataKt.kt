/*
 * Merges two Data values and takes the other's content only when this one has none and is loading
 * or has failed.
 */
@file:JvmName("DataKt")

package com.solvodex.client.base

fun <T : Any> Data<T>.merge(
        other: Data<T>?
): Data<T> {
    // A null other returns this unchanged.
    return other?.let {
        Data(
            this.content ?: if (this.loading) it.content else if (this.error != null) it.content else null,
            this.error,
            this.loading
        )
    } ?: this
}

/*
 * Builds an id-to-version map from a list of IdVersionPart values.
 */
@file:JvmName("IdVersionPartKt")

package com.solvodex.client.v2.data.models.entity

import java.util.HashMap

fun List<IdVersionPart>.toMap(): Map<Long, Long> {
    val result = HashMap<Long, Long>(this.size)
    // When ids repeat, the last entry's version wins.
    this.forEach { result[it.id] = it.version }
    return result
}

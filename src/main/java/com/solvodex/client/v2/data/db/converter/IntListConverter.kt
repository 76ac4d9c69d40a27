/*
 * Stores a list of Ints as one string joined with ", ", e.g. [3, 7] becomes "3, 7", and parses it
 * back with toInt.
 */
package com.solvodex.client.v2.data.db.converter

class IntListConverter {
    companion object {

        @JvmStatic
        fun from(fromData: List<Int>?): String {
            return fromData?.joinToString(separator = ", ") ?: ""
        }

        @JvmStatic
        fun to(toData: String?): List<Int> {
            // Null and "" both read back as an empty list, which is what from writes for a null
            // list.
            return if (!toData.isNullOrEmpty()) {
                toData.split(", ").map { it.toInt() }
            } else {
                emptyList()
            }
        }
    }
}

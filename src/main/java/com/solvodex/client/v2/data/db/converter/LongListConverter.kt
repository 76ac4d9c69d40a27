/*
 * Stores a list of Longs as one string joined with ", ", e.g. [10, 20] becomes "10, 20", and
 * parses it back with toLong.
 */
package com.solvodex.client.v2.data.db.converter

class LongListConverter {
    companion object {
        @JvmStatic
        fun from(fromData: List<Long>?): String {
            return fromData?.joinToString(separator = ", ") ?: ""
        }

        @JvmStatic
        fun to(toData: String?): List<Long> {
            // Null and "" both read back as an empty list, which is what from writes for a null
            // list.
            return if (!toData.isNullOrEmpty()) {
                toData.split(", ").map { it.toLong() }
            } else {
                emptyList()
            }
        }
    }
}

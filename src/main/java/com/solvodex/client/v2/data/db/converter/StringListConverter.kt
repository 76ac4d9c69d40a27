package com.solvodex.client.v2.data.db.converter

/**
 * Stores a list of Strings joined with ", " and splits it back. The other converters use it for
 * dates and weekday text.
 */
class StringListConverter {
    companion object {

        @JvmStatic
        fun from(fromData: List<String>?): String {
            return fromData?.joinToString(separator = ", ") ?: ""
        }

        @JvmStatic
        fun to(toData: String): List<String> {
            return if (toData.isNotEmpty()) {
                toData.split(", ")
            } else {
                emptyList()
            }
        }
    }
}

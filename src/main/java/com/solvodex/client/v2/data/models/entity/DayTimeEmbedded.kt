/*
 * Immutable value pairing an integer day with a time kept as text.
 */
package com.solvodex.client.v2.data.models.entity

data class DayTimeEmbedded(
        val day: Int,
        val time: String
)

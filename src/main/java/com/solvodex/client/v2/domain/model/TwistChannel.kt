/*
 * Holds a channel's numeric id, archived flag, name and description.
 */
package com.solvodex.client.v2.domain.model

data class TwistChannel(
    val id: Int,
    val archived: Boolean,
    val name: String,
    val description: String
)

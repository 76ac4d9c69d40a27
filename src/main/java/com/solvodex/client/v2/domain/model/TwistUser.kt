package com.solvodex.client.v2.domain.model

/**
 * Minimal Twist user info: numeric id and short name.
 */
data class TwistUser(
    val id: Int,
    val shortName: String,
)

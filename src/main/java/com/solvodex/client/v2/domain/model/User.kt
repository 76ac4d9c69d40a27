/*
 * Holds a user's account profile with an optional staff flag, latest position, position status,
 * avatar and Twist credentials as one immutable record.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.PositionStatus

/**
 * Only the nullable fields may be absent; every other field must be given when constructing.
 */
data class User(
    val userId: Long,
    val version: Long,
    val login: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val phone: String,
    val isStaff: Boolean?,
    val latestPosition: UserLatestPosition?,
    val positionStatus: PositionStatus?,
    val avatarImage: Image?,
    val twistId: String?,
    val twistApiKey: String?,
)

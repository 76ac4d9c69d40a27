package com.solvodex.client.v2.data.models.entity

/**
 * Represent the User entity in the data source / API.
 * 
 * @property userId The server-side ID of the User.
 * @property version The version of the User's attributes.
 * @property login The login of the User.
 * @property email The email of the User.
 * @property firstName The first name of the User.
 * @property lastName The last name of the User.
 * @property displayName The display name of the User.
 * @property phone The phone of the User.
 * @property isStaff Whether the User is staff.
 * @property latestPositionEmbedded The latest embedded position details of the User.
 * @property positionStatus The position status of the User.
 * @property avatarImageEmbedded The avatar image details of the User.
 * @property twistId The Twist ID of the User.
 * @property twistApiKey The Twist API key of the User.
 * 
 */
data class UserEntity(val userId: Long,
                val version: Long,
                val login: String,
                val email: String,
                val firstName: String?,
                val lastName: String?,
                val displayName: String,
                val phone: String?,
                val isStaff: Boolean?,
                val latestPositionEmbedded: UserLatestPositionEmbedded?,
    val positionStatus: String?,
                val avatarImageEmbedded: ImageEmbedded?,
                val twistId: String?,
                val twistApiKey: String?)

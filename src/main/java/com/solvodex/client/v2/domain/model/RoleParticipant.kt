/*
 * Immutable pair of a nullable role id and a nullable name.
 */
package com.solvodex.client.v2.domain.model

data class RoleParticipant(
    val roleId: Long?,
    val name: String?
)

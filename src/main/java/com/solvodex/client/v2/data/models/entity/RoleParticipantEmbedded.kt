/*
 * Holds a role id and a name, either of which may be null.
 */
package com.solvodex.client.v2.data.models.entity

data class RoleParticipantEmbedded(
    val roleId: Long?,
    val name: String?
)

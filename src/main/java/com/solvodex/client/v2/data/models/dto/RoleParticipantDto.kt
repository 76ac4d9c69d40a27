/*
 * Role participant record whose JSON id and name are both nullable.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

data class RoleParticipantDto(
    @Json(name = "id") val roleId: Long?,
    @Json(name = "name") val name: String?,
)

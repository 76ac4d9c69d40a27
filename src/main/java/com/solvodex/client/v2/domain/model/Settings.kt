/*
 * Immutable settings value: id, required phone prefix, optional maps key and optional images.
 */
package com.solvodex.client.v2.domain.model

data class Settings(
    val settingsId: Long,
    val phonePrefix : String,
    val googleMapsKey: String?,
    val images: SettingsImage?
)

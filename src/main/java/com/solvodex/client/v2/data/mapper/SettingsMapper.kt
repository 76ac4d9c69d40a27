/*
 * Converts settings between three forms: network DTOs, stored entities with embedded image
 * settings, and domain models. DTOs and entities convert both ways, and entities also convert one
 * way to domain. Each converter maps its nested image object by calling the matching converter on
 * the child, so one top-level call maps the whole settings → images → allowed chain. A null images
 * value stays null in every form, while allowed is always converted, with no null check.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.SettingsAllowedImageDto
import com.solvodex.client.v2.data.models.dto.SettingsDto
import com.solvodex.client.v2.data.models.dto.SettingsImageDto
import com.solvodex.client.v2.data.models.entity.SettingsAllowedImageEmbedded
import com.solvodex.client.v2.data.models.entity.SettingsEntity
import com.solvodex.client.v2.data.models.entity.SettingsImageEmbedded
import com.solvodex.client.v2.domain.model.Settings
import com.solvodex.client.v2.domain.model.SettingsAllowedImage
import com.solvodex.client.v2.domain.model.SettingsImage

/**
 * Settings mapping functions
 */

fun SettingsDto.toEntity(): SettingsEntity {
    // settingsId is not passed here, so the new entity gets the default that SettingsEntity
    // declares for that field.
    return SettingsEntity(
        phonePrefix = this.phonePrefix,
        googleMapsKey = this.googleMapsKey,
        images = this.images?.toEntity()
    )
}

fun SettingsImageDto.toEntity(): SettingsImageEmbedded {
    return SettingsImageEmbedded(
        base = this.base,
        allowed = this.allowed.toEntity()
    )
}

fun SettingsAllowedImageDto.toEntity(): SettingsAllowedImageEmbedded {
    return SettingsAllowedImageEmbedded(
        fit = this.fit,
        width = this.width,
        height = this.height
    )
}

/**
 * settingsId is not copied into the DTO, so a round trip from DTO to entity and back carries only
 * the prefix, the key and the image data.
 */
fun SettingsEntity.toDto(): SettingsDto {
    return SettingsDto(
        phonePrefix = this.phonePrefix,
        googleMapsKey = this.googleMapsKey,
        images = this.images?.toDto()
    )
}

fun SettingsImageEmbedded.toDto(): SettingsImageDto {
    return SettingsImageDto(
        base = this.base,
        allowed = this.allowed.toDto()
    )
}

fun SettingsAllowedImageEmbedded.toDto(): SettingsAllowedImageDto {
    return SettingsAllowedImageDto(
        fit = this.fit,
        width = this.width,
        height = this.height
    )
}

/**
 * The !! means this works only for an entity whose settingsId is set; a null id throws
 * NullPointerException before any field is mapped.
 */
fun SettingsEntity.toDomain(): Settings {
    return Settings(
        settingsId = this.settingsId!!,
        phonePrefix = this.phonePrefix,
        googleMapsKey = this.googleMapsKey,
        images = this.images?.toDomain()
    )
}

fun SettingsImageEmbedded.toDomain(): SettingsImage {
    return SettingsImage(
        base = this.base,
        allowed = this.allowed.toDomain()
    )
}

fun SettingsAllowedImageEmbedded.toDomain(): SettingsAllowedImage {
    return SettingsAllowedImage(
        fit = this.fit,
        width = this.width,
        height = this.height
    )
}

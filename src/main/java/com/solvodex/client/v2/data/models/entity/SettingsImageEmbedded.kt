/*
 * Holds an image base string and embeds the allowed lists as further flattened columns.
 */
package com.solvodex.client.v2.data.models.entity

import androidx.room.Embedded

data class SettingsImageEmbedded(
    val base: String,
    @Embedded val allowed: SettingsAllowedImageEmbedded
)

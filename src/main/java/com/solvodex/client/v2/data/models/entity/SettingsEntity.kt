/*
 * Defines the settings table, whose columns include the flattened fields of the embedded image
 * settings.
 */
package com.solvodex.client.v2.data.models.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
data class SettingsEntity(
    val phonePrefix: String,
    val googleMapsKey: String?,
    @Embedded val images: SettingsImageEmbedded?
) {
    /**
     * Because this key sits outside the constructor, data-class equals, hashCode and copy ignore
     * it; null lets Room generate it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var settingsId: Long? = null
}

/*
 * Contract for combining image settings with an image into one string.
 */
package com.solvodex.client.ui.image

import com.solvodex.client.v2.domain.model.Image
import com.solvodex.client.v2.domain.model.SettingsImage

interface ImageMapper {

    fun map(settings: SettingsImage, image: Image): String
}

/*
 * Bundles image settings with a list of images, each tagged with a priority.
 */
package com.solvodex.client.v2.domain

import com.solvodex.client.v2.domain.model.Image
import com.solvodex.client.v2.domain.model.SettingsImage

data class DownloadImageModel(
    val settings: SettingsImage,
    val images: List<Item>,
) {

    data class Item(val priority: Priority, val image: Image)

    /**
     * value falls as priority rises: HIGH is 0, NORMAL 1, LOW 2.
     */
    enum class Priority(val value: Int) {
        LOW(2),
        NORMAL(1),
        HIGH(0),
    }

}

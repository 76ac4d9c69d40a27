/*
 * Builds an image URL from the settings base plus the image prefix, a token carrying the screen
 * width in pixels, and the suffix.
 */
package com.solvodex.client.ui.image

import android.content.res.Resources
import com.solvodex.client.v2.domain.model.Image
import com.solvodex.client.v2.domain.model.SettingsImage
import java.net.URLEncoder

class AndroidImageMapper : ImageMapper {

    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    override fun map(settings: SettingsImage, image: Image): String {
        // The whole joined path is encoded as one string, so the slashes between parts are
        // percent-encoded too.
        return settings.base + URLEncoder.encode(listOf(image.prefix, "inside_$screenWidth", image.suffix).joinToString("/"), "UTF-8")
    }
}

/*
 * Describes how a screen's status bar should look: whether content draws beneath it, whether its
 * icons are light, and which color resource fills it. The companion holds five shared presets
 * covering transparent, semi-transparent, white and black bars.
 */
package com.solvodex.client.base

import androidx.annotation.ColorRes
import com.solvodex.client.R

data class StatusBarConfig(
    val drawUnderStatusBar: Boolean,
    val lightIcons: Boolean,
    @ColorRes val statusBarColor: Int
) {

    companion object {
        val TRANSPARENT = StatusBarConfig(
            drawUnderStatusBar = true,
            lightIcons = false,
            statusBarColor = android.R.color.transparent
        )

        val TRANSPARENT_LIGHT = StatusBarConfig(
            drawUnderStatusBar = true,
            lightIcons = true,
            statusBarColor = android.R.color.transparent
        )

        /**
         * The only preset that uses an app color resource instead of a platform one.
         */
        val SEMI_TRANSPARENT = StatusBarConfig(
            drawUnderStatusBar = true,
            lightIcons = true,
            statusBarColor = R.color.black_24
        )

        val WHITE = StatusBarConfig(
            drawUnderStatusBar = false,
            lightIcons = false,
            statusBarColor = android.R.color.white
        )

        val BLACK = StatusBarConfig(
            drawUnderStatusBar = false,
            lightIcons = true,
            statusBarColor = android.R.color.black
        )
    }
}

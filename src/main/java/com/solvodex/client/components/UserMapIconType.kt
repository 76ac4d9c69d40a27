/*
 * Lists the three user marker kinds, each pairing a color resource with an icon size of 50.
 */
package com.solvodex.client.components

import androidx.annotation.ColorRes

import com.solvodex.client.R

enum class UserMapIconType(
    @ColorRes val color: Int,
    val size: Int
) {
    SELF(R.color.colorUserMapIconSelf, 50),
    USER(R.color.colorUserMapIconUser, 50),
    GUIDE(R.color.colorUserMapIconGuide, 50);
}

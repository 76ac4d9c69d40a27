/*
 * Looks up strings, plurals and colors by resource id alone, so callers need no Context.
 */
package com.solvodex.client.base

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface Resources {
    fun getString(@StringRes id: Int): String
    fun getString(@StringRes id: Int, vararg args: Any?): String
    fun getPlural(@PluralsRes id: Int, quantity: Int): String
    /**
     * args fill the format placeholders of the plural form chosen by quantity.
     */
    fun getPlural(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String
    @ColorInt
    fun getColor(@ColorRes id: Int): Int
}

/*
 * Adapts the app's Resources interface to the Android resources of the given Context: string and
 * plural lookups delegate to the context's resources, the vararg overloads forward their arguments
 * as format arguments, and colors resolve through ContextCompat.
 */
package com.solvodex.client.base

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class AndroidResources(private val context: Context) : Resources {

    override fun getString(@StringRes id: Int): String {
        return context.resources.getString(id)
    }

    override fun getString(@StringRes id: Int, vararg args: Any?): String {
        return context.resources.getString(id, *args)
    }

    override fun getPlural(@PluralsRes id: Int, quantity: Int): String {
        // quantity only selects the plural form; this overload passes no format arguments, so
        // placeholders in the chosen string come back unformatted.
        return context.resources.getQuantityString(id, quantity)
    }

    override fun getPlural(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String {
        return context.resources.getQuantityString(id, quantity, *args)
    }

    @ColorInt
    override fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(context, id)
    }
}

/*
 * Exposes the Android Context given at construction through the ContextProvider interface.
 */
package com.solvodex.client.base

import android.content.Context

class AndroidContextProvider(
    private val context: Context
) : ContextProvider {

    override fun get(): Context {
        return context
    }
}

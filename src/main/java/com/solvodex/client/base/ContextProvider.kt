/*
 * Declares a single get call that returns an Android Context.
 */
package com.solvodex.client.base

import android.content.Context

interface ContextProvider {
    fun get(): Context
}

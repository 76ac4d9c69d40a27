/*
 * Reads the activity's intent extra stored under key, or defaultValue when the extras or that
 * entry are null; the cast to T is unchecked.
 */
package com.solvodex.client.uikit

import android.app.Activity

class ExtBundleClosure<T>(
    private val key: String,
    private val defaultValue: T
) : (Activity) -> T {

    override fun invoke(thisRef: Activity): T {
        @Suppress("UNCHECKED_CAST")
        return (thisRef.intent.extras?.get(key) ?: defaultValue) as T
    }
}

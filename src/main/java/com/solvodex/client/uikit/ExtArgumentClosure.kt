/*
 * Reads the fragment argument stored under key, or defaultValue when the arguments or that entry
 * are null; the cast to T is unchecked.
 */
package com.solvodex.client.uikit

import androidx.fragment.app.Fragment

class ExtArgumentClosure<T>(
    private val key: String,
    private val defaultValue: T
) : (Fragment) -> T {

    override fun invoke(thisRef: Fragment): T {
        @Suppress("UNCHECKED_CAST")
        return (thisRef.arguments?.get(key) ?: defaultValue) as T
    }
}

/*
 * Bundles optional content, an optional error and a loading flag, which default to null, null and
 * false.
 */
package com.solvodex.client.base

data class Data<out T : Any>(
        val content: T? = null,
        val error: Throwable? = null,
        val loading: Boolean = false
)

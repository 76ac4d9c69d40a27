/*
 * Base event carrying a mutable, initially empty parameter map that subclasses may override.
 */
package com.solvodex.client.analytics

open class AnalyticsEvent(
    open val params: MutableMap<String, Any> = mutableMapOf()
)

/*
 * Keeps a set of interceptors and offers each navigation message to them until one returns true.
 */
package com.solvodex.client.navigation.base

import me.dmdev.rxpm.navigation.NavigationMessage

class NavigationMessageInterceptorsRegistry {

    private val interceptors = mutableSetOf<NavigationMessageInterceptor>()

    fun register(interceptor: NavigationMessageInterceptor) {
        interceptors.add(interceptor)
    }

    fun unregister(interceptor: NavigationMessageInterceptor) {
        interceptors.remove(interceptor)
    }

    /**
     * Visits interceptors in insertion order; duplicates are not stored, and an empty set yields
     * false.
     */
    fun intercept(message: NavigationMessage): Boolean {
        interceptors.forEach { interceptor ->
            if (interceptor.intercept(message)) {
                return true
            }
        }
        return false
    }

}

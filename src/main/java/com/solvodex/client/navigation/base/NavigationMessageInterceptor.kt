/*
 * Contract for consuming a navigation message; the registry stops at the first true.
 */
package com.solvodex.client.navigation.base

import me.dmdev.rxpm.navigation.NavigationMessage

interface NavigationMessageInterceptor {
    fun intercept(message: NavigationMessage): Boolean

}

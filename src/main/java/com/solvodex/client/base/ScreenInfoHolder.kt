/*
 * Mutable holder for the names of the current and the previous screen.
 */
package com.solvodex.client.base

class ScreenInfoHolder {
    var currentScreen: String? = null
    var previousScreen: String? = null
}

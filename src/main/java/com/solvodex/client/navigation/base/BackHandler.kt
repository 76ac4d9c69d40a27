/*
 * Declares one callback for implementers to react to a back action.
 */
package com.solvodex.client.navigation.base

interface BackHandler {
    fun handleBack()
}

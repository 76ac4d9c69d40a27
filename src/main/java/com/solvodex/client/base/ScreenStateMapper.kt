/*
 * Contract for turning a domain state D into a UI state U.
 */
package com.solvodex.client.base

interface ScreenStateMapper<D, U> {
    fun mapState(domain: D): U
}

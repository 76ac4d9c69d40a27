/*
 * Registers chat as a feature that is always enabled.
 */
package com.solvodex.client

import com.solvodex.client.features.Feature

object Chat : Feature {
    override val name: String = "Chat"
    override val enabled: Boolean = true
}

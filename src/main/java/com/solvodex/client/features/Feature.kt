package com.solvodex.client.features

/**
 * A named on/off switch whose enabled value is used as-is.
 */
interface Feature {

    val name: String

    /**
     * Whether or not feature shall be enabled
     */
    val enabled: Boolean
}

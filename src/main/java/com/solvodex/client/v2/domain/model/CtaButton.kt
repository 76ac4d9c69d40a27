/*
 * Pairs button text with one of four behaviors for what the button does.
 */
package com.solvodex.client.v2.domain.model

data class CtaButton(
    val text: String,
    val behavior: Behavior,
) {
    enum class Behavior {
        IN_APP_BROWSER,
        NATIVE_BROWSER,
        PHONE_NUMBER,
        ASSISTANT_CHAT;
    }
}

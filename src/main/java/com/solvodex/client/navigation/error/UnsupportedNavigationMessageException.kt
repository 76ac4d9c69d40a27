/*
 * Unchecked error carrying a fixed message about an unsupported navigation message.
 */
package com.solvodex.client.navigation.error

class UnsupportedNavigationMessageException : RuntimeException("Unsupported Navigation Message")

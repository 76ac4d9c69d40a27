/*
 * Unchecked error carrying a fixed message about an unsupported navigation screen.
 */
package com.solvodex.client.navigation.error

class UnsupportedNavigationScreenException : RuntimeException("Unsupported Navigation Screen")

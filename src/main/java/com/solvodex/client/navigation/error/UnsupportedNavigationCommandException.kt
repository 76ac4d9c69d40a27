/*
 * Extends Exception, unlike the other navigation errors, which extend RuntimeException.
 */
package com.solvodex.client.navigation.error

class UnsupportedNavigationCommandException : Exception("Unsupported Navigation Command")

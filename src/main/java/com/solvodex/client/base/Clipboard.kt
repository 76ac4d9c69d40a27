/*
 * Declares one operation, copy, which takes the string value to store.
 */
package com.solvodex.client.base

interface Clipboard {
    fun copy(value: String)
}

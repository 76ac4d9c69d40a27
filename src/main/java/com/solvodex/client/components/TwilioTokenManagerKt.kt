/*
 * Declares a file-private module name for TwilioTokenManager logging. Because it is private, only
 * this file can read it.
 */
package com.solvodex.client.components

private const val LOGMOD = "TwilioTokenManager"

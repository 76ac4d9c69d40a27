package com.solvodex.client.uikit

/**
 * Gives callers the shared image displayer held in the top-level imageDisplayer value.
 */
fun getImageDisplayer(): ImageDisplayer = imageDisplayer

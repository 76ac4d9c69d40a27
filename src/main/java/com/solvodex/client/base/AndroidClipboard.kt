/*
 * Clipboard backed by the Android system clipboard: copy replaces the primary clip with the value
 * as plain text with no label.
 */
package com.solvodex.client.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class AndroidClipboard(private val context: Context) : Clipboard {

    override fun copy(value: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, value))
    }
}

/*
 * Function object returning the shared App instance whenever it is invoked.
 */
package com.solvodex.client.components

import com.solvodex.client.App

internal object CPChatClientAppProvider : () -> App {
    override fun invoke(): App = App.instance
}

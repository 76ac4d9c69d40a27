package com.solvodex.client.components

import com.solvodex.client.App

internal object CPChatClientAppClosure2 : () -> App {
    override fun invoke(): App = App.instance
}

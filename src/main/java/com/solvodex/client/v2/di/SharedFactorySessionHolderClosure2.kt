package com.solvodex.client.v2.di

import com.solvodex.client.ui.app.CustomTabsSessionHolderImpl

internal object SharedFactorySessionHolderClosure2 : () -> CustomTabsSessionHolderImpl {
    override fun invoke() = CustomTabsSessionHolderImpl()
}

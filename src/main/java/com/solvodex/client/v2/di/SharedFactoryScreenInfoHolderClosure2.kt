package com.solvodex.client.v2.di

import com.solvodex.client.base.ScreenInfoHolder

internal object SharedFactoryScreenInfoHolderClosure2 : () -> ScreenInfoHolder {
    override fun invoke() = ScreenInfoHolder()
}

/*
 * Zero-argument builder returning a new ScreenInfoHolder on each call.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.base.ScreenInfoHolder

internal object SharedFactoryScreenInfoHolderInitializer : () -> ScreenInfoHolder {
    override fun invoke() = ScreenInfoHolder()
}

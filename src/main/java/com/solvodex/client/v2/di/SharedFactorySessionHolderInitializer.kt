/*
 * Zero-argument builder returning a new CustomTabsSessionHolderImpl on each invocation.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.ui.app.CustomTabsSessionHolderImpl

internal object SharedFactorySessionHolderInitializer : () -> CustomTabsSessionHolderImpl {
    override fun invoke() = CustomTabsSessionHolderImpl()
}

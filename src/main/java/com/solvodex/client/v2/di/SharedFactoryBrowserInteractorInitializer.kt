/*
 * Zero-argument builder returning a new BrowserInteractorImpl on each invocation.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.v2.domain.browser.BrowserInteractorImpl

internal object SharedFactoryBrowserInteractorInitializer : () -> BrowserInteractorImpl {
    override fun invoke() = BrowserInteractorImpl()
}

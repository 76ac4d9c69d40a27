/*
 * Zero-argument builder returning a new BootObservableImpl on each call.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.v2.domain.BootObservableImpl

internal object SharedFactoryBootObservableInitializer : () -> BootObservableImpl {
    override fun invoke() = BootObservableImpl()
}

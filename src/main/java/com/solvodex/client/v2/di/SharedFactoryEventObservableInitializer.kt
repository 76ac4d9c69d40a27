/*
 * Zero-argument builder returning a new EventObservableImpl on each call.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.events.EventObservableImpl

internal object SharedFactoryEventObservableInitializer : () -> EventObservableImpl {
    override fun invoke() = EventObservableImpl()
}

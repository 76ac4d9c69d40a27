package com.solvodex.client.v2.di

import com.solvodex.client.events.EventObservableImpl

internal object SharedFactoryEventObservableClosure2 : () -> EventObservableImpl {
    override fun invoke() = EventObservableImpl()
}

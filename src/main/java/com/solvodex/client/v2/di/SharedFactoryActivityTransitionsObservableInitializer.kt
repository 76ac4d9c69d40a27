/*
 * Zero-argument builder that creates a new TransitionObservableImpl each time it is invoked.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.activity.transition.TransitionObservableImpl

internal object SharedFactoryActivityTransitionsObservableInitializer : () -> TransitionObservableImpl {
    override fun invoke() = TransitionObservableImpl()
}

/*
 * Zero-argument builder that creates a new DetectedActivityObservableImpl each time it is invoked.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.activity.detected.DetectedActivityObservableImpl

internal object SharedFactoryDetectedActivityObservableInitializer : () -> DetectedActivityObservableImpl {
    override fun invoke() = DetectedActivityObservableImpl()
}

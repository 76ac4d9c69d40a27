/*
 * Zero-argument builder returning a new GeofenceObservableImpl on each invocation.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.gms.geofence.GeofenceObservableImpl

internal object SharedFactoryGeofenceObservableInitializer : () -> GeofenceObservableImpl {
    override fun invoke() = GeofenceObservableImpl()
}

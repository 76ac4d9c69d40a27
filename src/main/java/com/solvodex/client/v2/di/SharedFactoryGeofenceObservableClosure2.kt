package com.solvodex.client.v2.di

import com.solvodex.client.gms.geofence.GeofenceObservableImpl

internal object SharedFactoryGeofenceObservableClosure2 : () -> GeofenceObservableImpl {
    override fun invoke() = GeofenceObservableImpl()
}

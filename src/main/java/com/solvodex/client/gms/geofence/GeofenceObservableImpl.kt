/*
 * Hot bridge: each event pushed in goes only to the subscribers present at that moment.
 */
package com.solvodex.client.gms.geofence

import com.solvodex.client.gms.geofence.model.GeofenceEvent
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class GeofenceObservableImpl : GeofenceObservable {

    /**
     * A PublishRelay keeps no history and never terminates, so late subscribers miss earlier
     * events.
     */
    private val relay: PublishRelay<GeofenceEvent> = PublishRelay.create()

    override fun observeGeofenceEvent(): Observable<GeofenceEvent> {
        return relay
    }

    override fun onGeofenceEvent(event: GeofenceEvent) {
        relay.accept(event)
    }
}

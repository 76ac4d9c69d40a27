/*
 * Registers and removes geofences through Play services' GeofencingClient, turning each returned
 * Task into a Completable. It also exposes the events that GeofenceReceiver publishes, via the
 * injected observable. Each geofence added here watches only exits, never expires, and is
 * delivered to the receiver's PendingIntent. A SecurityException from missing location permission
 * becomes a failed Completable instead of a throw.
 */
package com.solvodex.client.gms.geofence

import android.annotation.SuppressLint
import android.content.Context
import com.solvodex.client.gms.geofence.model.GeofenceEvent
import com.solvodex.client.gms.task.toCompletable
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT
import com.google.android.gms.location.Geofence.NEVER_EXPIRE
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import io.reactivex.Completable
import io.reactivex.Observable

class GmsGeofenceClient(
    private val context: Context,
    private val geofenceObservable: GeofenceObservable,
) : GeofenceClient {

    private val client = LocationServices.getGeofencingClient(context)

    /**
     * The lint permission check is suppressed; a missing permission surfaces at runtime as the
     * caught SecurityException.
     */
    @SuppressLint("MissingPermission")
    override fun addCircularGeofence(id: String, lat: Double, lng: Double, radiusMeters: Float): Completable {
        // Exit is the only transition type, so the mapper's lowestOneBit step yields EXIT for
        // these geofences.
        val geofence = Geofence.Builder()
            .setRequestId(id)
            .setCircularRegion(
                lat,
                lng,
                radiusMeters,
            )
            .setTransitionTypes(GEOFENCE_TRANSITION_EXIT)
            .setExpirationDuration(NEVER_EXPIRE)
            .build()

        val geofenceRequest = GeofencingRequest
            .Builder()
            // trigger right at the moment (or immediately) when just being added
            .setInitialTrigger(GEOFENCE_TRANSITION_EXIT)
            .addGeofence(geofence)
            .build()

        return try {
            client
                .addGeofences(
                    geofenceRequest,
                    GeofenceReceiver.getPendingIntent(context),
                )
                .toCompletable()
        } catch (exception: SecurityException) {
            Completable.error(exception)
        }
    }

    /**
     * Removal goes by request id. Any exception thrown while starting the call, not only
     * SecurityException, becomes an error Completable.
     */
    override fun removeGeofence(id: String): Completable {
        return try {
            client
                .removeGeofences(listOf(id))
                .toCompletable()
        } catch (exception: Exception) {
            Completable.error(exception)
        }
    }

    /**
     * Receiver events appear here only when the injected observable is the same instance that
     * AppComponent.factory hands to GeofenceReceiver.
     */
    override fun observeGeofenceEvent(): Observable<GeofenceEvent> {
        return geofenceObservable.observeGeofenceEvent()
    }
}

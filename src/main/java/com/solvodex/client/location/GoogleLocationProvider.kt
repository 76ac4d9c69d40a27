/*
 * Wraps fused location updates in an RxJava Observable. Each subscription registers its own
 * callback with the shared client, emits the last location of each result, and unregisters the
 * callback when disposed. Subscription runs on the main thread and items are observed on the io
 * scheduler.
 */
package com.solvodex.client.location

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GoogleLocationProvider(private val context: Context) : LocationProvider {

  private val client: FusedLocationProviderClient by lazy {
    LocationServices.getFusedLocationProviderClient(context)
  }

  override fun observeLocation(request: LocationRequest): Observable<Location> {
    return Observable.create<Location> { emitter: ObservableEmitter<Location> ->
      try {
        val callback = object : LocationCallback() {
          override fun onLocationResult(result: LocationResult) {
            if (!emitter.isDisposed) {
              // Results with no last location are skipped.
              result.lastLocation?.let(emitter::onNext)
            }
          }
        }
        emitter.setCancellable {
          client.removeLocationUpdates(callback)
        }
        // A null looper makes callbacks run on the subscribing thread's looper, which is why the
        // Observable subscribes on the main thread.
        client.requestLocationUpdates(request.toGms(), callback, null)
      } catch (e: Exception) {
        emitter.onError(e)
      }
    }
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(Schedulers.io())
  }
}

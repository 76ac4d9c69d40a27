/*
 * Supplies location updates as an Observable configured by a LocationRequest.
 */
package com.solvodex.client.location

import android.location.Location
import io.reactivex.Observable

interface LocationProvider {

  fun observeLocation(request: LocationRequest): Observable<Location>
}

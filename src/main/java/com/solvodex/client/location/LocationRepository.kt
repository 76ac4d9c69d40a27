/*
 * Stores recorded locations: save one, read or observe the full list, or clear all, each
 * asynchronously through Rx types.
 */
package com.solvodex.client.location

import android.location.Location
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LocationRepository {

  fun save(location: Location): Completable

  fun getLocations(): Single<List<Location>>

  fun observeLocations(): Observable<List<Location>>

  fun clear(): Completable
}

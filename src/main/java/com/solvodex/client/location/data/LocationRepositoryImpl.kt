package com.solvodex.client.location.data

import android.location.Location
import com.solvodex.client.base.onIo
import com.solvodex.client.location.LocationRepository
import com.solvodex.client.location.data.db.LocationDatabase
import com.solvodex.client.location.data.db.toDomain
import com.solvodex.client.location.data.db.toEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class LocationRepositoryImpl(private val db: LocationDatabase) : LocationRepository {

  override fun save(location: Location): Completable {
    // fromCallable defers the insert until subscription, so nothing is saved unless the
    // Completable is subscribed.
    return Completable.fromCallable { db.locationDao().insert(location.toEntity()) }.onIo()
  }

  override fun getLocations(): Single<List<Location>> {
    return Single.fromCallable {
      db.locationDao().getAll().map { it.toDomain() }
    }.onIo()
  }

  override fun observeLocations(): Observable<List<Location>> {
    // Each list the DAO emits is converted element by element into a new domain list.
    return db.locationDao().observeAll()
      .map { locations -> locations.map { it.toDomain() } }
      .onIo()
  }

  override fun clear(): Completable {
    return Completable.fromCallable { db.locationDao().deleteAll() }.onIo()
  }
}

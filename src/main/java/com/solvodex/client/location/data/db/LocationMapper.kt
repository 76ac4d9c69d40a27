/*
 * Converts between Location and LocationEntity, carrying only provider, latitude, longitude and
 * time; new entities keep locationId 0, so inserting them generates an id.
 */
package com.solvodex.client.location.data.db

import android.location.Location

fun Location.toEntity(): LocationEntity {
    return LocationEntity(
        provider = provider,
        latitude = latitude,
        longitude = longitude,
        time = time
    )
}

fun LocationEntity.toDomain(): Location {
    return Location(provider).also {
        it.latitude = latitude
        it.longitude = longitude
        it.time = time
    }
}

/*
 * Builds a TourModel for one tour id from the repository cache, pairing the tour mapped with the
 * user id and cached activities with the cached image settings.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.data.mapper.toDomain
import com.solvodex.client.v2.domain.model.TourModel

import kotlin.collections.emptyList

internal class DataRepositoryImplExistingTourModelMapper(
    private val repository: DataRepositoryImpl,
) : (Long) -> TourModel {
    override fun invoke(id: Long): TourModel {
        val activities = with(repository) { cache.getActivities().toMap() }
        val tour = repository.cache.getTour(id)?.toDomain(
            repository.authStorage.userId,
            activities,
            emptyList(),
        )
        val image = repository.cache.getSettings()?.toDomain()?.images
        // A missing tour is reported before missing image settings, and either case throws
        // IllegalArgumentException.
        requireNotNull(tour) { "Tour with id=$id not found" }
        requireNotNull(image) { "Image settings not found" }
        return TourModel(
            image,
            tour,
        )
    }
}

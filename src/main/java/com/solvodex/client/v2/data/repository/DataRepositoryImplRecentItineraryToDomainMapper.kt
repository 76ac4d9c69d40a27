/*
 * Turns a recent-itinerary relation into a domain Itinerary, reusing the activity map given at
 * construction for every call; relations without an itinerary yield null instead of throwing.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.data.mapper.toDomain
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.RecentItineraryRelation
import com.solvodex.client.v2.domain.model.Itinerary

internal class DataRepositoryImplRecentItineraryToDomainMapper(
    private val activities: Map<Long, ActivityRelation>,
) : (RecentItineraryRelation) -> Itinerary? {
    override fun invoke(entity: RecentItineraryRelation): Itinerary? {
        return entity.itinerary?.toDomain(activities)
    }
}

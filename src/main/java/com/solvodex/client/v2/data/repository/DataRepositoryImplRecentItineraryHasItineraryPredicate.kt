/*
 * Single stateless predicate that is true only for recent-itinerary relations whose linked
 * itinerary is present rather than null.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.v2.data.models.entity.relation.RecentItineraryRelation

internal object DataRepositoryImplRecentItineraryHasItineraryPredicate : (RecentItineraryRelation) -> Boolean {
    override fun invoke(entity: RecentItineraryRelation): Boolean {
        return entity.itinerary != null
    }
}

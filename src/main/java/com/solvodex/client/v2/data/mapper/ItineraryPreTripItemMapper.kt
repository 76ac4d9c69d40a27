package com.solvodex.client.v2.data.mapper

import com.solvodex.client.AssignTo
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.models.dto.ItineraryPreTripItemDto
import com.solvodex.client.v2.data.models.entity.ItineraryPreTripItemEntity
import com.solvodex.client.v2.data.models.entity.relation.ItineraryPreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.domain.model.ItineraryPreTripItem

private const val TAG = "ItineraryPreTripItemMapper"

fun ItineraryPreTripItemDto.toRelation(
    allPreTripItemRelations: Map<Long, PreTripItemRelation>
): ItineraryPreTripItemRelation? {
    // The let block runs only when the lookup finds nothing, and its return null exits toRelation
    // itself, not just the block.
    val entity = allPreTripItemRelations[preTripItemId] ?: let {
        val params: MutableMap<String, String> = mutableMapOf()

        // A null preTripItemId is reported as -1 so the log parameter map can hold only strings.
        params["pre_trip_item_id"] = (preTripItemId ?: -1L).toString()
        AssignTo.DET.tag?.let { params["assign_to"] = it }

        Logger.log(Logger.Priority.ERROR, TAG, "PreTripItem not found", null, params)

        return null
    }

    return ItineraryPreTripItemRelation(
        itineraryPreTripItem = toEntity(),
        preTripItemRelation = entity
    )
}

fun ItineraryPreTripItemDto.toEntity() =
    ItineraryPreTripItemEntity(
        preTripItemId = preTripItemId,
        isRequired = isRequired,
        sequence = sequence
    )

/**
 * The !! throws when the link entity's itineraryPreTripItemId is null, which toEntity never sets,
 * so this needs an entity that already carries an id.
 */
fun ItineraryPreTripItemRelation.toDomain(): ItineraryPreTripItem {
    return ItineraryPreTripItem(
        itineraryPreTripItemId = itineraryPreTripItem.itineraryPreTripItemId!!,
        preTripItem = preTripItemRelation?.toDomain(),
        isRequired = itineraryPreTripItem.isRequired,
        sequence = itineraryPreTripItem.sequence
    )
}

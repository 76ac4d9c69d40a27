/*
 * Turns an itinerary activity DTO into a stored row plus its resolved activity and currency, and
 * turns that stored relation back into the domain ItineraryActivity. Pricing fields pass through
 * storage as raw values and become typed enums only at the domain step. The caller supplies the
 * already-built ActivityRelation and the map of all currencies.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.enum_.toPaymentType
import com.solvodex.client.v2.data.mapper.enum_.toPriceLevel
import com.solvodex.client.v2.data.mapper.enum_.toPriceType
import com.solvodex.client.v2.data.models.dto.ItineraryActivityDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryActivityRelation
import com.solvodex.client.v2.domain.model.ItineraryActivity

fun ItineraryActivityDto.toRelation(
    activity: ActivityRelation,
    allCurrencies: Map<Long, CurrencyEntity>
): ItineraryActivityRelation {
    // A currencyId that is not in allCurrencies leaves the relation's currency null.
    return ItineraryActivityRelation(
        itineraryActivity = toEntity(),
        activityRelation = activity,
        currency = allCurrencies[currencyId]
    )
}

fun ItineraryActivityDto.toEntity(): ItineraryActivityEntity {
    return ItineraryActivityEntity(
        activityId = activityId,
        sequence = sequence,
        isSelected = isSelected,
        paymentType = paymentType,
        priceType = priceType,
        priceLevel = priceLevel,
        costMin = costMin,
        costMax = costMax,
        currencyId = currencyId,
        costPrefix = costPrefix,
        costUnit = costUnit,
    )
}

/**
 * activities is forwarded to the nested activity conversion, which gets null as its second
 * argument.
 */
fun ItineraryActivityRelation.toDomain(
    activities: Map<Long, ActivityRelation>
): ItineraryActivity {
    // priceLevel is optional and stays null when absent, while paymentType and priceType are
    // always converted.
    return ItineraryActivity(
        itineraryActivityId = itineraryActivity.itineraryActivityId!!,
        activity = activityRelation.toDomain(activities, null),
        sequence = itineraryActivity.sequence,
        isSelected = itineraryActivity.isSelected,
        paymentType = itineraryActivity.paymentType.toPaymentType(),
        priceType = itineraryActivity.priceType.toPriceType(),
        priceLevel = itineraryActivity.priceLevel?.toPriceLevel(),
        costMin = itineraryActivity.costMin,
        costMax = itineraryActivity.costMax,
        currency = currency?.toDomain(),
        costPrefix = itineraryActivity.costPrefix,
        costUnit = itineraryActivity.costUnit
    )
}

package com.solvodex.client.v2.data.mapper

import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.data.mapper.enum_.toBookingState
import com.solvodex.client.v2.data.mapper.enum_.toInt
import com.solvodex.client.v2.data.mapper.enum_.toOnTripDocumentsType
import com.solvodex.client.v2.data.mapper.enum_.toPaymentType
import com.solvodex.client.v2.data.mapper.enum_.toPriceLevel
import com.solvodex.client.v2.data.mapper.enum_.toPriceType
import com.solvodex.client.v2.data.models.dto.TourActivityDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.TourActivityEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation
import com.solvodex.client.v2.domain.model.TourActivity

/**
 * TourActivity mapping functions
 */

fun TourActivityDto.toRelation(
    activity: ActivityRelation,
    allTransportTypes: Map<Long, TransportTypeEntity>,
    allCurrencies: Map<Long, CurrencyEntity>
): TourActivityRelation {
    // An id with no entry in allTransportTypes or allCurrencies gives a null nextTransportType or
    // currency rather than an error, so these links are set only when the maps already hold the
    // referenced ids. A null document list stays null.
    return TourActivityRelation(
        tourActivity = this.toEntity(),
        activityRelation = activity,
        nextTransportType = allTransportTypes[this.nextTransportId],
        currency = allCurrencies[this.currencyId],
        documents = this.documents?.map { it.toTourActivityDocumentEntity() }
    )
}

fun TourActivityDto.toEntity(): TourActivityEntity {
    return TourActivityEntity(
        tourActivityId = this.tourActivityId,
        activityId = this.activityId,
        sequence = this.sequence,
        isSelected = this.isSelected,
        nextTransportId = this.nextTransportId,
        paymentType = this.paymentType,
        priceType = this.priceType,
        priceLevel = this.priceLevel,
        costMin = this.costMin,
        costMax = this.costMax,
        currencyId = this.currencyId,
        costPrefix = this.costPrefix,
        costUnit = this.costUnit,
        bookingState = this.bookingState,
        confirmation = this.confirmation,
        transportText = this.transportText,
        ontripDocumentsType = this.ontripDocumentsType,
        displayOnMap = this.displayOnMap
    )
}

/**
 * A non-null isSelected overrides the stored flag: passing false gives false even if the entity
 * stored true, while null keeps the stored value. A stored displayOnMap of null becomes true.
 * paymentType, priceType and ontripDocumentsType are converted without a null check, while
 * priceLevel and bookingState are converted only when present.
 */
fun TourActivityRelation.toDomain(
    activities: Map<Long, ActivityRelation>,
    fixedCoordinates: Coordinates?,
    isSelected: Boolean? = null
): TourActivity {
    return TourActivity(
        tourActivityId = this.tourActivity.tourActivityId,
        activity = activityRelation.toDomain(activities, fixedCoordinates),
        sequence = this.tourActivity.sequence,
        isSelected = isSelected ?: this.tourActivity.isSelected,
        nextTransportType = this.nextTransportType?.toDomain(),
        paymentType = this.tourActivity.paymentType.toPaymentType(),
        priceType = this.tourActivity.priceType.toPriceType(),
        priceLevel = this.tourActivity.priceLevel?.toPriceLevel(),
        costMin = this.tourActivity.costMin,
        costMax = this.tourActivity.costMax,
        currency = this.currency?.toDomain(),
        costPrefix = this.tourActivity.costPrefix,
        costUnit = this.tourActivity.costUnit,
        bookingState = this.tourActivity.bookingState?.toBookingState(),
        confirmation = this.tourActivity.confirmation,
        transportText = this.tourActivity.transportText,
        ontripDocumentsType = this.tourActivity.ontripDocumentsType.toOnTripDocumentsType(),
        tourActivityDocuments = this.documents?.map { it.toActivityDocument() },
        displayOnMap = this.tourActivity.displayOnMap ?: true
    )
}

/**
 * The transport type, currency and activity are stored only as their ids, and the document list is
 * not written into this entity, so documents must be kept elsewhere to survive a save.
 */
fun TourActivity.toEntity() = TourActivityEntity(
    tourActivityId = this.tourActivityId,
    activityId = this.activity.activityId,
    sequence = this.sequence,
    isSelected = this.isSelected,
    nextTransportId = this.nextTransportType?.transportTypeId,
    paymentType = this.paymentType.toInt(),
    priceType = this.priceType.toInt(),
    priceLevel = this.priceLevel?.toInt(),
    costMin = this.costMin,
    costMax = this.costMax,
    currencyId = this.currency?.currencyId,
    costPrefix = this.costPrefix,
    costUnit = this.costUnit,
    bookingState = this.bookingState?.toInt(),
    confirmation = this.confirmation,
    transportText = this.transportText,
    ontripDocumentsType = this.ontripDocumentsType.toInt(),
    displayOnMap = this.displayOnMap
)

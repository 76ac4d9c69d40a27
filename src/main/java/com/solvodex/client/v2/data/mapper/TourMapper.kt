package com.solvodex.client.v2.data.mapper

import com.solvodex.client.AssignTo
import com.solvodex.client.logger.Logger
import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.data.mapper.date_time.toISODateTime
import com.solvodex.client.v2.data.mapper.enum_.toCurrencyEnum
import com.solvodex.client.v2.data.mapper.enum_.toLocationSharing
import com.solvodex.client.v2.data.models.dto.TourDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity
import com.solvodex.client.v2.data.models.entity.TourDatesEntity
import com.solvodex.client.v2.data.models.entity.TourEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.TourRelation
import com.solvodex.client.v2.domain.model.Tour
import com.solvodex.client.v2.domain.model.TourDates
import com.solvodex.client.v2.domain.model.enum_.LocationSharing

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

private const val TAG = "TourMapper"

/**
 * The lookup maps must hold every id the DTO refers to. A missing currency becomes a null
 * currency, and a missing pre-trip item is logged and dropped.
 */
internal fun TourDto.toRelation(
    version: Long,
    allCurrencies: Map<Long, CurrencyEntity>,
    allTimelineTypes: Map<Long, TimelineTypeEntity>,
    allTransportTypes: Map<Long, TransportTypeEntity>,
    allActivities: Map<Long, ActivityRelation>,
    allPreTripItemRelations: Map<Long, PreTripItemRelation>,
): TourRelation {
    val tour = toEntity(version)
    val currency = allCurrencies[currencyId]

    // Null days stay null rather than becoming an empty list, and the same holds for participants
    // and pre-trip items.
    val tourDays = days?.map {
        it.toRelation(allTimelineTypes, allTransportTypes, allActivities, allCurrencies)
    }

    val tourParticipants = tourParticipants?.map {
        it.toRelation()
    }

    // mapNotNull drops items whose preTripItemId has no match. For example, three items with one
    // unknown id give a list of two and one ERROR log entry.
    val tourPreTripItemRelations = this.preTripItems
        ?.mapNotNull {
            val preTripItem = allPreTripItemRelations[it.preTripItemId]

            if (preTripItem != null) {
                return@mapNotNull it.toRelation(preTripItem)
            }

            Logger.log(
                priority = Logger.Priority.ERROR,
                tag = TAG,
                message = "PreTripItem not found",
                props = buildMap {
                    put("tour_id", id.toString())
                    put("tour_pre_trip_item_id", it.id.toString())
                    put("pre_trip_item_id", it.preTripItemId.toString())
                    // The assign_to property is added only when AssignTo.DET has a non-null tag.
                    AssignTo.DET.tag?.let { assignTag -> put("assign_to", assignTag) }
                }
            )
            null
        }

    return TourRelation(
        tour = tour,
        currency = currency,
        tourDayRelations = tourDays,
        tourParticipantRelations = tourParticipants,
        tourPreTripItemRelations = tourPreTripItemRelations,
    )
}

/**
 * startDatetime falls back to startDate when the DTO has no start datetime.
 */
internal fun TourDto.toEntity(version: Long) = TourEntity(
    tourId = id,
    version = version,
    name = name,
    description = description,
    startDate = startDate,
    startDatetime = startDatetime ?: startDate,
    endDate = endDate,
    dayCount = dayCount,
    displayCurrency = displayCurrency,
    branchioLink = branchioLink,
    cost = cost,
    coverImage = coverImage?.toEntity(),
    currencyId = currencyId,
    costPrefix = costPrefix,
    costUnit = costUnit,
    kmlFile = kmlFile,
    positionTrackStartDatetime = positionTrackStartDatetime,
    positionTrackEndDatetime = positionTrackEndDatetime,
    stub = stub,
    locationSharing = locationSharing,
)

internal fun TourRelation.toDomain(
    currentUserId: Long,
    activities: Map<Long, ActivityRelation>,
    tourSelections: List<TourTimeSlotSelectionEntity>,
): Tour {
    val fixedCoordinatesMap = mutableMapOf<Long, Coordinates>()

    // Despite its name this is a list with one pair per activity occurrence, so an activity used
    // in several time slots appears more than once.
    val coordinatesToActivityMap = mutableListOf<Pair<Long, Coordinates>>()
    tourDayRelations?.forEach { tourDayRelation ->
        tourDayRelation.tourTimeSlotRelations?.forEach { tourTimeSlotRelation ->
            tourTimeSlotRelation.tourActivityRelations?.forEach { tourActivityRelation ->
                val activityEntity = tourActivityRelation.activityRelation.activity
                // Activities lacking either latitude or longitude are left out and get no adjusted
                // position.
                if (activityEntity.latitude != null && activityEntity.longitude != null) {
                    coordinatesToActivityMap.add(activityEntity.activityId to Coordinates(
                        activityEntity.latitude.toDouble(),
                        activityEntity.longitude.toDouble(),
                    ))
                }
            }
        }
    }
    // Uses the Coordinates value itself as the key, so grouping depends on how Coordinates
    // compares for equality.
    val coordinatesToActivitiesMap = coordinatesToActivityMap.groupBy { it.second }
    coordinatesToActivitiesMap.forEach { (initialCoordinates, activitiesAndCoordinates) ->
        val validatedActivitiesAndCoordinates = activitiesAndCoordinates.distinctBy { it.first }
        // A point with only one distinct activity is not added to fixedCoordinatesMap and keeps
        // its original coordinates.
        if (validatedActivitiesAndCoordinates.size > 1) {
            validatedActivitiesAndCoordinates.forEachIndexed { index, (activityId, _) ->
                fixedCoordinatesMap[activityId] = fixCoordinates(
                    count = validatedActivitiesAndCoordinates.size,
                    index, initialCoordinates)
            }
        }
    }

    // Every day receives the whole fixedCoordinatesMap and looks up its own activities by id. The
    // days are sorted by sequence after mapping.
    val days = tourDayRelations?.map {
        it.toDomain(activities, fixedCoordinatesMap, tourSelections)
    }?.sortedBy { it.sequence }

    // The non-null assertions throw if the start date does not parse. A null location sharing
    // becomes DISABLED.
    return Tour(
        tourId = tour.tourId,
        version = tour.version,
        name = tour.name,
        description = tour.description,
        startDate = tour.startDate.toISODateTime()!!,
        startDatetime = tour.startDatetime?.toISODateTime() ?: tour.startDate.toISODateTime()!!,
        endDate = tour.endDate?.toISODateTime(),
        dayCount = tour.dayCount,
        displayCurrency = tour.displayCurrency.toCurrencyEnum(),
        branchioLink = tour.branchioLink,
        cost = tour.cost,
        coverImage = tour.coverImage?.toDomain(),
        currency = currency?.toDomain(),
        costPrefix = tour.costPrefix,
        costUnit = tour.costUnit,
        kmlFile = tour.kmlFile,
        tourDays = days,
        tourParticipants = tourParticipantRelations?.map { relation ->
            relation.toDomain(currentUserId)
        },
        tourPreTripItems = tourPreTripItemRelations?.map { it.toDomain() },
        positionTrackStartDatetime = tour.positionTrackStartDatetime?.toISODateTime(),
        positionTrackEndDatetime = tour.positionTrackEndDatetime?.toISODateTime(),
        stub = tour.stub,
        locationSharing = tour.locationSharing?.toLocationSharing() ?: LocationSharing.DISABLED,
    )
}

/**
 * Add manual small coordinates offsets around initial coordinates
 */
internal fun fixCoordinates(count: Int, index: Int, initial: Coordinates): Coordinates {
    val lon = initial.longitude
    val lat = initial.latitude

    // 5 meters expressed in degrees (about 111320 m per degree)
    val shift = 5.0 / 111320f

    // Divides the full circle evenly among the activities. With count 4, index 0 gives angle 0,
    // which is an offset due east, and index 1 gives π/2, which is about 5 m due north.
    val radian = 2 * PI / count * index

    // The longitude offset is divided by the cosine of the latitude so that the east-west distance
    // stays about 5 m. At latitude 60° the cosine is 0.5, which doubles the offset in degrees.
    return Coordinates(
        latitude = lat + (shift * sin(radian)),
        longitude = lon + (cos(radian) * shift) / cos(Math.toRadians(lat)),
    )
}

/**
 * Applies the same defaults as Tour: DISABLED when location sharing is null, and startDate when
 * startDatetime is null.
 */
internal fun TourDatesEntity.toDomain() = TourDates(
    tourId = tourId,
    locationSharing = locationSharing?.toLocationSharing() ?: LocationSharing.DISABLED,
    startDate = startDate.toISODateTime()!!,
    startDatetime = startDatetime?.toISODateTime() ?: startDate.toISODateTime()!!,
    endDate = endDate?.toISODateTime(),
    positionTrackStartDatetime = positionTrackStartDatetime?.toISODateTime(),
    positionTrackEndDatetime = positionTrackEndDatetime?.toISODateTime(),
)

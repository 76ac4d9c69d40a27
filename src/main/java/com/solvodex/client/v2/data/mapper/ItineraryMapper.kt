package com.solvodex.client.v2.data.mapper

import com.solvodex.client.AssignTo
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.mapper.date_time.toISODateTime
import com.solvodex.client.v2.data.mapper.enum_.toCurrencyEnum
import com.solvodex.client.v2.data.models.dto.ItineraryDto
import com.solvodex.client.v2.data.models.dto.ScheduleDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.ItineraryEntity
import com.solvodex.client.v2.data.models.entity.ItineraryImageEntity
import com.solvodex.client.v2.data.models.entity.ScheduleEmbedded
import com.solvodex.client.v2.data.models.entity.TripTypeEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryDayRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryPreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryRelation
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation
import com.solvodex.client.v2.domain.model.CtaButton
import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.Schedule
import org.joda.time.YearMonth

/**
 * Log tag for the lookup-failure errors reported from this file.
 */
private const val TAG = "ItineraryMapper"

/**
 * A null list on the DTO stays null in the relation rather than becoming empty. Pre-trip items
 * that fail their lookup come back as null from their own mapper and are dropped by mapNotNull.
 */
fun ItineraryDto.toRelation(
    version: Long,
    allRegionRelations: Map<Long, RegionRelation>,
    allTripTypes: Map<Long, TripTypeEntity>,
    allPreTripItemRelations: Map<Long, PreTripItemRelation>,
    allActivities: Map<Long, ActivityRelation>,
    allCurrencies: Map<Long, CurrencyEntity>
): ItineraryRelation {
    val itinerary: ItineraryEntity = toEntity(version)

    // An unknown currencyId just leaves the currency null; unlike regions and trip types, nothing
    // is logged.
    val itineraryCurrency: CurrencyEntity? = allCurrencies[currencyId]

    // Days get the same activity and currency maps, so their nested lookups use the same data as
    // this itinerary.
    val itineraryDays: List<ItineraryDayRelation>? =
        days?.map { it.toRelation(allActivities, allCurrencies) }

    val images: List<ItineraryImageEntity>? =
        images?.map { it.toEntity() }

    val preTrips: List<ItineraryPreTripItemRelation>? =
        preTripItems?.mapNotNull { it.toRelation(allPreTripItemRelations) }

    // For example, regions [1, 2] with only 1 in allRegionRelations gives one RegionRelation and
    // one error log naming region 2.
    val regions: List<RegionRelation>? = regions?.mapNotNull { regionId ->
        val entity = allRegionRelations[regionId]

        if (entity == null) {
            val params: MutableMap<String, String> = mutableMapOf()

            params["itinerary_id"] = id.toString()
            params["region_id"] = regionId.toString()
            // assign_to is added only when the tag is non-null; the other params are always sent.
            AssignTo.DET.tag?.let { params["assign_to"] = it }

            Logger.log(Logger.Priority.ERROR, TAG, "Region not found", null, params)
        }

        // The lambda's value is the lookup result, so a missing region yields null and mapNotNull
        // filters it out after logging.
        entity
    }

    // Same lookup, log and drop rule as regions, keyed by trip type id.
    val tripTypes: List<TripTypeEntity>? = tripTypes?.mapNotNull { tripTypeId ->
        val entity = allTripTypes[tripTypeId]

        if (entity == null) {
            val params: MutableMap<String, String> = mutableMapOf()

            params["itinerary_id"] = id.toString()
            params["trip_type_id"] = tripTypeId.toString()
            AssignTo.DET.tag?.let { params["assign_to"] = it }

            Logger.log(Logger.Priority.ERROR, TAG, "TripType not found", null, params)
        }

        entity
    }

    return ItineraryRelation(
        itinerary = itinerary,
        currency = itineraryCurrency,
        itineraryDayRelations = itineraryDays,
        itineraryImages = images,
        itineraryPreTripItemRelations = preTrips,
        regionRelations = regions,
        tripTypes = tripTypes
    )
}

fun ItineraryDto.toEntity(version: Long) =
    ItineraryEntity(
        itineraryId = id,
        version = version,

        name = name,
        sequence = sequence,
        description = description,
        highlights = highlights,
        notes = notes,
        packingTips = packingTips,
        coverImageEmbedded = coverImage?.toEntity(),
        routeMapImageEmbedded = routeMap?.toEntity(),
        branchioLink = branchioLink,
        cost = cost,
        currencyId = currencyId,
        costPrefix = costPrefix,
        costUnit = costUnit,
        bookingUrl = bookingUrl,
        catalogDisplayCurrency = catalogDisplayCurrency,
        ontripDisplayCurrency = ontripDisplayCurrency,
        scheduleEmbeddeds = null,

        months = months,
        customDayTitles = customDayTitles,
        durationDisplay = durationDisplay,
        ctaButtonText = ctaButtonText,
        ctaButtonBehavior = ctaButtonBehavior
    )

fun ScheduleDto.toEntity() =
    ScheduleEmbedded(
        end = end,
        dates = dates,
        start = start,
        enabled = enabled
    )

/**
 * The activities map is used only to resolve activities inside the days. isFavorite is not stored
 * on the relation, so the caller supplies it and it defaults to false.
 */
fun ItineraryRelation.toDomain(
    activities: Map<Long, ActivityRelation>,
    isFavorite: Boolean = false
) =
    Itinerary(
        itineraryId = itinerary.itineraryId,
        version = itinerary.version,

        name = itinerary.name,
        sequence = itinerary.sequence,
        description = itinerary.description,
        highlights = itinerary.highlights,
        notes = itinerary.notes,
        packingTips = itinerary.packingTips,
        coverImage = itinerary.coverImageEmbedded?.toDomain(),
        routeMapImage = itinerary.routeMapImageEmbedded?.toDomain(),
        branchioLink = itinerary.branchioLink,
        cost = itinerary.cost,
        currency = currency?.toDomain(),
        costPrefix = itinerary.costPrefix,
        costUnit = itinerary.costUnit,
        bookingUrl = itinerary.bookingUrl,
        catalogDisplayCurrency = itinerary.catalogDisplayCurrency?.toCurrencyEnum(),
        ontripDisplayCurrency = itinerary.ontripDisplayCurrency?.toCurrencyEnum(),

        schedules = itinerary.scheduleEmbeddeds?.map { it.toDomain() },
        itineraryDays = itineraryDayRelations?.map { it.toDomain(activities) },
        imageWrappers = itineraryImages?.map { it.toDomain() },
        itineraryPreTripItems = itineraryPreTripItemRelations?.map { it.toDomain() },
        regions = regionRelations?.map { it.toDomain() },
        tripTypes = tripTypes?.map { it.toDomain() },

        months = itinerary.months?.map {
            // Stored months hold only a month number, and each one is pinned to the year at the
            // moment of mapping. A stored 3 becomes March of the current year, and a value outside
            // 1 to 12 makes YearMonth throw.
            val currentYear = YearMonth.now().year
            return@map YearMonth(currentYear, it.toInt())
        },

        customDayTitles = itinerary.customDayTitles ?: false,
        durationDisplay = itinerary.durationDisplay,
        ctaButton = if (itinerary.ctaButtonText == null || itinerary.ctaButtonBehavior == null) {
            // The button needs both text and behavior; if either one is missing, there is no
            // button at all.
            null
        } else {
            // Both !! operators are covered by the null check above. The behavior value goes
            // through toInt before toCtaBehavior maps it.
            CtaButton(
                text = itinerary.ctaButtonText!!,
                behavior = itinerary.ctaButtonBehavior!!.toInt().toCtaBehavior()
            )
        },
        isFavorite = isFavorite
    )

/**
 * Any date for which toISODateTime returns null is dropped from the list, but a null start or end
 * stays null.
 */
fun ScheduleEmbedded.toDomain() =
    Schedule(
        end = end?.toISODateTime(),
        dates = dates?.mapNotNull { it.toISODateTime() },
        start = start?.toISODateTime(),
        enabled = enabled
    )

/*
 * Converts each group of sync records into cache entities or relations, saves them, and hands
 * later groups id-keyed lookups of what the cache then holds. The class is a plain function
 * object, so all the work happens in one invoke call. Every group is read by a fixed string key,
 * and each record's data is cast to the DTO type expected for that key. Currencies, activities,
 * countries, regions, pre-trip item types, pre-trip items, trip types, timeline types and
 * transport types each feed a map used by later mappings.
 */
package com.solvodex.client.v2.data.cache

import com.solvodex.client.v2.data.mapper.toEntity
import com.solvodex.client.v2.data.mapper.toRelation
import com.solvodex.client.v2.data.models.dto.ActivityDto
import com.solvodex.client.v2.data.models.dto.CountryDto
import com.solvodex.client.v2.data.models.dto.CurrencyDto
import com.solvodex.client.v2.data.models.dto.ItineraryDto
import com.solvodex.client.v2.data.models.dto.OntripDocumentDto
import com.solvodex.client.v2.data.models.dto.PreTripItemDto
import com.solvodex.client.v2.data.models.dto.PreTripItemTypeDto
import com.solvodex.client.v2.data.models.dto.RegionDto
import com.solvodex.client.v2.data.models.dto.TimelineTypeDto
import com.solvodex.client.v2.data.models.dto.TourDto
import com.solvodex.client.v2.data.models.dto.TourOperatorDto
import com.solvodex.client.v2.data.models.dto.TransportTypeDto
import com.solvodex.client.v2.data.models.dto.TripTypeDto
import com.solvodex.client.v2.data.models.dto.UserDto
import com.solvodex.client.v2.data.models.response.ClientSyncResponse

/**
 * Saves the synced data in dependency order; lookup maps are read back from the cache
 * after each save so later mappings can reference the stored rows.
 */
internal class CacheImplSaveSyncDataTransaction(
    private val syncData: Map<String, List<ClientSyncResponse>>,
    private val cache: CacheImpl
) : () -> Unit {

    override fun invoke() {
        // A missing key yields an empty list, which is still passed to the save call. A record
        // whose data is not a CurrencyDto makes the cast throw ClassCastException, which stops
        // every save after this one.
        val currencyEntities = syncData["currency"]?.map { (it.data as CurrencyDto).toEntity(it.version) } ?: listOf()
        cache.saveCurrency(currencyEntities)

        // The map is built from a fresh cache read, so it holds rows stored before this sync as
        // well as the ones just saved. With associateBy, a repeated id keeps the last row read.
        val currencyMap = cache.getCurrencies().associateBy { it.currencyId }

        val tourOperatorRelations = syncData["tour_operator"]?.map { (it.data as TourOperatorDto).toRelation(it.version) } ?: listOf()
        cache.saveTourOperator(tourOperatorRelations)

        val ontripDocumentEntities = syncData["ontrip_document"]?.map { (it.data as OntripDocumentDto).toEntity(it.version) } ?: listOf()
        cache.saveOntripDocument(ontripDocumentEntities)

        // Activity, country and itinerary mapping receive currencyMap, so currencies must be saved
        // first.
        val activityRelations = syncData["activity"]?.map { (it.data as ActivityDto).toRelation(it.version, currencyMap) } ?: listOf()
        cache.saveActivity(activityRelations)

        val activityMap = cache.getActivities().associateBy { it.activity.activityId }

        val countryRelations = syncData["country"]?.map { (it.data as CountryDto).toRelation(it.version, currencyMap) } ?: listOf()
        cache.saveCountry(countryRelations)

        val countryMap = cache.getCountries().associateBy { it.country.countryId }

        val regionRelations = syncData["region"]?.map { (it.data as RegionDto).toRelation(it.version, countryMap) } ?: listOf()
        cache.saveRegion(regionRelations)

        val regionMap = cache.getRegions().associateBy { it.region.regionId }

        val preTripItemTypeEntities = syncData["pre_trip_item_type"]?.map { (it.data as PreTripItemTypeDto).toEntity(it.version) } ?: listOf()
        cache.savePreTripItemType(preTripItemTypeEntities)

        val preTripItemTypeMap = cache.getPreTripItemTypes().associateBy { it.preTripItemTypeId }

        val preTripItemRelations = syncData["pre_trip_item"]?.mapNotNull {
            val dto = it.data as PreTripItemDto
            // Pre-trip items whose type id is not in preTripItemTypeMap are dropped by mapNotNull
            // rather than saved. For example, if an item refers to type 7 and no type 7 is cached,
            // that item is skipped.
            preTripItemTypeMap[dto.preTripItemTypeId]?.let { itemType ->
                dto.toRelation(it.version, itemType)
            }
        } ?: listOf()

        cache.savePreTripItem(preTripItemRelations)

        // Both itineraries and tours take this map, so it must be read after savePreTripItem.
        val preTripItemMap = cache.getPreTripItems().associateBy { it.preTripItem.preTripItemId }

        val tripTypeEntities = syncData["trip_type"]?.map { (it.data as TripTypeDto).toEntity(it.version) } ?: listOf()
        cache.saveTripType(tripTypeEntities)

        val tripTypeMap = cache.getTripTypes().associateBy { it.tripTypeId }

        // Itinerary mapping depends on five earlier lookups: regions, trip types, pre-trip items,
        // activities and currencies. All of them are saved and read back above this step.
        val itineraryRelations = syncData["itinerary"]?.map {
            (it.data as ItineraryDto).toRelation(
                version = it.version,
                allRegionRelations = regionMap,
                allTripTypes = tripTypeMap,
                allPreTripItemRelations = preTripItemMap,
                allActivities = activityMap,
                allCurrencies = currencyMap
            )
        } ?: listOf()
        cache.saveItinerary(itineraryRelations)

        val timelineTypeEntities = syncData["timeline_type"]?.map { (it.data as TimelineTypeDto).toEntity(it.version) } ?: listOf()
        cache.saveTimelineType(timelineTypeEntities)

        val timelineTypeMap = cache.getTimelineTypes().associateBy { it.timelineTypeId }

        val transportTypeEntities = syncData["transport_type"]?.map { (it.data as TransportTypeDto).toEntity(it.version) } ?: listOf()
        cache.saveTransportType(transportTypeEntities)

        val transportTypeMap = cache.getTransportTypes().associateBy { it.transportTypeId }

        // Users are mapped here but not saved until tours are mapped as well. A failed tour cast
        // therefore means no user save is reached.
        val userEntities = syncData["user"]?.map { (it.data as UserDto).toEntity(it.version) } ?: listOf()

        val tourRelations = syncData["tour"]?.map {
            (it.data as TourDto).toRelation(
                version = it.version,
                allCurrencies = currencyMap,
                allTimelineTypes = timelineTypeMap,
                allTransportTypes = transportTypeMap,
                allActivities = activityMap,
                allPreTripItemRelations = preTripItemMap
            )
        } ?: listOf()

        // Users are saved before tours.
        cache.saveUser(userEntities)
        cache.saveTour(tourRelations)
    }
}

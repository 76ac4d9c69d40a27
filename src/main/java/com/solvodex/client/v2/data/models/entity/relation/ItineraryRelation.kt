/*
 * Room builds this result from one itinerary row plus the rows linked to it. The ItineraryEntity
 * columns are embedded directly, and Room loads each @Relation field separately, matching on the
 * parent's key. Currency is matched by currencyId. Every other relation is keyed by planId.
 * Regions and trip types are reached through junction tables rather than by a direct foreign key.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.ItineraryDayEntity
import com.solvodex.client.v2.data.models.entity.ItineraryEntity
import com.solvodex.client.v2.data.models.entity.ItineraryImageEntity
import com.solvodex.client.v2.data.models.entity.ItineraryPreTripItemEntity
import com.solvodex.client.v2.data.models.entity.RegionEntity
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndRegionJoin
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndTripTypeJoin
import com.solvodex.client.v2.data.models.entity.TripTypeEntity

/**
 * The parent's planId is matched against planId in the days table, but against itineraryId in the
 * images table, the pre-trip items table and both junction tables. Where a projection is given,
 * Room reads only the listed columns. Each listed name must therefore exist in the target table.
 * Days and pre-trip items are mapped to the relation types ItineraryDayRelation and
 * ItineraryPreTripItemRelation, while the named entity class supplies the queried table.
 */
data class ItineraryRelation (
    @Embedded val itinerary:               ItineraryEntity
  , @Relation(
        parentColumn = "currencyId",
        entityColumn = "currencyId"
    ) val currency:                        CurrencyEntity?

  , @Relation(
        entity        = ItineraryDayEntity::class,
        parentColumn  = "planId",
        entityColumn  = "planId",
        projection    = ["dayId", "planId", "day"]
  ) val itineraryDayRelations:           List<ItineraryDayRelation>?

  , @Relation(
        parentColumn  = "planId",
        entityColumn  = "itineraryId",
        projection    = [
            "itineraryImageId", "itineraryId", "imageId", "path", "isPrimary"
        ]
    ) val itineraryImages: List<ItineraryImageEntity>?

  , @Relation(
        entity        = ItineraryPreTripItemEntity::class,
        parentColumn  = "planId",
        entityColumn  = "itineraryId",
        projection    = ["itineraryPreTripItemId", "itineraryId", "preTripItemId", "required"]
  ) val itineraryPreTripItemRelations:    List<ItineraryPreTripItemRelation>?

  , @Relation(
        entity        = RegionEntity::class,
        parentColumn  = "planId",
        entityColumn  = "regionId",
        associateBy   = Junction(
            value     = ItineraryAndRegionJoin::class,
            parentColumn = "itineraryId",
            entityColumn = "regionId"
        )
  ) val regionRelations:                   List<RegionRelation>?

  , @Relation(
        entity        = TripTypeEntity::class,
        parentColumn  = "planId",
        entityColumn  = "tripTypeId",
        associateBy   = Junction(
            value     = ItineraryAndTripTypeJoin::class,
            parentColumn = "itineraryId",
            entityColumn = "tripTypeId"
        ),
        projection    = ["tripTypeId", "tripType"]
    )
  val tripTypes: List<TripTypeEntity>?

)

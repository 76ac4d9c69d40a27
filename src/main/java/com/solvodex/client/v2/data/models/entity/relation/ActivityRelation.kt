/*
 * Room result shape that gathers an activity with its images, document rows, ratings and currency,
 * each loaded by a separate query keyed on the activity row.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity
import com.solvodex.client.v2.data.models.entity.ActivityEntity
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity
import com.solvodex.client.v2.data.models.entity.CurrencyEntity

data class ActivityRelation(
    @Embedded val activity: ActivityEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "activityId"
    )
    val activityImages: List<ActivityImageEntity>?,
    @Relation(
        entity = ActivityDocumentEntity::class,
        parentColumn = "id",
        entityColumn = "activityId"
    )
    val documentRelations: List<ActivityDocumentRelation>?,
    @Relation(
        parentColumn = "id",
        entityColumn = "activityId"
    )
    val ratings: List<ActivityRatingEntity>?,
    @Relation(
        parentColumn = "currency",
        entityColumn = "name"
    )
    val currency: CurrencyEntity?
)

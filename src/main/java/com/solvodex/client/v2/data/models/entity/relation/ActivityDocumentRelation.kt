/*
 * Room result shape that loads an activity document row with the on-trip document it points to.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity

data class ActivityDocumentRelation(
    @Embedded val activityDocument: ActivityDocumentEntity,
    @Relation(
        parentColumn = "documentId",
        entityColumn = "id"
    )
    val ontripDocument: OntripDocumentEntity?
)

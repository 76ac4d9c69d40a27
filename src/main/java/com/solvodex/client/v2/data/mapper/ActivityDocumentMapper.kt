/*
 * Converts activity documents between the network DTO, the database entity with its linked ontrip
 * document, and the domain model. Both directions drop the item by returning null when the linked
 * document is missing. Only the DTO-to-entity path logs that case.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.AssignTo
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.models.dto.ActivityDocumentDto
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation
import com.solvodex.client.v2.domain.model.ActivityDocument

private const val TAG = "ActivityDocumentMapper"

internal fun ActivityDocumentDto.toRelation(
    ontripDocumentEntity: OntripDocumentEntity
): ActivityDocumentRelation? {
    // A null entity makes the relation null as well, so callers must filter out nulls.
    return this.toEntity()?.let { ActivityDocumentRelation(it, ontripDocumentEntity) }
}

internal fun ActivityDocumentDto.toEntity(): ActivityDocumentEntity? {
    val ontripDocumentId = document?.id
    return if (ontripDocumentId != null) {
        ActivityDocumentEntity(
            activityDocumentId = this.activityDocumentId,
            sequence = this.sequence,
            ontripDocumentId = ontripDocumentId)
    } else {
        // The log extras carry the activity document id, plus the DET assignment tag when that tag
        // is non-null.
        buildMap {
            put("activity_document_id", activityDocumentId.toString())
            AssignTo.DET.tag?.let { put("assign_to", it) }
        }.let { Logger.log(Logger.Priority.ERROR, TAG, "OntripDocument is null", null, it) }
        null
    }
}

internal fun ActivityDocumentRelation.toDomain(): ActivityDocument? {
    // Without a linked ontrip document the activity document cannot be built and is dropped,
    // without the logging the DTO path does.
    val document = ontripDocument?.toDomain()
    return if (document != null) {
        ActivityDocument(
            activityDocumentId = activityDocument.activityDocumentId,
            sequence = activityDocument.sequence,
            ontripDocument = document,
        )
    } else {
        null
    }
}

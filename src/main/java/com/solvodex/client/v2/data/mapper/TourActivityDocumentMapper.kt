/*
 * Turns on-trip document DTOs into flat document entities, and expands those entities into domain
 * ActivityDocument objects that each wrap an OntripDocument.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.enum_.toOntripDocumentType
import com.solvodex.client.v2.data.models.dto.OntripDocumentDto
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity
import com.solvodex.client.v2.domain.model.ActivityDocument
import com.solvodex.client.v2.domain.model.OntripDocument

/**
 * TourActivityDocument mapping functions
 */

fun OntripDocumentDto.toTourActivityDocumentEntity(): TourActivityDocumentEntity {
    // A missing deepLink becomes false and a missing sequence becomes 0, so the entity always
    // holds concrete values; for example, a DTO with a null sequence is stored with sequence 0.
    return TourActivityDocumentEntity(
        documentId = this.id,
        name = this.name,
        link = this.link,
        type = this.type,
        deepLink = this.deepLink ?: false,
        sequence = this.sequence ?: 0
    )
}

fun TourActivityDocumentEntity.toActivityDocument(): ActivityDocument {
    // The single documentId fills both activityDocumentId and ontripDocumentId, and the raw type
    // becomes an enum only when it is non-null.
    return ActivityDocument(
        activityDocumentId = this.documentId,
        sequence = this.sequence,
        ontripDocument = OntripDocument(
            ontripDocumentId = this.documentId,
            name = this.name,
            link = this.link,
            type = this.type?.toOntripDocumentType(),
            deepLink = this.deepLink
        )
    )
}

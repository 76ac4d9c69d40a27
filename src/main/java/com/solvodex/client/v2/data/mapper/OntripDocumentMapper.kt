/*
 * Maps on-trip documents from DTO to stored entity, from entity back to DTO, and from entity to
 * domain model. The entity stores a version that the caller supplies, and neither reverse mapping
 * carries that version forward.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.enum_.toOntripDocumentType
import com.solvodex.client.v2.data.models.dto.OntripDocumentDto
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity
import com.solvodex.client.v2.domain.model.OntripDocument

internal fun OntripDocumentDto.toEntity(
    version: Long,
): OntripDocumentEntity {
    return OntripDocumentEntity(
        ontripDocumentId = this.id,
        version = version,
        name = this.name,
        link = this.link,
        type = this.type,
        deepLink = this.deepLink ?: false,
    )
}

/**
 * The rebuilt DTO takes its fields from the entity; the version is not carried over, and the last
 * constructor argument is passed positionally as null.
 */
internal fun OntripDocumentEntity.toDto(): OntripDocumentDto {
    return OntripDocumentDto(
        id = this.ontripDocumentId,
        name = this.name,
        link = this.link,
        type = this.type,
        deepLink = this.deepLink,
        null,
    )
}

internal fun OntripDocumentEntity.toDomain(): OntripDocument {
    return OntripDocument(
        ontripDocumentId = this.ontripDocumentId,
        name = this.name,
        link = this.link,
        type = this.type?.toOntripDocumentType(),
        deepLink = this.deepLink,
    )
}

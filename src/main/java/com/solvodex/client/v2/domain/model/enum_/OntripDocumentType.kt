package com.solvodex.client.v2.domain.model.enum_

/**
 * Two kinds of OntripDocumentType: a FILE or a LINK.
 */
enum class OntripDocumentType {
    FILE,
    LINK
}

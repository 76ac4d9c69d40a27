/*
 * Immutable on-trip document value with name, link, optional type and deep-link flag, plus a
 * derived extension.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.OntripDocumentType

data class OntripDocument(
    val ontripDocumentId: Long,
    val name: String,
    val link: String,
    val type: OntripDocumentType?,
    val deepLink: Boolean
) {
    /**
     * Text after the last dot, only for FILE type: "a/b.pdf" gives "pdf", while a link with no dot
     * yields the whole link.
     */
    val fileExtension: String?
        get() = if (type == OntripDocumentType.FILE) link.split(".").lastOrNull() else null
}

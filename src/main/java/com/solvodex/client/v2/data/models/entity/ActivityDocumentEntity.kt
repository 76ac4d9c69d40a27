/*
 * Plain data holder pairing two document ids with an Int sequence.
 */
package com.solvodex.client.v2.data.models.entity

data class ActivityDocumentEntity(
    val activityDocumentId: Long,
    val ontripDocumentId: Long,
    val sequence: Int
)

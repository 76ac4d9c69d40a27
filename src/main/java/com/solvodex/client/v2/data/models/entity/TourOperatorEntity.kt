/*
 * Holds one tour operator's record as an immutable data class whose instances compare equal when
 * all fields match.
 */
package com.solvodex.client.v2.data.models.entity

/**
 * Only the id, version, name and code are non-null; every other field may be absent and needs a
 * null check.
 */
data class TourOperatorEntity(
    val tourOperatorId: Long,
    val version: Long,
    val name: String,
    val code: String,
    val email: String?,
    val url: String?,
    val bio: String?,
    val tripTypeText: String?,
    val searchBarText: String?,
    val searchBarTitle: String?,
    val externalPaymentProcessing: Boolean?,
    val paymentUrl: String?,
    val hideAlternativesForPrepaid: Boolean?,
    val allowCustomActivities: Boolean?,
    val logoEmbedded: ImageEmbedded?,
    val twistWorkspaceId: String?,
    val ctaButtonText: String?,
    val ctaButtonBehavior: Int?
)

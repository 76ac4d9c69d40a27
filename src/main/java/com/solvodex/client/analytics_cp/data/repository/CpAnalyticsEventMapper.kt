/*
 * Conversions between domain events, stored rows and the request body. Saving leaves eventId to
 * Room, the request body holds only each event's params, and reading back carries the row id with
 * a mutable copy of params.
 */
package com.solvodex.client.analytics_cp.data.repository

import com.solvodex.client.analytics_cp.data.db.entity.CpAnalyticsEventEntity
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent

fun CpAnalyticsEvent.toEntity(userId: Long) =
    CpAnalyticsEventEntity(
        userId = userId,
        timestamp = timestamp,
        params = params
    )

fun List<CpAnalyticsEvent>.toDto(): List<Map<String, Any?>> = map(CpAnalyticsEvent::params)

fun List<CpAnalyticsEvent>.toIds(): List<Long> = map(CpAnalyticsEvent::eventId)

fun CpAnalyticsEventEntity.toDomain() = CpAnalyticsEvent(
    eventId = eventId,
    params = params.toMutableMap()
)

fun List<CpAnalyticsEventEntity>.toDomain(): List<CpAnalyticsEvent> = map(CpAnalyticsEventEntity::toDomain)

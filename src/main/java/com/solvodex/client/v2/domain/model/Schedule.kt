/*
 * Holds optional Joda start, end and dates plus an enabled flag; as a plain class, equality is by
 * reference.
 */
package com.solvodex.client.v2.domain.model

import org.joda.time.DateTime

class Schedule(
    val end: DateTime?,
    val dates: List<DateTime>?,
    val start: DateTime?,
    val enabled: Boolean
)

package com.solvodex.client.v2.domain.model

import org.joda.time.DateTime
import org.joda.time.Minutes

/**
 * Elapsed time truncates to whole minutes, so a position 3 min 59 s old is not yet outdated.
 */
data class UserLatestPosition(
    val timestamp: DateTime?,
    val latitude: Double,
    val longitude: Double
) {
    // A position without a timestamp or older than three minutes counts as outdated.
    fun isOutdated() = this.timestamp == null || Minutes.minutesBetween(this.timestamp, DateTime.now()).minutes > 3
}

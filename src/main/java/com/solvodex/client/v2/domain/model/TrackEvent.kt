/*
 * Records one tracked event on a screen; only event and screen are required, the rest is optional
 * context.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.EventEnum
import org.joda.time.DateTime

data class TrackEvent(
    val event: EventEnum,
    val screen: String,
    val previousScreen: String?,
    val ts: DateTime?,      //Timestamp
    val tourId: Long?,
    val itineraryGroupId: Long?,
    val tripFlowId: Long?,
    val userTripFlowId: Long?,
    val url: String?
)

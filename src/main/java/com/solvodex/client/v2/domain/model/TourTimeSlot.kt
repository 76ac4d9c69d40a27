/*
 * Holds one tour time slot's display texts, transport settings, activities and timeline, and
 * derives which activities carry coordinates.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.Order
import com.solvodex.client.v2.domain.model.enum_.ShowType
import org.joda.time.DateTime

data class TourTimeSlot(
    val tourTimeSlotId: Long,
    val type: ShowType,
    val title: String?,
    val transportPerActivity: Boolean?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val image: Image?,
    val nextTransportType: TransportType?,
    val transportText: String?,
    val orderBy: Order?,
    val showTransport: Boolean?,
    val activities: List<TourActivity>?,
    val timeline: Timeline
) {
    data class Timeline(
        val type: TimelineType?,
        val time: DateTime
    )

    /**
     * Null when activities is null; otherwise only activities with non-null coordinates, possibly
     * empty.
     */
    val activitiesWithCoordinates: List<TourActivity>?
        get() = activities ?.filter { it.coordinates != null }

    /**
     * False both for null activities and when no activity has coordinates.
     */
    val hasActivitiesWithCoordinates: Boolean
        get() = !activitiesWithCoordinates.isNullOrEmpty()
}

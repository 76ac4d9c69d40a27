/*
 * Holds one tour day and counts its activities with coordinates, plus where a slot falls among the
 * slots that have them.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.ShowType

data class TourDay(
    val tourDayId: Long,
    val daySpan: Int,
    val sequence: Int,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val image: Image?,
    val type: ShowType?,
    val kmlFile: String?,
    val tourTimeSlots: List<TourTimeSlot>?
) {
    fun getActivitiesWithCoordinatesCount(): Int {
        var count = 0
        tourTimeSlots?.forEach { slot ->
            count += slot.activitiesWithCoordinates?.size ?: 0
        }
        return count
    }

    /**
     * Matches slots by id and counts only slots with coordinates, up to and including the match;
     * e.g. slots A (coordinates), B (none), C (coordinates) give C index 1, and null slots give
     * -1.
     */
    fun getSlotDisplayIndex(current: TourTimeSlot): Int {
        var index = -1
        var found = false
        tourTimeSlots?.forEach { slot ->
            if (!found) {
                if (slot.hasActivitiesWithCoordinates) index++
                if (slot.tourTimeSlotId == current.tourTimeSlotId) found = true
            }
        }
        return index
    }
}

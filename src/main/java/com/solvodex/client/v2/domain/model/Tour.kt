/*
 * Models a tour as an immutable value and derives from its nested days, slots, activities,
 * participants and pre-trip items what callers need: the day a moment falls in, each day's dates,
 * map coordinates and slot lookups. Day dates are not stored; getDatesRange rebuilds them from
 * startDate and each day's daySpan, and getCurrentDayNumber relies on it. Several accessors turn
 * null lists into empty results, while tourDaysSize and bounds return null.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.base.withTimeAtEndOfDay
import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.domain.model.enum_.CurrencyEnum
import com.solvodex.client.v2.domain.model.enum_.LocationSharing
import org.joda.time.DateTime
import org.joda.time.Interval

data class Tour(
    val tourId: Long,
    val version: Long,
    val name: String,
    val description: String?,
    override val startDate: DateTime,
    override val startDatetime: DateTime,
    override val endDate: DateTime?,
    val dayCount: Int,
    val displayCurrency: CurrencyEnum,
    val branchioLink: String?,
    val cost: Double?,
    val coverImage: Image?,
    val currency: Currency?,
    val costPrefix: String?,
    val costUnit: String?,
    val kmlFile: String?,
    val tourDays: List<TourDay>?,
    val tourParticipants: List<TourParticipant>?,
    val tourPreTripItems: List<TourPreTripItem>?,
    override val positionTrackStartDatetime: DateTime?,
    override val positionTrackEndDatetime: DateTime?,
    val stub: Boolean,
    val locationSharing: LocationSharing
) : Dates {
    
    val hasPreTripItems: Boolean
        get() = tourPreTripItems.isNullOrEmpty().not()

    fun getPreTripItemsByType(type: PreTripItemType): List<TourPreTripItem> {
        return tourPreTripItems?.filter { it.preTripItem.preTripItemType == type }.orEmpty()
    }

    // One item per type (the one with the lowest sequence), ordered by that item's sequence
    val preTripItemTypes: List<PreTripItemType>
        get() = tourPreTripItems
            ?.groupBy { it.preTripItem.preTripItemType }
            ?.mapValues { it.value.minByOrNull { tpti -> tpti.sequence } }
            ?.values
            ?.filterNotNull()
            ?.sortedBy { it.sequence }
            ?.map { it.preTripItem.preTripItemType }
            .orEmpty()
    
    val tourDaysSize: Int?
        get() = tourDays?.size

    /**
     * Keeps only guides other than the current user who have a phone number.
     */
    val guidesWithPhones: List<TourParticipantUser>
        get() = tourParticipants
            ?.filter { it.isUserSelf.not() && it.isGuide && it.tourParticipantUser.phone != null }
            ?.map { it.tourParticipantUser }
            .orEmpty()

    /**
     * Returns a one-based day: 1 until today is strictly after startDate, the day count (or 1
     * without days) once endDate is reached, otherwise the first day whose range contains today.
     */
    fun getCurrentDayNumber(today: DateTime): Int {
        if (today > startDate) {
            return if (endDate != null && today >= endDate) {
                tourDaysSize ?: 1
            } else {
                // Interval excludes its end, so each range is stretched to the end of its last
                // date; a one-date day uses its start date for both ends.
                val indexOfSlot = tourDays
                    ?.indices
                    ?.map { getDatesRange(it) }
                    ?.map { Interval(it.first, (it.second ?: it.first).withTimeAtEndOfDay()) }
                    ?.indexOfFirst { it.contains(today) } ?: -1
                val currentDay = indexOfSlot + 1
                when {
                    // No matching day, or no days at all, falls back to day 1.
                    currentDay == 0 -> 1
                    currentDay > tourDaysSize ?: 1 -> tourDaysSize ?: 1
                    else -> currentDay
                }
            }
        } else {
            return 1
        }
    }

    /**
     * Accumulates daySpan over days 0..dayIndex: with spans 1 and 3 from start S, day 0 gives (S,
     * null) and day 1 gives (S+1, S+3). The second value is null for one-date days. With days
     * present, dayIndex must be below their count; without days every index gives (startDate,
     * null).
     */
    fun getDatesRange(dayIndex: Int): Pair<DateTime, DateTime?> {
        return if (tourDays.isNullOrEmpty()) {
            Pair(startDate, null)
        } else {
            var prevDate = startDate.minusDays(1)
            var nextDate = startDate.minusDays(1)
            for (i in 0..dayIndex) {
                val daySpan = tourDays[i].daySpan
                prevDate = nextDate.plusDays(1)
                nextDate = nextDate.plusDays(daySpan)
            }
            Pair(prevDate, if (prevDate == nextDate) null else nextDate)
        }
    }
    
    /**
     * Gathers every non-null activity coordinate across all days and slots in order; null when
     * none exist.
     */
    val bounds: List<Coordinates>?
        get() = tourDays
            ?.mapNotNull { tourDay ->
                tourDay.tourTimeSlots?.mapNotNull { tourTimeSlot ->
                    tourTimeSlot.activities?.mapNotNull { tourActivity ->
                        tourActivity.coordinates
                    }
                }?.flatten()
            }
            ?.flatten()
            ?.ifEmpty { null }
    
    /**
     * Searches only days whose tourDayId equals dayId, and matches only when activityId is a Long.
     * The loops never stop early, so the last matching slot wins.
     */
    fun getTimeSlotByActivityId(dayId: Long, activityId: Any): IndexedSlot? {
        var indexedSlot: IndexedSlot? = null
        tourDays?.forEachIndexed { dayIndex, tourDay ->
            if (tourDay.tourDayId == dayId) {
                tourDay.tourTimeSlots?.forEachIndexed { slotIndex, tourTimeSlot ->
                    val found = tourTimeSlot.activities?.firstOrNull { it.tourActivityId == (activityId as? Long) }
                    found?.let {
                        indexedSlot = IndexedSlot(
                            dayIndex = dayIndex,
                            slotIndex = slotIndex,
                            slot = tourTimeSlot
                        )
                    }
                }
            }
        }
        return indexedSlot
    }
}

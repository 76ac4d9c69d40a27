/*
 * Holds an itinerary's catalog data and derives values from its nullable lists: day count, total
 * day span, preview text and cover image. getDaysRange turns the sequence-ordered day spans into
 * 1-based day numbers. A null list counts as empty.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.ItineraryDay
import com.solvodex.client.v2.domain.model.enum_.CurrencyEnum
import org.joda.time.YearMonth

data class Itinerary(
    val itineraryId: Long,
    val version: Long,
    val name: String,
    val sequence: Int,
    val description: String?,
    val highlights: String?,
    val notes: String?,
    val packingTips: String?,
    val coverImage: Image?,
    val routeMapImage: Image?,
    val branchioLink: String?,
    val cost: Double?,
    val currency: Currency?,
    val costPrefix: String?,
    val costUnit: String?,
    val bookingUrl: String?,

    val catalogDisplayCurrency: CurrencyEnum?,
    val ontripDisplayCurrency: CurrencyEnum?,

    val schedules: List<Schedule>?,
    val itineraryDays: List<ItineraryDay>?,
    val imageWrappers: List<GalleryImage.ImageWrapper>?,
    val itineraryPreTripItems: List<ItineraryPreTripItem>?,
    val regions: List<Region>?,
    val tripTypes: List<TripType>?,
    val months: List<YearMonth>?,
    val customDayTitles: Boolean,
    val durationDisplay: String?,
    val ctaButton: CtaButton?,
    val isFavorite: Boolean
) {
    val daysCount: Int
        get() = itineraryDays?.size ?: 0

    /**
     * Sums daySpan, so a multi-day entry counts for more than one day, unlike daysCount; a null
     * list gives 0.
     */
    val durationDays: Int
        get() = itineraryDays?.sumOf { it.daySpan } ?: 0

    /**
     * Falls back to highlights when description is null or empty.
     */
    val previewText: String?
        get() = if (description.isNullOrEmpty()) highlights else description

    val shareText: String?
        get() = branchioLink

    /**
     * Возвращает пару (start, end) дней для указанного индекса в списке itineraryDays, отсортированном по sequence.
     * end == null, если диапазон однодневный/без расширения.
     */
    fun getDaysRange(dayIndex: Int): Pair<Int, Int?> {
        val sorted = itineraryDays?.sortedBy { it.sequence }
        if (sorted.isNullOrEmpty()) return 0 to null

        // По сути: считаем накопленные span по всем дням до и включая выбранный
        var start = 0
        var endExclusive = 0
        // Each pass starts the day after the previous entry's last day and adds its span; with
        // spans 1 then 3, index 1 gives start 2 and end 4. An index past the list throws, and a
        // negative one returns 0 to null.
        for (i in 0..dayIndex) {
            start = endExclusive + 1
            endExclusive += sorted[i].daySpan
        }
        // A span of 1 leaves end equal to start, so end becomes null.
        val end = endExclusive.takeIf { it != start }
        return start to end
    }

    /**
     * Uses the lowest-sequence wrapper's image only when no cover image is set.
     */
    val coverImageOrFirst: Image?
        get() = coverImage
            ?: imageWrappers?.sortedBy { it.sequence }?.firstOrNull()?.image
}

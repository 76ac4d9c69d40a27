/*
 * Implements the mapper by building list items from errors, loading rows, itineraries and tours,
 * and by formatting price text through string resources. Card mappers choose the item subtype from
 * the requested style and return null for styles they do not handle. Images go through the
 * injected image mapper with the given settings. Price formatting is layered: mapPriceRange
 * decides which bounds exist and adds from/to wording, then passes each bound to mapPrice, which
 * rounds the cost, detects free prices and places the currency symbol.
 */
package com.solvodex.client.ui.common

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.image.ImageMapper
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.toUiKitImageWithDefaultConfig
import com.solvodex.client.v2.domain.model.Currency
import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.SettingsImage
import com.solvodex.client.v2.domain.model.Tour
import com.solvodex.client.v2.domain.model.enum_.Align
import com.solvodex.client.v2.domain.model.enum_.PriceLevel
import org.joda.time.format.DateTimeFormat
import java.util.Locale
import kotlin.math.roundToInt

class CommonUiMapperImpl(
    private val resources: Resources,
    private val imageMapper: ImageMapper,
): CommonUiMapper {

    /**
     * The title is the custom message if given, otherwise the error's localized message, otherwise
     * the default error string, so a null error with no custom message still shows text.
     */
    override fun mapFullScreenError(
        error: Throwable?,
        customMessage: String?,
        showRetryButton: Boolean,
        payload: Any?
    ) = listOf(
        FullScreenStateItem(
            uniqueProperty = CommonUiMapper.KEY_ERROR,
            image = ResourceImage(R.drawable.img_uikit_ghost),
            title = customMessage ?: error?.localizedMessage
            ?: resources.getString(R.string.error_default),
            subTitle = null,
            button = if (showRetryButton) {
                // A null payload falls back to KEY_ERROR, so a retry tap always carries a value.
                FullScreenStateItem.Button(
                    text = resources.getString(R.string.button_retry),
                    payload = payload ?: CommonUiMapper.KEY_ERROR
                )
            } else {
                null
            }
        )
    )

    /**
     * Indices run from 0 up to but not including count, so 3 gives rows 0, 1 and 2, and zero or a
     * negative count gives an empty list.
     */
    override fun mapRowLoadings(count: Int): List<Item> = 0.until(count).map { i ->
        RowLoadingItem(i)
    }

    /**
     * Only SINGLE and SLIDER produce cards. Both share the key, image, caption and texts and
     * differ only in item subtype and style.
     */
    override fun mapItinerary(
        itinerary: Itinerary,
        style: CardActivityItem.Style,
        settings: SettingsImage,
    ) = when (style) {
        CardActivityItem.Style.SINGLE -> CardActivityItem.Big(
            uniqueProperty = CommonUiMapper.KEY_ITINERARY_PREFIX + itinerary.itineraryId,
            image = itinerary.coverImageOrFirst.toUiKitImageWithDefaultConfig(imageMapper,
                settings
            ),
            caption = getDuration(itinerary),
            title = itinerary.name,
            description = itinerary.previewText,
            style = CardActivityItem.Style.SINGLE,
            parcel = itinerary,
        )
        CardActivityItem.Style.SLIDER -> CardActivityItem.Slider(
            uniqueProperty = CommonUiMapper.KEY_ITINERARY_PREFIX + itinerary.itineraryId,
            image = itinerary.coverImageOrFirst.toUiKitImageWithDefaultConfig(imageMapper,
                settings
            ),
            caption = getDuration(itinerary),
            title = itinerary.name,
            description = itinerary.previewText,
            style = CardActivityItem.Style.SLIDER,
            parcel = itinerary,
        )
        else -> null
    }

    /**
     * Tours are mapped only in SINGLE style. Every other style returns null.
     */
    override fun mapTour(
        tour: Tour,
        style: CardActivityItem.Style,
        settings: SettingsImage,
    ) = when (style) {
        CardActivityItem.Style.SINGLE -> CardActivityItem.Big(
            uniqueProperty = CommonUiMapper.KEY_TOUR_PREFIX + tour.tourId,
            image = tour.coverImage.toUiKitImageWithDefaultConfig(imageMapper, settings),
            caption = when (tour.dayCount) {
                // A one-day tour shows only its start date. Any other day count, including 0,
                // fills the days string with both dates, using an empty end when endDate is null.
                1 -> tour.startDate.toString(TOUR_DATE_FORMATTER)
                else -> resources.getString(R.string.my_trips_days,
                    tour.startDate.toString(
                        TOUR_DATE_FORMATTER),
                    tour.endDate?.toString(TOUR_DATE_FORMATTER) ?: "")
            },
            title = tour.name,
            description = tour.description,
            style = CardActivityItem.Style.SINGLE,
            parcel = tour,
        )
        else -> null
    }

    /**
     * Prefers durationDisplay. Otherwise durationDays is used both as the plural quantity and as
     * the format argument.
     */
    private fun getDuration(itinerary: Itinerary): String = itinerary.durationDisplay
        ?: resources.getPlural(R.plurals.day_placeholder, itinerary.durationDays, itinerary.durationDays)

    override fun mapIncludedPrice() = resources.getString(R.string.price_payment_included)

    override fun mapPriceLevel(level: PriceLevel?): String? = when {
        level == PriceLevel.FREE -> resources.getString(R.string.price_level_free)
        // Non-free levels repeat the symbol string multiplier times: a multiplier of 3 gives three
        // symbols, and a multiplier of 0 gives an empty string.
        level != null -> resources.getString(R.string.price_level_symbol).repeat(level.multiplier)
        else -> null
    }

    override fun mapPrice(
        currency: Currency?,
        prefix: String?,
        cost: Double?,
        unit: String?
    ): String? {
        cost ?: return null

        // Ties round toward positive infinity, so 12.5 becomes 13 and 0.4 becomes 0.
        val rounded: Int = cost.roundToInt()

        // Any cost that rounds to zero, such as 0.3, is shown only as the free label, and prefix,
        // currency and unit are dropped.
        if (rounded == 0) {
            return resources.getString(R.string.price_level_free)
        }

        return with(StringBuilder()) {
            if (!prefix.isNullOrEmpty()) {
                append(prefix)
                append(" ")
            }

            if (currency != null) {
                // For example, prefix "from", cost 12 and unit "night" give "from $12 night" with
                // SYMBOL_PRE_VALUE and "from 12 $ night" with VALUE_PRE_SYMBOL.
                when (currency.align) {
                    Align.SYMBOL_PRE_VALUE -> {
                        append(currency.symbol)
                        append(rounded)
                    }
                    Align.VALUE_PRE_SYMBOL -> {
                        append(rounded)
                        append(" ")
                        append(currency.symbol)
                    }
                }
            } else {
                append(rounded)
            }

            if (!unit.isNullOrEmpty()) {
                append(" ")
                append(unit)
            }

            return@with toString()
        }
    }

    override fun mapPriceRange(
        currency: Currency?,
        prefix: String?,
        min: Double?,
        max: Double?,
        unit: String?
    ): String? = if (min != null && max != null) {
        // The prefix goes only on the min part and the unit only on the max part, so each appears
        // once in the range text. A bound that rounds to zero shows the free label inside the
        // range.
        resources.getString(R.string.price_range_placeholder,
            mapPrice(currency, prefix, min, null) ?: "",
            mapPrice(currency, null, max, unit) ?: ""
        )
    } else if (min != null) {
        // With only a minimum, the prefix is wrapped in the "from" wording, or the bare "from"
        // string replaces a null or empty prefix.
        mapPrice(currency, prefix.let {
            if (it.isNullOrEmpty()) {
                resources.getString(R.string.price_prefix_from)
            } else {
                resources.getString(R.string.price_prefix_from_placeholder, it)
            }
        }, min, unit)
    } else if (max != null) {
        // With only a maximum, the "to" wording is applied the same way.
        mapPrice(currency, prefix.let {
            if (it.isNullOrEmpty()) {
                resources.getString(R.string.price_prefix_to)
            } else {
                resources.getString(R.string.price_prefix_to_placeholder, it)
            }
        }, max, unit)
    } else {
        null
    }

    companion object {

        /**
         * Prints the month abbreviation followed by the day of month. The locale is fixed to US,
         * so month names stay English whatever the device locale.
         */
        private val TOUR_DATE_FORMATTER = DateTimeFormat.forPattern("MMM d")
            .withLocale(Locale.US)
    }
}

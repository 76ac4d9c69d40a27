/*
 * Converts the itinerary details domain state into the screen's UI state: a title, an optional
 * share menu icon, an optional bottom bar with price and call-to-action, and the list of content
 * items. mapState picks one branch by precedence: loaded content goes through mapItinerary,
 * otherwise an error becomes the common full-screen error, otherwise loading or idle yield no
 * items. mapItinerary builds the content top to bottom as an image slider, title, highlights or
 * description, a months row, a route map, and a timeline of day header and day content pairs.
 * Every item carries a fixed key from the companion as its unique property, and the menu, CTA and
 * parcel ids there are public so code outside the class can refer to them.
 */
package com.solvodex.client.ui.itinerary_details

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.BodyItem
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.common.items.ImageItem.Overlay
import com.solvodex.client.ui.common.items.ImageItem.Parcel
import com.solvodex.client.ui.common.items.ImageSliderItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.ui.common.items.TimelineDayContentItem
import com.solvodex.client.ui.common.items.TimelineDayItem
import com.solvodex.client.ui.image.ImageMapper
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.bottom_bar.BottomBarModel
import com.solvodex.client.uikit.toUiKitImageWithConfig
import com.solvodex.client.uikit.toUiKitImageWithDefaultConfig
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.uikit.toolbar.createMenuIcon
import com.solvodex.client.v2.domain.model.Currency
import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.ItineraryModel
import com.solvodex.client.v2.domain.model.SettingsImage
import com.solvodex.client.v2.domain.model.TourOperator
import com.solvodex.client.v2.domain.model.enum_.CurrencyEnum
import java.util.Locale
import org.joda.time.format.DateTimeFormat

/**
 * Holds no mutable state; all input arrives through mapState, while resources, imageMapper and
 * commonUiMapper supply strings, image conversion and shared price and error mapping.
 */
class ItineraryDetailsScreenStateMapper(
    private val resources: Resources,
    private val imageMapper: ImageMapper,
    private val commonUiMapper: CommonUiMapper
) : ScreenStateMapper<ItineraryDetailsScreenContract.DomainState, ItineraryDetailsScreenContract.UiState> {
    /**
     * Three-letter month pattern, printed in the default locale and uppercased later with
     * Locale.US, so in an English locale a March value becomes "Mar" and then "MAR".
     */
    private val monthFormat = DateTimeFormat.forPattern("MMM")

    override fun mapState(domain: ItineraryDetailsScreenContract.DomainState): ItineraryDetailsScreenContract.UiState {
        val model = domain.model.content
        // The title falls back to an empty string while content is absent, so the UI state never
        // gets a null title.
        val title = model?.itinerary?.name ?: ""
        // Menu and bottom bar are derived only from loaded content; without it the menu is empty
        // and the bottom model is null.
        val menuItems = if (model == null) emptyList() else mapMenu(model.itinerary)
        val bottomBarModel = model?.let { mapBottomModel(it.currencies, it.itinerary, it.tourOperator) }
        
        // Order matters: content wins over an error and an error wins over loading, so when
        // content and an error are both present the content is shown.
        val items = when {
            model != null -> mapItinerary(model.settings, model.itinerary, domain.isOnline)
            domain.model.error != null -> commonUiMapper.mapFullScreenError(domain.model.error)
            // Loading maps to an empty list, so it currently renders the same as the idle case.
            domain.model.loading -> mapLoadingState()
            else -> emptyList()
        }
        return ItineraryDetailsScreenContract.UiState(
            title = title,
            menu = menuItems,
            bottomModel = bottomBarModel,
            items = items
        )
    }

    /**
     * listOfNotNull drops the null branch, so the menu is either empty or holds exactly the share
     * icon, which appears only when the itinerary has share text.
     */
    private fun mapMenu(itinerary: Itinerary) = listOfNotNull(
        if (itinerary.shareText != null) {
            createMenuIcon(
                id = SHARE,
                drawableRes = R.drawable.ic_uikit_share,
                style = MenuItem.Style.WITH_BACKGROUND
            )
        } else {
            null
        }
    )

    /**
     * Returns null when there is neither price text, unit text nor a CTA, so the screen gets no
     * bottom bar at all.
     */
    private fun mapBottomModel(
            currencies: List<Currency>,
            itinerary: Itinerary,
            tourOperator: TourOperator): BottomBarModel? {

        // Anything but the local display currency is shown in USD
        val currency =
            if (itinerary.catalogDisplayCurrency != CurrencyEnum.LOCAL) {
                // If no currency has ISO "USD", the currency passed to mapPrice is null.
                currencies.find { it.iso == "USD" }
            } else{
                itinerary.currency
            }

        // The result may be null or empty; hasCostButton below checks for that.
        val costValue = commonUiMapper.mapPrice(
            currency,
            itinerary.costPrefix,
            itinerary.cost,
            null
        )
        val costUnit = itinerary.costUnit

        // The itinerary's own CTA button takes precedence and the tour operator's is used only
        // when the itinerary has none; both branches build the same model from the chosen button's
        // text and behavior, with a parcel carrying the itinerary and operator.
        val cta =
            itinerary.ctaButton?.let { ctaButton ->
                BottomBarModel.Button(
                    id = CTA,
                    text = ctaButton.text,
                    styleRes = R.style.UiKit_Button,
                    enabled = true,
                    parcel = ItineraryDetailsScreenContract.Parcel.Cta(
                        itinerary = itinerary,
                        tourOperator = tourOperator,
                        behavior = ctaButton.behavior
                    )
                )
            } ?: tourOperator.ctaButton?.let { ctaButton ->
                BottomBarModel.Button(
                    id = CTA,
                    text = ctaButton.text,
                    styleRes = R.style.UiKit_Button,
                    enabled = true,
                    parcel = ItineraryDetailsScreenContract.Parcel.Cta(
                        itinerary = itinerary,
                        tourOperator = tourOperator,
                        behavior = ctaButton.behavior
                    )
                )
            }

        // A price or a unit on its own counts as cost content.
        val hasCostButton = !costValue.isNullOrEmpty() || !costUnit.isNullOrEmpty()

        // Placement rule: with cost content the CTA goes to endButton beside the price, without it
        // the CTA goes to centerButton; takeIf guarantees only one of the two slots is filled.
        return if (!hasCostButton && cta == null) null
        else BottomBarModel(
            title = costValue,
            caption = costUnit,
            centerButton = cta.takeIf { !hasCostButton },
            endButton = cta.takeIf { hasCostButton }
        )
    }

    /**
     * Builds content items in display order; the slider and title are always added, every other
     * section only when its data exists.
     */
    private fun mapItinerary(
        settings: SettingsImage,
        itinerary: Itinerary,
        online: Boolean
    ): List<Item> = buildList {
        // Gallery entries are ordered by sequence; a play overlay is set only when the entry has
        // video and online is true. A null or empty gallery falls back to a single overlay from
        // coverImageOrFirst tagged with the cover parcel id instead of the gallery one.
        val sliderOverlays = itinerary.imageWrappers?.sortedBy { it.sequence }?.map {
            Overlay(
                uniqueProperty = it.id,
                image = it.image.toUiKitImageWithDefaultConfig(imageMapper, settings),
                overlayImage = if (!it.hasVideo || !online) null
                    else ResourceImage(drawable = R.drawable.ic_uikit_play),
                parcel = Parcel(GALLERY_PARCEL_ID, it)
            )
        }.takeIf { !it.isNullOrEmpty() } ?: listOf(
            Overlay(
                uniqueProperty = COVER_IMAGE_KEY,
                image = itinerary.coverImageOrFirst.toUiKitImageWithDefaultConfig(imageMapper, settings),
                overlayImage = null,
                parcel = Parcel(COVER_PARCEL_ID, itinerary.coverImageOrFirst)
            )
        )
        // Thanks to the cover fallback the slider always holds at least one overlay.
        add(
            ImageSliderItem(
                uniqueProperty = SLIDER_KEY,
                overlayImage = null,
                items = sliderOverlays
            )
        )
        // Int.MAX_VALUE lets a long itinerary name wrap without truncation.
        add(
            SectionItem(
                uniqueProperty = TITLE_KEY,
                text = itinerary.name,
                maxLines = Int.MAX_VALUE
            )
        )
        val highlights = itinerary.highlights
        val description = itinerary.description
        // Highlights and description are exclusive: description shows only when highlights is
        // null, so even an empty highlights string hides it; both render as HTML.
        when {
            highlights != null -> add(
                BodyItem(
                    uniqueProperty = HIGHLIGHTS_KEY,
                    text = highlights,
                    style = R.style.Body1_DarkMedium,
                    enableHtml = true
                )
            )
            description != null -> add(
                BodyItem(
                    uniqueProperty = DESCRIPTION_KEY,
                    text = description,
                    style = R.style.Body1_DarkMedium,
                    enableHtml = true
                )
            )
        }
        val months = itinerary.months
        // A list of exactly TOTAL_MONTHS entries shows the localized all-months string; otherwise
        // months are abbreviated and joined with ", ", e.g. March and April give "MAR, APR".
        if (!months.isNullOrEmpty()) {
            add(
                element = RowItem(
                    uniqueProperty = CALENDAR_KEY,
                    startImage = ResourceImage(R.drawable.ic_uikit_calendar),
                    text = if (months.size == TOTAL_MONTHS) {
                        resources.getString(R.string.itinerary_all_months)
                    } else {
                        months.joinToString { monthFormat.print(it) }
                    }.uppercase(Locale.US),
                    showDivider = false
                )
            )
        }
        // Added only when a route image exists, built with R.color.gray and a null last argument
        // instead of the default image config.
        itinerary.routeMapImage?.let {
            add(element = ImageItem.Route(
                uniqueProperty = ROUTE_IMAGE_KEY,
                image = it.toUiKitImageWithConfig(
                    imageMapper,
                    settings,
                    R.color.gray,
                    null
                ),
                parcel = Parcel(ROUTE_PARCEL_ID, it)
            ))
        }
        val days = itinerary.itineraryDays
        if (!days.isNullOrEmpty()) {
            // Generated titles put durationDays in the section header; custom titles use a fixed
            // section title instead.
            if (!itinerary.customDayTitles) {
                add(
                    element = SectionItem(
                        uniqueProperty = ITINERARY,
                        text = resources.getString(R.string.itinerary_duration, itinerary.durationDays)
                    )
                )

            } else {
                add(
                    element = SectionItem(
                        uniqueProperty = ITINERARY,
                        text = resources.getString(R.string.itinerary_section_title)
                    )
                )
            }
            // Days are sorted by sequence, and the index after sorting, not the sequence value,
            // drives the day range, the item keys and the position.
            days.sortedBy { it.sequence }.forEachIndexed { index, day ->
                val text =
                    if (!itinerary.customDayTitles) {
                        // getDaysRange yields a start and an optional end; a non-null end gives a
                        // range label, otherwise a single-day label.
                        val (start, end) = itinerary.getDaysRange(index)
                        end?.let { resources.getString(R.string.itinerary_days, start, end) }
                          ?: resources.getString(R.string.itinerary_day, start)
                    } else {
                        // A missing custom title becomes an empty string rather than null.
                        day.title.orEmpty()
                    }

                add(
                    element = TimelineDayItem(
                        uniqueProperty = TIMELINE_DAY_PREFIX + index,
                        text = text,
                        position = when {
                            // Position is based on itinerary.daysCount, not days.size: with
                            // daysCount 3, indices 0, 1 and 2 map to TOP, MIDDLE and BOTTOM, and
                            // daysCount 1 gives SINGLE.
                            itinerary.daysCount == 1 -> TimelineDayItem.Position.SINGLE
                            index == 0 -> TimelineDayItem.Position.TOP
                            index == itinerary.daysCount - 1 -> TimelineDayItem.Position.BOTTOM
                            else -> TimelineDayItem.Position.MIDDLE
                        },
                        style = TimelineDayItem.Style.REGULAR
                    )
                )

                // Each day adds a header item followed by a content item; the subtitle repeats
                // day.title only for generated titles, because custom titles already appear as the
                // header text.
                add(
                    TimelineDayContentItem(
                        uniqueProperty = TIMELINE_DAY_CONTENT_PREFIX + index,
                        image = day.image?.toUiKitImageWithDefaultConfig(imageMapper, settings),
                        subTitle = day.title.takeIf { !itinerary.customDayTitles },
                        body = day.description,
                        footer = day.footer,
                        position = when {
                            // Same rule as the header above, so both items of one day always share
                            // a position.
                            itinerary.daysCount == 1 -> TimelineDayContentItem.Position.SINGLE
                            index == 0 -> TimelineDayContentItem.Position.TOP
                            index == itinerary.daysCount - 1 -> TimelineDayContentItem.Position.BOTTOM
                            else -> TimelineDayContentItem.Position.MIDDLE
                        }
                    )
                )
            }
        }
    }

    /**
     * Loading produces no items of its own.
     */
    private fun mapLoadingState(): List<Item> = emptyList()

    /**
     * Menu, CTA and parcel ids are public, while the unique-property keys and counts stay private
     * to this mapper.
     */
    companion object {
        const val ASSISTANT = "assistant"
        const val FAVORITE = "favorite"
        const val SHARE = "share"
        const val CTA = "call_to_action"
        private const val TIMELINE_DAY_PREFIX = "timeline_day_"
        const val COVER_PARCEL_ID = "cover_parcel"
        const val GALLERY_PARCEL_ID = "gallery_parcel"
        const val ROUTE_PARCEL_ID = "route_parcel"
        private const val TIMELINE_DAY_CONTENT_PREFIX = "timeline_day_"
        // Month count that is treated as a year-round itinerary.
        private const val TOTAL_MONTHS = 12
        private const val TITLE_KEY = "title"
        private const val SLIDER_KEY = "slider"
        private const val HIGHLIGHTS_KEY = "highlights"
        private const val DESCRIPTION_KEY = "description"
        private const val CALENDAR_KEY = "calendar"
        private const val ROUTE_IMAGE_KEY = "route_image"
        private const val ITINERARY = "itinerary"
        private const val COVER_IMAGE_KEY = "cover_image"
    }
}

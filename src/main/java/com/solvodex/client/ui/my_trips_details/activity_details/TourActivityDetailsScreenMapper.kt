/*
 * Turns the tour activity details domain state into a UiState made of a title, a menu, an optional
 * bottom bar and a flat list of display items. mapState chooses one of four outcomes: content,
 * error, loading or nothing. Content goes to mapItems, which appends the slider, the header, an
 * optional rating, the document rows, an information section and a recommended section, always in
 * that order. Price text and the full-screen error come from CommonUiMapper, and remote images go
 * through ImageMapper. The companion constants are the uniqueProperty keys, button ids and parcel
 * ids that tap handling can match on.
 */
package com.solvodex.client.ui.my_trips_details.activity_details

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.ui.common.items.DetailsHeaderItem
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.common.items.ImageSliderItem
import com.solvodex.client.ui.common.items.RatingBarItem
import com.solvodex.client.ui.common.items.RowDetailsItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.ui.image.ImageMapper
import com.solvodex.client.ui.my_trips_details.activity_details.TourActivityDetailsScreenContract.DomainState
import com.solvodex.client.ui.my_trips_details.activity_details.TourActivityDetailsScreenContract.UiState
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.bottom_bar.BottomBarModel
import com.solvodex.client.uikit.toUiKitImageWithDefaultConfig
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.domain.model.Activity
import com.solvodex.client.v2.domain.model.Currency
import com.solvodex.client.v2.domain.model.SettingsImage
import com.solvodex.client.v2.domain.model.TourActivity
import com.solvodex.client.v2.domain.model.enum_.OntripDocumentType
import com.solvodex.client.v2.domain.model.enum_.PaymentType
import com.solvodex.client.v2.domain.model.enum_.PriceType
import org.joda.time.DateTime

/**
 * Holds no state besides the three injected collaborators, so each mapState result depends only on
 * its argument and on what those collaborators return.
 */
class TourActivityDetailsScreenMapper(
    private val resources: Resources,
    private val imageMapper: ImageMapper,
    private val commonUiMapper: CommonUiMapper
) : ScreenStateMapper<DomainState, UiState> {

    /**
     * Public keys let click handling tell fixed rows, the directions button and gallery slides
     * apart; PLACEHOLDER only tags the fallback slide built in mapImageSlider.
     */
    companion object {
        const val IMAGE_SLIDER = "image_slider"
        const val DETAILS_HEADER = "details_header"
        const val RATING = "rating"
        const val INFORMATION = "information"
        const val RECOMMENDED = "recommended"
        const val PHONE = "phone"
        const val WEBSITE = "website"
        const val ADDRESS = "address"
        const val OPENING_HOURS = "opening_hours"
        const val EMAIL = "email"
        private const val PLACEHOLDER = "placeholder"
        const val DIRECTIONS = "directions"
        const val GALLERY_PARCEL_ID = "gallery_parcel"
        const val SELECT = "select"
    }

    /**
     * Content takes priority: when content is present the items are built even if an error or a
     * loading flag is also set, and the error wins over loading. The bottom bar is built only from
     * content, so error, loading and empty states have none.
     */
    override fun mapState(domain: DomainState): UiState {
        val tourActivityModel = domain.model.content
        val title = tourActivityModel?.tourActivity?.activity?.name ?: ""
        val items = if (tourActivityModel != null) {
            mapItems(tourActivityModel.settings, tourActivityModel.currencies,
                tourActivityModel.tourActivity, domain.isOnline)
        } else if (domain.model.error != null) {
            // The non-null assertion repeats the null check made on this same property in the
            // branch condition just above.
            commonUiMapper.mapFullScreenError(domain.model.error!!)
        } else if (domain.model.loading) {
            mapLoadingState()
        } else {
            emptyList()
        }
        val menu = mapMenu()
        val bottomBarModel = tourActivityModel?.let {
            mapBottomModel(it.tourActivity, domain.single)
        }
        return UiState(title, menu, bottomBarModel, items)
    }

    private fun mapMenu(): List<MenuItem> {
        return emptyList()
    }

    private fun mapItems(
        settings: SettingsImage,
        currencies: List<Currency>,
        tourActivity: TourActivity,
        isOnline: Boolean
    ): List<Item> {
        // Items are appended in on-screen order, and each block below adds to the end of this
        // list.
        val items = arrayListOf<Item>()
        val imageSlider = mapImageSlider(settings, tourActivity, isOnline)
        items.add(imageSlider)

        val detailsHeader = DetailsHeaderItem(
            uniqueProperty = DETAILS_HEADER,
            topLabel = mapDuration(tourActivity),
            title = tourActivity.activity.name,
            description = tourActivity.activity.description
        )
        items.add(detailsHeader)

        // A missing rating adds no bar. The star rating is converted to float with a 0.1 step. The
        // review count is used twice: as an Int to pick the plural form and as a string format
        // argument. The source URL travels as the parcel.
        val rating = tourActivity.activity.rating
        if (rating != null) {
            items.add(
                RatingBarItem(
                    uniqueProperty = RATING,
                    rating = rating.starRating.toFloat(),
                    ratingStep = 0.1f,
                    text = resources.getPlural(
                        id = R.plurals.tour_activity_rating,
                        quantity = rating.reviewCount.toInt(),
                        rating.reviewCount.toString()
                    ),
                    parcel = rating.reviewSourceUrl
                )
            )
        }

        // Documents are shown in ascending sequence order, and a null list adds no rows. Each row
        // is keyed by its activityDocumentId, so several documents never share a key. Only LINK
        // and FILE types get a start icon, and every row ends with an arrow.
        tourActivity.documents?.sortedBy { it.sequence }?.forEach { activityDocument ->
            val ontripDocument = activityDocument.ontripDocument
            items.add(
                RowItem(
                    uniqueProperty = activityDocument.activityDocumentId,
                    startImage = when (ontripDocument.type) {
                        OntripDocumentType.LINK -> ResourceImage(R.drawable.ic_uikit_links)
                        OntripDocumentType.FILE -> ResourceImage(R.drawable.ic_uikit_documents)
                        else -> null
                    },
                    endImage = ResourceImage(R.drawable.ic_uikit_arrow_right),
                    text = ontripDocument.name,
                    showDivider = true,
                    parcel = activityDocument
                )
            )
        }

        // listOfNotNull drops each row whose builder returned null, keeping the fixed order:
        // hours, level, email, phone, address, website.
        val informationItems = listOfNotNull(
            mapOpeningHours(tourActivity),
            mapActivityLevel(tourActivity),
            mapEmail(tourActivity),
            mapPhone(tourActivity),
            mapAddress(tourActivity),
            mapWebSite(tourActivity)
        )
        // The Information header is added only when at least one row survived, so the section
        // never appears without content.
        if (informationItems.isNotEmpty()) {
            items.add(
                SectionItem(
                    uniqueProperty = INFORMATION,
                    text = resources.getString(R.string.tour_activity_information)
                )
            )
            items.addAll(informationItems)
        }

        // The card text prefers previewText, but an empty previewText falls back to description,
        // as a null one does. For example, previewText "" with description "Old town walk" shows
        // "Old town walk". The external-link icon appears only when the nearby activity has a
        // website.
        val nearbyItems = tourActivity.activity.nearby?.map { activity ->
            CardActivityItem.Activity(
                uniqueProperty = activity.activityId,
                image = activity.coverImage.toUiKitImageWithDefaultConfig(imageMapper, settings),
                caption = mapActivityPrice(activity),
                title = activity.name,
                description = activity.previewText?.ifEmpty { null } ?: activity.description,
                rightIcon = if (activity.website != null) ResourceImage(R.drawable.ic_uikit_external_link) else null,
                style = CardActivityItem.Style.SINGLE,
                parcel = activity,
                rightRes = R.dimen.uikit_8_dp,
                bottomRes = R.dimen.uikit_8_dp
            )
        }
        // A null or empty nearby list adds neither the Recommended header nor any cards.
        if (!nearbyItems.isNullOrEmpty()) {
            items.add(
                SectionItem(
                    uniqueProperty = RECOMMENDED,
                    text = resources.getString(R.string.tour_activity_recommended)
                )
            )
            items.addAll(nearbyItems)
        }

        return items
    }

    /**
     * Picks between the single-time and range strings. For example, min 1:30 and max 1:30 gives
     * the single placeholder with "1h 30m", and min 1:00 with max 2:00 gives the range. When only
     * one bound is present, that bound goes into the single placeholder, and with no bounds the
     * header has no top label.
     */
    private fun mapDuration(tourActivity: TourActivity): String? {
        val minDuration = tourActivity.activity.minDuration
        val maxDuration = tourActivity.activity.maxDuration
        return if (minDuration != null && maxDuration != null) {
            if (minDuration == maxDuration) {
                resources.getString(
                    R.string.tour_activity_time_placeholder,
                    mapTime(minDuration)
                )
            } else {
                resources.getString(
                    R.string.tour_activity_time_range_placeholder,
                    mapTime(minDuration),
                    mapTime(maxDuration)
                )
            }
        } else if (minDuration != null) {
            resources.getString(
                R.string.tour_activity_time_placeholder,
                mapTime(minDuration)
            )
        } else if (maxDuration != null) {
            resources.getString(
                R.string.tour_activity_time_placeholder,
                mapTime(maxDuration)
            )
        } else {
            null
        }
    }

    /**
     * Reads only the hour-of-day and minute-of-hour fields of the DateTime, so seconds are
     * ignored. Zero parts are skipped, and the space is written only after an hour part. For
     * example, 2:05 gives "2" + time_h + " 5" + time_m, and 0:45 gives "45" + time_m. A value of
     * 0:00 gives an empty string.
     */
    private fun mapTime(time: DateTime): String = buildString {
        if (time.hourOfDay != 0) {
            append(time.hourOfDay)
            append(resources.getString(R.string.time_h))
        }
        if (time.minuteOfHour != 0) {
            if (isNotEmpty()) {
                append(" ")
            }
            append(time.minuteOfHour)
            append(resources.getString(R.string.time_m))
        }
    }

    private fun mapImageSlider(
        settings: SettingsImage,
        tourActivity: TourActivity,
        isOnline: Boolean
    ): ImageSliderItem {
        // Slides follow ascending sequence order. The play overlay needs both hasVideo and
        // isOnline, so video slides look like plain images when offline. Each parcel wraps the
        // image wrapper under GALLERY_PARCEL_ID so a tap can be recognised as a gallery tap.
        val images = tourActivity.activity.images?.sortedBy { it.sequence }?.map { imageWrapper ->
            ImageItem.Overlay(
                uniqueProperty = imageWrapper.id,
                image = imageWrapper.image.toUiKitImageWithDefaultConfig(
                    imageMapper = imageMapper,
                    settings = settings
                ),
                overlayImage = if (imageWrapper.hasVideo && isOnline) ResourceImage(R.drawable.ic_uikit_play) else null,
                parcel = ImageItem.Parcel(id = GALLERY_PARCEL_ID, value = imageWrapper)
            )
        }
        return ImageSliderItem(
            uniqueProperty = IMAGE_SLIDER,
            overlayImage = null,
            items = (images ?: emptyList()).ifEmpty {
                listOf(
                    ImageItem.Overlay(
                        uniqueProperty = PLACEHOLDER,
                        image = ResourceImage(R.drawable.bg_uikit_image_placeholder_comming_soon),
                        overlayImage = null,
                        parcel = null
                    )
                )
            }
        )
    }

    /**
     * The cost unit is shown as the description only next to a non-empty price, so hasPrice in
     * effect follows the price alone. Outcomes: price and coordinates put directions in the last
     * slot; coordinates without a price put directions in the third slot; a price without
     * coordinates gives a bar with no button; neither gives no bar at all.
     */
    private fun mapBottomModel(tourActivity: TourActivity, single: Boolean): BottomBarModel? {
        val price = mapTourActivityPrice(tourActivity)
        val description = if (price.isNullOrEmpty().not()) tourActivity.costUnit else null
        val directions = if (tourActivity.coordinates != null) BottomBarModel.Button(
            id = DIRECTIONS,
            text = resources.getString(R.string.tour_activity_directions),
            styleRes = R.style.UiKit_Button,
            enabled = true,
            parcel = tourActivity
        ) else null
        val hasPrice = price.isNullOrEmpty().not() || description.isNullOrEmpty().not()
        // Without a price the directions button takes the primary slot
        return if (hasPrice || directions != null)
            BottomBarModel(price, description, if (hasPrice) null else directions, if (hasPrice) directions else null)
        else null
    }

    /**
     * A null paymentType yields no price, regardless of priceType. COST_IS_INCLUDED uses the
     * included text. Any other payment type is formatted by priceType, and an unknown price type
     * gives null. The unit is passed as null here because mapBottomModel shows costUnit separately
     * as the description.
     */
    private fun mapTourActivityPrice(activity: TourActivity): String? =
        activity.paymentType?.let { paymentType ->
            when (paymentType) {
                PaymentType.COST_IS_INCLUDED -> commonUiMapper.mapIncludedPrice()
                else -> when (activity.priceType) {
                    PriceType.PRICE_PRICE -> commonUiMapper.mapPrice(
                        currency = activity.currency,
                        prefix = activity.costPrefix,
                        cost = activity.costMin,
                        unit = null
                    )
                    PriceType.PRICE_RANGE -> commonUiMapper.mapPriceRange(
                        currency = activity.currency,
                        prefix = activity.costPrefix,
                        min = activity.costMin,
                        max = activity.costMax,
                        unit = null
                    )
                    PriceType.PRICE_LEVEL -> commonUiMapper.mapPriceLevel(activity.priceLevel)
                    else -> null
                }
            }
        }

    /**
     * Unlike mapTourActivityPrice, a null paymentType still reaches the priceType branch. The
     * costUnit is folded into the card caption. The single-price case passes costPrefix, while the
     * range case passes no prefix.
     */
    private fun mapActivityPrice(activity: Activity): String? =
        when (activity.paymentType) {
            PaymentType.COST_IS_INCLUDED -> commonUiMapper.mapIncludedPrice()
            else -> when (activity.priceType) {
                PriceType.PRICE_PRICE -> commonUiMapper.mapPrice(
                    currency = activity.currency,
                    prefix = activity.costPrefix,
                    cost = activity.costMin,
                    unit = activity.costUnit
                )
                PriceType.PRICE_RANGE -> commonUiMapper.mapPriceRange(
                    currency = activity.currency,
                    prefix = null,
                    min = activity.costMin,
                    max = activity.costMax,
                    unit = activity.costUnit
                )
                PriceType.PRICE_LEVEL -> commonUiMapper.mapPriceLevel(activity.priceLevel)
                else -> null
            }
        }

    private fun mapActivityLevel(activity: TourActivity): Item? {
        return null
    }

    /**
     * Flattens the weekdayText of every opening-hours entry, treating a null list as empty, and
     * joins the lines with newlines. For example, entries holding ["Mon 9–17"] and ["Tue 9–17"]
     * give two lines. A non-empty list whose entries carry no text still produces a row, with
     * empty text.
     */
    private fun mapOpeningHours(activity: TourActivity): Item? {
        val value = activity.activity.openingHours
        return if (value.isNullOrEmpty()) null else {
            RowDetailsItem(
                uniqueProperty = OPENING_HOURS,
                label = resources.getString(R.string.tour_activity_hours),
                text = value.flatMap { it.weekdayText.orEmpty() }.joinToString("\n"),
                showDivider = true,
                parcel = activity
            )
        }
    }

    /**
     * Email, phone, address and website rows share one rule: a null or empty value drops the row.
     * Each row carries the whole TourActivity as its parcel, so handlers tell the rows apart by
     * uniqueProperty.
     */
    private fun mapEmail(activity: TourActivity): Item? {
        val value = activity.activity.email
        return if (value.isNullOrEmpty()) null else {
            RowDetailsItem(
                uniqueProperty = EMAIL,
                label = resources.getString(R.string.tour_activity_email),
                text = value,
                showDivider = true,
                parcel = activity
            )
        }
    }

    private fun mapPhone(activity: TourActivity): Item? {
        val value = activity.activity.phone
        return if (value.isNullOrEmpty()) null else {
            RowDetailsItem(
                uniqueProperty = PHONE,
                label = resources.getString(R.string.tour_activity_phone),
                text = value,
                showDivider = true,
                parcel = activity
            )
        }
    }

    private fun mapAddress(activity: TourActivity): Item? {
        val value = activity.activity.address
        return if (value.isNullOrEmpty()) null else {
            RowDetailsItem(
                uniqueProperty = ADDRESS,
                label = resources.getString(R.string.tour_activity_address),
                text = value,
                showDivider = true,
                parcel = activity
            )
        }
    }

    /**
     * This row depends only on the main activity's website; nearby cards check their own website
     * field separately for the external-link icon.
     */
    private fun mapWebSite(activity: TourActivity): Item? {
        val value = activity.activity.website
        return if (value.isNullOrEmpty()) null else {
            RowDetailsItem(
                uniqueProperty = WEBSITE,
                label = resources.getString(R.string.tour_activity_website),
                text = value,
                showDivider = true,
                parcel = activity
            )
        }
    }

    private fun mapLoadingState(): List<Item> {
        return emptyList()
    }
}

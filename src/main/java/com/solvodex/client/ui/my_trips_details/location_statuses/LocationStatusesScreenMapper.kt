/*
 * Turns the location-statuses domain state into a flat list of rows: a description and a colour
 * legend, then a titled section of the other tour participants with coloured location markers.
 * mapState chooses between content, loading placeholders and the legend alone, and builds content
 * by putting mapInfo's rows ahead of mapUsers' rows. A participant row's colours, and whether it
 * carries its participant as a parcel, depend on both its LocationStatus and whether a latest
 * position is known.
 */
package com.solvodex.client.ui.my_trips_details.location_statuses

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.BodyItem
import com.solvodex.client.ui.common.items.LocationStatusItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.v2.domain.model.TourParticipant
import com.solvodex.client.v2.domain.model.enum_.LocationStatus

class LocationStatusesScreenMapper(
    private val resources: Resources,
    private val commonUiMapper: CommonUiMapper
) :
    ScreenStateMapper<LocationStatusesScreenContract.DomainState, LocationStatusesScreenContract.UiState> {


    override fun mapState(domain: LocationStatusesScreenContract.DomainState): LocationStatusesScreenContract.UiState {
        return LocationStatusesScreenContract.UiState(
            when {
                // Content wins over the loading flag, so rows already loaded stay visible during a
                // refresh; with no content and no loading, only the legend is shown.
                domain.users.content != null -> mapInfo() + mapUsers(domain.users.content)
                // With no content yet, LOADING_ITEMS placeholder rows replace the whole screen,
                // the legend included.
                domain.users.loading -> commonUiMapper.mapRowLoadings(LOADING_ITEMS)
                else -> mapInfo()
            }
        )
    }

    private fun mapUsers(data: List<TourParticipant>): List<Item> {
        return mutableListOf<Item>().apply {
            // The current user is dropped, and the rest are ordered with guides first (false sorts
            // before true for !isGuide), then alphabetically by display name.
            data.filterNot { it.isUserSelf }
                .sortedWith(
                    compareBy(
                        { !it.isUserSelf },
                        { !it.isGuide },
                        { it.tourParticipantUser.displayName }
                    )
                )
                .map {
                    val locationStatus = it.tourParticipantUser.locationStatus
                    val position = it.tourParticipantUser.latestPosition
                    LocationStatusItem(
                        uniqueProperty = it.tourParticipantId,
                        statusTintColor = when (locationStatus) {
                            // The dot colour follows the legend built in mapInfo: green for always
                            // allowed, warning for while in use, error for denied, and disabled
                            // for any other status.
                            LocationStatus.ALWAYS_ALLOWED -> R.color.green
                            LocationStatus.ALWAYS_WHILE_IN_USE -> R.color.warning
                            LocationStatus.DENIED -> R.color.error
                            else -> R.color.dark_disabled
                        },
                        text = it.tourParticipantUser.displayName,
                        endTintColor = when {
                            // The end marker is dark only when a position is known and access is
                            // granted in either form; for example, an ALWAYS_ALLOWED participant
                            // with no latest position still gets the disabled colour.
                            position == null -> R.color.dark_disabled
                            locationStatus == LocationStatus.ALWAYS_ALLOWED
                                    || locationStatus == LocationStatus.ALWAYS_WHILE_IN_USE -> R.color.dark
                            else -> R.color.dark_disabled
                        },
                        endTextVisible = true,
                        // Only participants with a known position and granted location access are selectable
                        parcel = if (position != null
                            && (locationStatus == LocationStatus.ALWAYS_ALLOWED
                                    || locationStatus == LocationStatus.ALWAYS_WHILE_IN_USE)
                        ) it else null
                    )
                }
                .takeIf {
                    // The result of takeIf is discarded: the lambda is used only to append to the
                    // list being built by apply, and it adds the section header and then the rows
                    // only when at least one row exists. If the user is the only participant, no
                    // header appears.
                    it.isNotEmpty()
                    .also { isNotEmpty ->
                        if (isNotEmpty) {
                            add(
                                SectionItem(
                                    uniqueProperty = SECTION_NAME_KEY,
                                    text = resources.getString(R.string.locations_name),
                                    false,
                                    0,
                                    R.style.SubHeadline,
                                    R.dimen.uikit_24_dp
                                )
                            )
                            addAll(it)
                        }
                    }
                }
        }
    }

    /**
     * Builds the static part of the screen in a fixed order: the explanatory text, the legend
     * header, then one sample row per status colour.
     */
    private fun mapInfo(): List<Item> {
        return mutableListOf<Item>().apply {
            add(
                BodyItem(
                    uniqueProperty = DESCRIPTION_KEY,
                    text = resources.getString(R.string.locations_info),
                    style = R.style.Body2_DarkMedium
                )
            )
            add(
                SectionItem(
                    uniqueProperty = SECTION_LEGEND_KEY,
                    text = resources.getString(R.string.locations_legend),
                    false,
                    0,
                    R.style.SubHeadline,
                    R.dimen.uikit_24_dp
                )
            )
            // Legend rows use their string resource id as the unique key, hide the end text and
            // carry no parcel, so clicking them does nothing.
            add(
                LocationStatusItem(
                    uniqueProperty = R.string.locations_on,
                    statusTintColor = R.color.green,
                    text = resources.getString(R.string.locations_on).uppercase(),
                    endTintColor = R.color.dark,
                    endTextVisible = false
                )
            )
            add(
                LocationStatusItem(
                    uniqueProperty = R.string.locations_off,
                    statusTintColor = R.color.error,
                    text = resources.getString(R.string.locations_off).uppercase(),
                    endTintColor = R.color.dark,
                    endTextVisible = false
                )
            )
            add(
                LocationStatusItem(
                    uniqueProperty = R.string.locations_not_installed,
                    statusTintColor = R.color.dark_disabled,
                    text = resources.getString(R.string.locations_not_installed).uppercase(),
                    endTintColor = R.color.dark,
                    endTextVisible = false
                )
            )
            add(
                LocationStatusItem(
                    uniqueProperty = R.string.locations_while_in_use,
                    statusTintColor = R.color.warning,
                    text = resources.getString(R.string.locations_while_in_use).uppercase(),
                    endTintColor = R.color.dark,
                    endTextVisible = false
                )
            )
        }
    }

    /**
     * The string keys give the non-participant rows fixed identities; participant rows use
     * tourParticipantId instead.
     */
    private companion object {
        const val SECTION_NAME_KEY = "SECTION_NAME_KEY"
        const val DESCRIPTION_KEY = "DESCRIPTION_KEY"
        const val SECTION_LEGEND_KEY = "SECTION_LEGEND_KEY"

        const val LOADING_ITEMS = 10
    }

}

/*
 * Turns the assistant screen's domain state into a toolbar menu holding at most one phone button.
 * mapState calls mapMenu, which picks a phone source. Guides of tours with isNeedToMonitorLocation
 * come first. If none qualify, operator contacts are used, led by OPERATIONS when some tour
 * isUpComing and by SALES otherwise. Each source becomes sub-items, with phoneless entries
 * dropped, and mapMenuItems shapes them into the button.
 */
package com.solvodex.client.ui.assistant.screen.assistant

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.uikit.toolbar.MenuSubItem
import com.solvodex.client.uikit.toolbar.createMenuIcon
import com.solvodex.client.v2.domain.model.SupportContact
import com.solvodex.client.v2.domain.model.Tour
import com.solvodex.client.v2.domain.model.TourOperator
import com.solvodex.client.v2.domain.model.TourParticipantUser

class AssistantScreenMapper(private val resources: Resources) : AssistantScreenContract.Mapper {

    override fun mapState(domain: AssistantScreenContract.DomainState): AssistantScreenContract.UiState =
        AssistantScreenContract.UiState(
            menu = mapMenu(domain.tours, domain.operator)
        )

    private fun mapMenu(tours: List<Tour>, operator: TourOperator): List<MenuItem> {
        val activeTours = tours.filter { it.isNeedToMonitorLocation }
        // flatMap gathers guides across all active tours and keeps repeats.
        val guides = activeTours.flatMap { it.guidesWithPhones }
        val nextTours = tours.filter { it.isUpComing }

        // Branches are tried in order: active tours win even when upcoming tours also exist, and
        // with neither the sales-first list is used.
        return when {
            activeTours.isNotEmpty() -> mapWhenActiveToursExist(
                guidesWithPhones = guides,
                operator = operator
            )
            nextTours.isNotEmpty() -> mapFallbackPhones(operator)
            else -> mapSalesPhones(operator)
        }
    }

    private fun mapWhenActiveToursExist(
        guidesWithPhones: List<TourParticipantUser>,
        operator: TourOperator
    ): List<MenuItem> {
        val subItems = guidesWithPhones.mapNotNull(::mapGuide)

        // If no guide of any active tour has a phone, this falls back to the operator contacts
        // used for upcoming tours rather than showing no button.
        return when {
            subItems.isNotEmpty() -> mapMenuItems(subItems)
            else -> mapFallbackPhones(operator)
        }
    }

    /**
     * The subtypes passed are OPERATIONS, GENERAL, OTHERS, SALES, which is mapSalesPhones's list
     * with the first and last swapped.
     */
    private fun mapFallbackPhones(operator: TourOperator): List<MenuItem> {
        val supportContacts = operator.getPhonesInOrder(
            SupportContact.SubType.OPERATIONS,
            SupportContact.SubType.GENERAL,
            SupportContact.SubType.OTHERS,
            SupportContact.SubType.SALES
        )
        val subItems = supportContacts.mapNotNull(::mapSupportContact)

        return mapMenuItems(subItems)
    }

    private fun mapSalesPhones(operator: TourOperator): List<MenuItem> {
        val supportContacts = operator.getPhonesInOrder(
            SupportContact.SubType.SALES,
            SupportContact.SubType.GENERAL,
            SupportContact.SubType.OTHERS,
            SupportContact.SubType.OPERATIONS
        )
        val subItems = supportContacts.mapNotNull(::mapSupportContact)

        return mapMenuItems(subItems)
    }

    /**
     * The shape depends on the count. One number gives a button with call and copy actions, both
     * holding that number's parcel. Several numbers become one sub-item each. None gives an empty
     * menu, so no button appears.
     */
    private fun mapMenuItems(subItems: List<MenuSubItem>): List<MenuItem> =
        when {
            subItems.size == 1 -> listOf(
                createMenuIcon(
                    id = PHONE_NUMBER_BUTTON_ID,
                    drawableRes = R.drawable.ic_phone,
                    withoutBackgroundRes = R.color.SolvoDexBlue,
                    style= MenuItem.Style.WITHOUT_BACKGROUND,
                    subItems = listOf(
                        MenuSubItem(
                            uniqueProperty = MAKE_CALL,
                            text = resources.getString(R.string.assistant_make_phone_call),
                            description = null,
                            parcel = subItems.first().parcel
                        ),
                        MenuSubItem(
                            uniqueProperty = COPY_PHONE,
                            text = resources.getString(R.string.assistant_copy_phone_number),
                            description = null,
                            parcel = subItems.first().parcel
                        )
                    )
                )
            )

            // For example, three guides with phones give one button with three sub-items, each
            // keyed by its guide's tourParticipantUserId.
            subItems.size > 1 -> listOf(
                createMenuIcon(
                    id = PHONE_NUMBER_BUTTON_ID,
                    drawableRes = R.drawable.ic_phone,
                    withoutBackgroundRes = R.color.SolvoDexBlue,
                    style= MenuItem.Style.WITHOUT_BACKGROUND,
                    subItems = subItems
                )
            )

            else -> emptyList()
        }

    /**
     * A guide with a null phone maps to null and is dropped by mapNotNull; otherwise the name is
     * the title and the phone the description.
     */
    private fun mapGuide(guide: TourParticipantUser): MenuSubItem? =
        guide.phone?.let { phone ->
            MenuSubItem(
                uniqueProperty = guide.tourParticipantUserId,
                text = guide.displayName,
                description = phone,
                parcel = AssistantScreenContract.Parcel.PhoneNumber(value = phone)
            )
        }

    /**
     * The phone number is the unique property, so two contacts sharing a number get the same key.
     */
    private fun mapSupportContact(contact: SupportContact): MenuSubItem? =
        contact.contact?.let { phone ->
            MenuSubItem(
                uniqueProperty = phone,
                text = contact.name.takeIf { !it.isNullOrEmpty() } ?: phone,
                description = phone.takeIf { !contact.name.isNullOrEmpty() },
                parcel = AssistantScreenContract.Parcel.PhoneNumber(value = phone)
            )
        }

    /**
     * Ids set on the phone button and on the two actions offered when there is exactly one number.
     */
    companion object {
        const val PHONE_NUMBER_BUTTON_ID = "phone_number_button_id"
        const val MAKE_CALL = "make_call"
        const val COPY_PHONE = "copy_phone"
    }
}

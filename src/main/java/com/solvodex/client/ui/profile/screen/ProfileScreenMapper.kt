/*
 * Maps the profile screen's domain state to its UI state, which has three parts. The list shows
 * the edit form when a user is loaded, a full-screen error on failure, skeleton rows while
 * loading, and nothing otherwise. The toolbar gets a save button only while the edited first name,
 * last name or phone differs from the loaded user, and the same check sets the changed flag. The
 * ids in the companion object label each item and the save button; all except the e-mail and
 * settings-section ids are visible outside the class.
 */
package com.solvodex.client.ui.profile.screen

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.items.ActivityCardBigLoadingItem
import com.solvodex.client.ui.common.items.InputItem
import com.solvodex.client.ui.common.items.InputItem.InputType
import com.solvodex.client.ui.common.items.LogoutItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.ui.profile.screen.ProfileScreenContract.DomainState
import com.solvodex.client.ui.profile.screen.ProfileScreenContract.UiState
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.uikit.toolbar.createMenuButton

class ProfileScreenMapper(
    private val resources: Resources,
    private val commonUiMapper: CommonUiMapper
) : ScreenStateMapper<DomainState, UiState> {

    override fun mapState(domain: DomainState): UiState {
        return UiState(
            items = domain.run {
                // The order of checks decides the result: content wins over error, and error wins
                // over loading. For example, if content is null, error is set and loading is true,
                // the full-screen error is shown; if content is present, the form is shown even
                // when an error is also set.
                when {
                    model.content != null -> mapSections(domain)
                    model.error != null -> commonUiMapper.mapFullScreenError(null)
                    model.loading -> mapLoadingState()
                    else -> listOf()
                }
            },
            menu = domain.mapMenu(),
            changed = domain.isUserDataChanged()
        )
    }

    /**
     * Returns one row placeholder and two activity-card placeholders with fixed unique property
     * strings, so each loading emission produces the same list.
     */
    private fun mapLoadingState(): List<Item> {
        return listOf(
            RowLoadingItem(uniqueProperty = "row_loading_0"),
            ActivityCardBigLoadingItem(uniqueProperty = "activity_loading_0"),
            ActivityCardBigLoadingItem(uniqueProperty = "activity_loading_1")
        )
    }

    /**
     * Returns either a single save button, when an edit differs from the loaded user, or an empty
     * menu.
     */
    private fun DomainState.mapMenu(): List<MenuItem> {
        return if (isUserDataChanged()) {
            listOf(
                createMenuButton(
                    id = MENU_SAVE_BUTTON_ID,
                    text = resources.getString(R.string.profile_toolbar_save),
                    style = MenuItem.Style.WITHOUT_BACKGROUND
                )
            )
        } else {
            listOf()
        }
    }

    /**
     * Builds the editable name and phone fields from the domain state's edit values, not from the
     * user model. Only the e-mail is read from the loaded user. The form is followed by the
     * settings section, three navigation rows with dividers and no parcel, and the logout item.
     */
    private fun mapSections(domain: DomainState): List<Item> {
        return listOf(
            InputItem(
                uniqueProperty = FIRST_NAME_ID,
                text = domain.firstName,
                hint = resources.getString(R.string.profile_first_name),
                inputType = InputType.TEXT
            ),
            InputItem(
                uniqueProperty = LAST_NAME_ID,
            text = domain.lastName,
            hint = resources.getString(R.string.profile_last_name),
            inputType = InputType.TEXT
            ),
            // The e-mail is shown read-only
            InputItem(
                uniqueProperty = EMAIL_ID,
                text = domain.model.content?.email ?: "",
                hint = resources.getString(R.string.profile_email),
                enabled = false,
                inputType = InputType.EMAIL
            ),
            InputItem(
                uniqueProperty = PHONE_NUMBER_ID,
                text = domain.phoneNumber,
                hint = resources.getString(R.string.profile_phone),
                placeholderText = resources.getString(R.string.profile_us_phone_number_placeholder),
                inputType = InputType.PHONE
            ),
            SectionItem(
                uniqueProperty = SECTION_SETTINGS_ID,
                text = resources.getString(R.string.profile_settings)
            ),
            RowItem(
                uniqueProperty = ROW_PERMISSIONS_ID,
                startImage = ResourceImage(
                    drawable = R.drawable.ic_uikit_star
                ),
                text = resources.getString(R.string.profile_permissions),
                endImage = ResourceImage(
                    drawable = R.drawable.ic_uikit_arrow_right
                ),
                showDivider = true,
                parcel = null
            ),
            RowItem(
                uniqueProperty = ROW_PRIVACY_ID,
                startImage = ResourceImage(
                    drawable = R.drawable.ic_uikit_lock
                ),
                text = resources.getString(R.string.profile_privacy_policy),
                endImage = ResourceImage(
                    drawable = R.drawable.ic_uikit_arrow_right
                ),
                showDivider = true,
                parcel = null
            ),
            RowItem(
                uniqueProperty = ROW_TERMS_ID,
                startImage = ResourceImage(
                    drawable = R.drawable.ic_uikit_papers
                ),
                text = resources.getString(R.string.profile_terms),
                endImage = ResourceImage(
                    drawable = R.drawable.ic_uikit_arrow_right
                ),
                showDivider = true,
                parcel = null
            ),
            LogoutItem(
                uniqueProperty = LOGOUT_ID,
                text = resources.getString(R.string.profile_logout)
            )
        )
    }

    /**
     * Compares the loaded user's first name, last name and phone with the edit values as plain
     * strings, and returns true if any of them differs. For example, a loaded first name "Ann"
     * edited to "Anna" returns true, and an added trailing space also counts as a change. The
     * e-mail is not compared.
     */
    private fun DomainState.isUserDataChanged(): Boolean {
        model.content?.let {
            return it.firstName != firstName ||
                it.lastName != lastName ||
                it.phone != phoneNumber
        }

        // With no loaded user there is nothing to compare, so the result is false and no save
        // button appears while loading or on error.
        return false
    }

    companion object {
        const val FIRST_NAME_ID = "first_name_input_id"
        const val LAST_NAME_ID = "last_name_input_id"
        private const val EMAIL_ID = "email_input_id"
        const val PHONE_NUMBER_ID = "phone_number_input_id"
        private const val SECTION_SETTINGS_ID = "section_settings_id"
        const val ROW_PERMISSIONS_ID = "row_permissions_id"
        const val ROW_PRIVACY_ID = "row_privacy_id"
        const val ROW_TERMS_ID = "row_terms_id"
        const val LOGOUT_ID = "logout_id"
        const val MENU_SAVE_BUTTON_ID = "menu_save_button_id"
    }
}

/*
 * Defines the profile screen's two states: the domain state holds the loaded user and the current
 * first name, last name and phone edits, and the UI state holds the list items, the menu and the
 * changed flag.
 */
package com.solvodex.client.ui.profile.screen

import com.solvodex.client.base.Data
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.uikit.toolbar.MenuItem
import com.solvodex.client.v2.domain.model.User

interface ProfileScreenContract {

    data class DomainState(
        val model: Data<User>,
        val firstName: String,
        val lastName: String,
        val phoneNumber: String
    ) : State.Domain

    data class UiState(
        val items: List<Item>,
        val menu: List<MenuItem>,
        val changed: Boolean
    ) : State.Ui
}

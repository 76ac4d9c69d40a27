/*
 * Shows the profile as an editable list under a toolbar, driven by a ProfileScreenPm that it
 * builds from the shared AppComponent.factory dependencies. After the view is created, the list
 * gets top padding and the toolbar gets its title. Binding then links both ways: toolbar menu
 * clicks flow into the presentation model's item action, and the model's menu state and two
 * dialogs flow back into the UI. Each list item is rendered by the delegate that create picks for
 * its type.
 */
package com.solvodex.client.ui.profile.screen

import android.os.Bundle
import android.view.View

import androidx.core.view.updatePadding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.solvodex.client.R
import com.solvodex.client.base.BaseListScreen
import com.solvodex.client.base.IOData
import com.solvodex.client.base.StatusBarConfig
import com.solvodex.client.base.bindTo
import com.solvodex.client.base.toBundle
import com.solvodex.client.databinding.LayoutListToolbarBinding
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemDelegate
import com.solvodex.client.ui.common.delegates.ActivityCardBigLoadingDelegate
import com.solvodex.client.ui.common.delegates.FullScreenStateDelegate
import com.solvodex.client.ui.common.delegates.InputDelegate
import com.solvodex.client.ui.common.delegates.LogoutDelegate
import com.solvodex.client.ui.common.delegates.RowDelegate
import com.solvodex.client.ui.common.delegates.RowLoadingDelegate
import com.solvodex.client.ui.common.delegates.SectionDelegate
import com.solvodex.client.ui.common.items.ActivityCardBigLoadingItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.ui.common.items.InputItem
import com.solvodex.client.ui.common.items.LogoutItem
import com.solvodex.client.ui.common.items.RowItem
import com.solvodex.client.ui.common.items.RowLoadingItem
import com.solvodex.client.ui.common.items.SectionItem
import com.solvodex.client.uikit.getImageDisplayer
import com.solvodex.client.uikit.toolbar.menuEvents
import com.solvodex.client.utils.getDp
import com.solvodex.client.v2.di.AppComponent

import me.dmdev.rxpm.bindTo

class ProfileScreen : BaseListScreen<IOData.EmptyInput, ProfileScreenPm>(R.layout.layout_list_toolbar) {
    override val backgroundColorAttr: Int? = R.attr.windows_bg

    override val statusBarConfig = StatusBarConfig.WHITE

    private val binding by viewBinding(LayoutListToolbarBinding::bind)

    /**
     * Builds the presentation model with a ProfileScreenMapper, which turns domain state into list
     * items and the toolbar menu.
     */
    override fun providePresentationModel(): ProfileScreenPm {
        return ProfileScreenPm(
            urlResolver = AppComponent.factory.urlResolver,
            authRepository = AppComponent.factory.authRepository,
            dataRepository = AppComponent.factory.dataRepository,
            mapper = ProfileScreenMapper(AppComponent.factory.resources, AppComponent.factory.commonUiMapper),
            services = AppComponent.factory.services,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // itemsView is nullable, so the 16 dp top padding is skipped when there is no list view.
        itemsView?.updatePadding(top = getDp(16))

        binding.toolbarView.apply {
            // Makes the toolbar opaque and sets the profile title.
            setTransparent(false)
            setTitleRes(R.string.home_title_profile)
        }
    }

    override fun onBindPresentationModel(pm: ProfileScreenPm) {
        super.onBindPresentationModel(pm)

        // Toolbar menu clicks, such as the save button, are sent to the same itemEventsAction that
        // receives list item events.
        binding.toolbarView.menuEvents().bindTo(pm.itemEventsAction)

        // Each menu emission replaces the whole toolbar menu, so an empty list removes the save
        // button.
        pm.menuState.bindTo { binding.toolbarView.setMenu(it) }

        // Both the logout and the unsaved-changes dialogs are shown using this screen's context.
        pm.logoutDialog.bindTo(requireContext())
        pm.changesDialog.bindTo(requireContext())
    }

    /**
     * Matches each item type to a new delegate and returns null for any type not listed; the two
     * image-bearing delegates share the screen's image displayer.
     */
    override fun create(item: Item): ItemDelegate? {
        return when (item) {
            is InputItem -> InputDelegate()
            is SectionItem -> SectionDelegate()
            is RowItem -> RowDelegate(imageDisplayer = getImageDisplayer())
            is LogoutItem -> LogoutDelegate()
            is RowLoadingItem -> RowLoadingDelegate()
            is ActivityCardBigLoadingItem -> ActivityCardBigLoadingDelegate()
            is FullScreenStateItem -> FullScreenStateDelegate(imageDisplayer = getImageDisplayer())
            else -> null
        }
    }

    companion object {
        /**
         * Sets arguments from the empty input so the screen needs no parameters.
         */
        fun newInstance(): ProfileScreen {
            return ProfileScreen().apply {
                arguments = IOData.EmptyInput.toBundle()
            }
        }
    }
}

/*
 * Binds a full UI state to the details screen in a fixed order: the loading indicator, list items,
 * day tabs, toolbar menu, bottom sheet slide, selected activities and finally the tooltip.
 */
package com.solvodex.client.ui.my_trips_details.details

import androidx.core.view.isVisible
import com.solvodex.client.databinding.ScreenTourDetailsBinding

internal class TourDetailsScreenUiStateRenderer(
    private val screen: TourDetailsScreen,
    private val binding: ScreenTourDetailsBinding
) : (TourDetailsScreenContract.UiState) -> Unit {

    override fun invoke(ui: TourDetailsScreenContract.UiState) {
        screen.progressView?.isVisible = ui.showLoading
        screen.adapter.setItems(
            ui.items
        )
        // Exactly one tab is shown as plain text in place of the tab layout; any other count, zero
        // included, uses the tab layout with the current day id.
        if (ui.tabs.size == 1) {
            binding.tabLayout.isVisible = false
            binding.singleTabView.isVisible = true
            binding.singleTabView.text = ui.tabs.first().text
        } else {
            binding.tabLayout.isVisible = true
            binding.singleTabView.isVisible = false
            binding.tabLayout.setItems(ui.tabs, ui.currentDayId)
        }
        binding.toolbarView.setMenu(ui.menu)
        // Slide handling runs on every render of the state, not only when the sheet moves.
        screen.doOnSlide(screen.binding.bottomSheetView)
        screen.bindSelectedState(ui.selectedState)
        screen.bindTooltip(ui.tooltip)
    }
}

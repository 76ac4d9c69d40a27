/*
 * Scrolls the items list straight back to its first position, without animation, whenever a Unit
 * command arrives.
 */
package com.solvodex.client.ui.my_trips_details.details

import com.solvodex.client.databinding.ScreenTourDetailsBinding

internal class TourDetailsScreenScrollToTopCommandHandler(
    private val binding: ScreenTourDetailsBinding
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        binding.itemsView.scrollToPosition(0)
    }
}

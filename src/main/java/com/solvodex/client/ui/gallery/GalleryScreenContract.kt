package com.solvodex.client.ui.gallery

import com.solvodex.client.base.Data
import com.solvodex.client.base.IOData
import com.solvodex.client.base.State
import com.solvodex.client.items.Item
import com.solvodex.client.v2.domain.model.GalleryImage
import com.solvodex.client.v2.domain.model.SettingsImage
import kotlinx.parcelize.Parcelize

/**
 * Screen contract.
 */
interface GalleryScreenContract {

    /**
     * UI state for the screen.
     */
    data class UiState(
        val title: String,
        val controlVisible: Boolean,
        val currentIndex: Int?,
        val items: List<Item>
    ) : State.Ui

    /**
     * Domain state for the screen.
     *
     * @property title Screen title.
     * @property controlVisible Whether the controls are visible.
     * @property images List of images.
     * @property selectedImage Currently selected image.
     */
    data class DomainState(
        val title: String,
        val controlVisible: Boolean,
        val images: List<GalleryImage>,
        val selectedImage: GalleryImage?,
        val settings: Data<SettingsImage>,
        val isOnline: Boolean,
    ) : State.Domain

    /**
     * Input data.
     *
     * @property title Screen title.
     * @property images List of images.
     * @property selectedImage Currently selected image.
     */
    @Parcelize
    data class InputData(
        val title: String,
        val images: List<GalleryImage>,
        val selectedImage: GalleryImage?
    ) : IOData.Input
}

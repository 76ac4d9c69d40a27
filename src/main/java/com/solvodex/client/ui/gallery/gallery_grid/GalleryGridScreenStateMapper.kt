/*
 * Maps gallery domain state to UI state. When settings content is present, images are sorted by
 * sequence and each becomes an overlay item, and the selected image's index is found within that
 * sorted order. When settings content is null, the grid gets no position and no items. Title and
 * control visibility pass through unchanged.
 */
package com.solvodex.client.ui.gallery.gallery_grid

import com.solvodex.client.R
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.gallery.GalleryScreenContract
import com.solvodex.client.ui.image.ImageMapper
import com.solvodex.client.uikit.Image
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.toUiKitImageWithDefaultConfig
import com.solvodex.client.v2.domain.model.GalleryImage
import com.solvodex.client.v2.domain.model.SettingsImage

class GalleryGridScreenStateMapper(
    private val imageMapper: ImageMapper
) : ScreenStateMapper<GalleryScreenContract.DomainState, GalleryScreenContract.UiState> {

    override fun mapState(domain: GalleryScreenContract.DomainState): GalleryScreenContract.UiState {
        // Without settings content, the result is no selected position and an empty list, even if
        // the domain holds images.
        val (selectedPosition, items) = if (domain.settings.content != null) {
            mapImages(
                domain.settings.content,
                domain.selectedImage,
                domain.images,
                domain.isOnline
            )
        } else {
            null to emptyList()
        }

        return GalleryScreenContract.UiState(
            domain.title,
            domain.controlVisible,
            selectedPosition,
            items
        )
    }

    private fun mapImages(
        settings: SettingsImage,
        selectedImage: GalleryImage?,
        images: List<GalleryImage>,
        online: Boolean
    ): Pair<Int, List<Item>> {
        // The selected index is searched in the sorted list, so it matches item order. For
        // example, with sequences 3 and 1 and the image with sequence 3 selected, the position is
        // 1.
        val sortedImages = images.sortedBy { it.sequence }
        // -1 when no image is selected or the selected one is not in the list
        val selectedPosition = sortedImages.indexOfFirst { selectedImage != null && it.id == selectedImage.id }

        val items = sortedImages.map { image ->
            val uiImage: Image = when (image) {
                is GalleryImage.ImageWrapper -> image.image.toUiKitImageWithDefaultConfig(imageMapper, settings)
                is GalleryImage.RawImage -> image.image
            }
            // The play icon is only shown for videos that can be played while online
            val overlay: Image? = if (image is GalleryImage.ImageWrapper && image.hasVideo && online) {
                ResourceImage(R.drawable.ic_uikit_play)
            } else {
                null
            }
            ImageItem.Overlay(
                image.id,
                uiImage,
                overlay,
                parcel = ImageItem.Parcel(image, image)
            )
        }

        return selectedPosition to items
    }
}

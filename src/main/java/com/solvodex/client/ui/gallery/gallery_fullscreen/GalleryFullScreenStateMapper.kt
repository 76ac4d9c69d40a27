/*
 * Turns the gallery domain state into the full-screen UI state. Images are ordered by their
 * sequence and converted to simple image items, and the position of the selected image in that
 * order is returned with them. Until the image settings have content, the result is an empty list
 * and a null index.
 */
package com.solvodex.client.ui.gallery.gallery_fullscreen

import com.solvodex.client.R
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.ui.gallery.GalleryScreenContract
import com.solvodex.client.ui.image.ImageMapper
import com.solvodex.client.uikit.toUiKitImageWithConfig
import com.solvodex.client.v2.domain.model.GalleryImage
import com.solvodex.client.v2.domain.model.SettingsImage

class GalleryFullScreenStateMapper(
    private val imageMapper: ImageMapper
) : ScreenStateMapper<GalleryScreenContract.DomainState, GalleryScreenContract.UiState> {

    override fun mapState(domain: GalleryScreenContract.DomainState): GalleryScreenContract.UiState {
        // Image conversion needs the settings content, so when it is absent the UI state gets a
        // null index and no items at all.
        val (index, images) = domain.settings.content?.let { settings ->
            mapImages(settings, domain.selectedImage, domain.images)
        } ?: null to emptyList<Item>()

        return GalleryScreenContract.UiState(domain.title, domain.controlVisible, index, images)
    }

    private fun mapImages(
        settings: SettingsImage,
        selectedImage: GalleryImage?,
        images: List<GalleryImage>
    ): Pair<Int, List<Item>> {
        // Sorting first makes the index a position in the same order as the items. For example,
        // sequences 3, 1, 2 with the selected image at sequence 2 give index 1.
        val sortedImages = images.sortedBy { it.sequence }
        // -1 when the selected image is not in the list
        val currentIndex = sortedImages
            .indexOfFirst { it.id == selectedImage?.id }

        // Each item is keyed by the image id. Wrapped images are converted using the settings and
        // a white color resource, while raw images are used unchanged.
        val items = sortedImages.map { image ->
            ImageItem.Simple(
                uniqueProperty = image.id,
                image = when (image) {
                    is GalleryImage.ImageWrapper ->
                        image.image.toUiKitImageWithConfig(imageMapper, settings, R.color.white, null)
                    is GalleryImage.RawImage -> image.image
                },
                caption = image.caption
            )
        }

        return currentIndex to items
    }
}

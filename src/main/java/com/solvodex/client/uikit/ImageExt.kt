/*
 * Converts a nullable gallery image into a UI-kit Image. A null image becomes a static drawable.
 * Otherwise the result is a UrlImage whose URL comes from imageMapper with the given settings. The
 * circle variant adds a white loader on a circular background, a circular error drawable and a
 * circle shape. The default variant passes a white loader and a rectangular background to
 * toUiKitImageWithConfig, which uses the coming-soon drawable both for null and as the error
 * placeholder.
 */
package com.solvodex.client.uikit

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.solvodex.client.R
import com.solvodex.client.ui.image.ImageMapper
import com.solvodex.client.v2.domain.model.Image as GalleryImage
import com.solvodex.client.v2.domain.model.SettingsImage

fun GalleryImage?.toUiKitImageWithCircleConfig(
    imageMapper: ImageMapper,
    settings: SettingsImage
): Image {
    // A missing image never reaches imageMapper, so no URL is built and the circular placeholder
    // is shown without any loading state.
    return if (this == null) {
        ResourceImage(drawable = R.drawable.bg_uikit_image_placeholder_circle)
    } else {
        UrlImage(
            url = imageMapper.map(settings, this),
            loadingPlaceholder = UrlImage.Placeholder.Loader(
                loaderColorId = R.color.white,
                backgroundDrawableId = R.drawable.bg_uikit_placeholder_circle
            ),
            errorPlaceholder = UrlImage.Placeholder.Resource(
                drawableId = R.drawable.bg_uikit_image_placeholder_circle
            ),
            transformations = ImageTransformations(shape = ShapeTransformation.Circle)
        )
    }
}

fun GalleryImage?.toUiKitImageWithDefaultConfig(
    imageMapper: ImageMapper,
    settings: SettingsImage
): Image {
    return toUiKitImageWithConfig(
        imageMapper = imageMapper,
        settings = settings,
        loaderColorId = R.color.white,
        backgroundDrawableId = R.drawable.bg_uikit_placeholder_rectangle
    )
}

fun GalleryImage?.toUiKitImageWithConfig(
    imageMapper: ImageMapper,
    settings: SettingsImage,
    @ColorRes loaderColorId: Int,
    @DrawableRes backgroundDrawableId: Int?
): Image {
    return if (this == null) {
        ResourceImage(drawable = R.drawable.bg_uikit_image_placeholder_comming_soon)
    } else {
        // No transformations are passed here, so the loaded image keeps its own shape.
        // backgroundDrawableId may be null, which leaves the loader without a background drawable.
        UrlImage(
            url = imageMapper.map(settings, this),
            loadingPlaceholder = UrlImage.Placeholder.Loader(
                loaderColorId = loaderColorId,
                backgroundDrawableId = backgroundDrawableId
            ),
            errorPlaceholder = UrlImage.Placeholder.Resource(
                drawableId = R.drawable.bg_uikit_image_placeholder_comming_soon
            )
        )
    }
}

/*
 * Loads an Image model into an ImageView according to its concrete subtype: URLs go through Glide,
 * drawable resources are set directly, and text becomes a round TextDrawable. displayImage is the
 * single entry point and dispatches to one private method per subtype. The URL path builds either
 * a plain Glide request or one that first edits the view's layout params and adds transformations.
 * Both URL requests share the same cache signature, priority, placeholder, error and cross-fade
 * setup, and createLoader supplies the spinner drawable for loading placeholders.
 */
package com.solvodex.client.uikit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.signature.ObjectKey
import com.solvodex.client.R
import com.solvodex.client.ui.app.GlideApp
import com.solvodex.client.utils.getDp

object UiKitImageDisplayer : ImageDisplayer {

    override fun displayImage(image: Image?, to: ImageView) {
        // Cancels any pending Glide load on this view first, so a slow earlier URL request cannot
        // overwrite the new image; for null or another Image subtype only this clear runs.
        GlideApp.with(to).clear(to)

        when (image) {
            is UrlImage -> displayUrlImage(image, to)
            is ResourceImage -> displayResourceImage(image, to)
            is TextImage -> displayTextImage(image, to)
        }
    }

    private fun displayUrlImage(image: UrlImage, to: ImageView) {
        // Glide may decode into hardware bitmaps only on API 28 and above; lower versions get the
        // option set to false.
        val isHardwareBitmapAllowed = Build.VERSION.SDK_INT >= 28
        // With no transformations, the request skips every layout and transform step below and
        // returns after into.
        if (image.transformations == null) {
            // With an empty header map the URL string is loaded as is; otherwise it is wrapped in
            // a GlideUrl carrying every header. The ObjectKey signature is part of the cache key,
            // and because it defaults to the url, changing it forces a fresh fetch of the same
            // address.
            val imageRequest = GlideApp.with(to.context)
                .let { glide ->
                    if (image.headers.isEmpty()) {
                        glide.load(image.url)
                    } else {
                        glide.load(
                            GlideUrl(image.url, LazyHeaders.Builder().apply {
                                image.headers.forEach {
                                    setHeader(it.key, it.value)
                                }
                            }.build())
                        )
                    }
                }
                .signature(ObjectKey(image.signature))
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .set(ALLOW_HARDWARE_CONFIG, isHardwareBitmapAllowed)

            (image.loadingPlaceholder as? UrlImage.Placeholder.Loader)?.let {
                // Only a Loader placeholder shows while loading and only a Resource placeholder
                // shows on error; other combinations add nothing.
                imageRequest.placeholder(createLoader(to.context, it))
            }

            (image.errorPlaceholder as? UrlImage.Placeholder.Resource)?.let {
                imageRequest.error(
                    ContextCompat.getDrawable(
                        to.context,
                        it.drawableId
                    )
                )
            }

            // Cross-fade is enabled so the placeholder fades out while the loaded image fades in.
            imageRequest.transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                )
            )

            // into starts the request and binds its lifecycle to the view.
            imageRequest.into(to)

            return
        }

        // A requested MATCH_PARENT size is applied as WRAP_CONTENT
        image.transformations.size?.let { size ->
            to.layoutParams = to.layoutParams.also { layoutParams ->
                size.widthPx?.let { layoutParams.width =
                            if (it == MATCH_PARENT) WRAP_CONTENT else size.widthPx }
                size.heightPx?.let { layoutParams.height =
                            if (it == MATCH_PARENT) WRAP_CONTENT else  size.heightPx }
            }
        }

        // This only ever turns adjustViewBounds on; a false or null value leaves the view's
        // current setting unchanged.
        if (image.transformations.adjustToBounds == true) {
            to.adjustViewBounds = true
        }

        GlideApp.with(to.context)
            .let { glide ->
                if (image.headers.isEmpty()) {
                    glide.load(image.url)
                } else {
                    glide.load(
                        GlideUrl(image.url, LazyHeaders.Builder().apply {
                            image.headers.forEach {
                                setHeader(it.key, it.value)
                            }
                        }.build())
                    )
                }
            }
            .signature(ObjectKey(image.signature))
            .priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .set(ALLOW_HARDWARE_CONFIG, isHardwareBitmapAllowed)
            .apply {
                if (image.transformations.fitCenter == true) transform(FitCenter())
                val shape = image.transformations.shape

                // CircleCrop is the only shape handled; any other ShapeTransformation adds no
                // transform.
                if (shape is ShapeTransformation.Circle) transform(CircleCrop())

                (image.loadingPlaceholder as? UrlImage.Placeholder.Loader)?.let {
                    placeholder(createLoader(to.context, it))
                }

                (image.errorPlaceholder as? UrlImage.Placeholder.Resource)?.let {
                    error(ContextCompat.getDrawable(to.context, it.drawableId))
                }

                transition(
                    DrawableTransitionOptions.withCrossFade(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                    )
                )
            }.into(to)
    }

    /**
     * Loaded synchronously with no Glide request, so the clear in displayImage is enough to stop a
     * stale URL load.
     */
    private fun displayResourceImage(image: ResourceImage, to: ImageView) {
        to.setImageResource(image.drawable)

        // A null tintColor sets the tint list to null, which removes any tint a reused view kept
        // from an earlier image.
        to.imageTintList = image.tintColor?.let {
            ColorStateList.valueOf(ContextCompat.getColor(to.context, it))
        }
    }

    /**
     * The drawable is square, with imageSize used for both width and height.
     */
    private fun displayTextImage(image: TextImage, to: ImageView) {
        val builder = TextDrawable.builder()
            .beginConfig()
            .width(image.imageSize.getDp())
            .height(image.imageSize.getDp())
        // Text color, size and font come from the TextAppearance style in styleRes, defaulting to
        // black, 10.getDp() and no font.
        val array = to.context.obtainStyledAttributes(image.styleRes, R.styleable.TextAppearance)
        val textColor = array.getColor(R.styleable.TextAppearance_android_textColor, Color.BLACK)
        val textSize = array.getDimensionPixelSize(
            R.styleable.TextAppearance_android_textSize,
            10.getDp()
        )
        val textFontRid = array.getResourceId(R.styleable.TextAppearance_android_fontFamily, 0)
        // The typed array has to be recycled after the last read and before any further use of its
        // values.
        array.recycle()

        builder.textColor(textColor)
            .fontSize(textSize)

        // A resource id of 0 means the style sets no fontFamily, so the drawable keeps its default
        // typeface.
        if (textFontRid != 0) {
            val font = ResourcesCompat.getFont(to.context, textFontRid)
            builder.useFont(font)
        }

        // A border is drawn only when both width and color are given; either alone is ignored.
        if (image.borderWidth != null && image.borderColorRes != null) {
            builder.withBorder(
                image.borderWidth.getDp(),
                ContextCompat.getColor(to.context, image.borderColorRes)
            )
        }

        val color = if (image.backgroundColorRes != null)
            // Color int 0 is fully transparent, so without a background resource the round shape
            // has no fill.
            ContextCompat.getColor(to.context, image.backgroundColorRes) else 0

        to.setImageDrawable(builder.endConfig().buildRound(image.text, color))
    }

    /**
     * Builds a started CircularProgressDrawable tinted with loaderColorId. With a background
     * drawable, the spinner is layered above it and inset by 8.getDp on every side; otherwise the
     * spinner is returned alone.
     */
    private fun createLoader(
        context: Context,
        loadingPlaceholder: UrlImage.Placeholder.Loader
    ): Drawable {
        val backgroundDrawable = loadingPlaceholder.backgroundDrawableId?.let {
            ContextCompat.getDrawable(context, it)
        }
        val circularProgressDrawable = CircularProgressDrawable(context).apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    context,
                    loadingPlaceholder.loaderColorId
                )
            )
            strokeWidth = 2.getDp().toFloat()
            centerRadius = 12.getDp().toFloat()
            strokeCap = Paint.Cap.ROUND
            start()
        }
        if (backgroundDrawable == null) return circularProgressDrawable

        val layers = LayerDrawable(arrayOf(backgroundDrawable, circularProgressDrawable))
        val d = 8.getDp()
        // Index 1 is the spinner, so only it is inset and the background fills the full bounds.
        layers.setLayerInset(1, d, d, d, d)

        return layers
    }
}

/*
 * Maps each toolbar menu item's declared style to concrete background tints, elevation, icon tints
 * and text colors, and fades the toolbar background from clear to white. Callers pass an optional
 * fraction: null applies the item's resting look, while a value blends from the colors of the
 * item's own style toward those of the opposite style, so an animation or scroll can drive the
 * change frame by frame. setMenuItemStyle is the entry point: it sets background and elevation on
 * the given view, then styles that view or its direct children as icon or text. Resolved resource
 * colors are kept in a per-instance cache.
 */
package com.solvodex.client.uikit.toolbar

import android.animation.FloatEvaluator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.solvodex.client.R
import com.google.android.material.animation.ArgbEvaluatorCompat

class ToolbarStyleManager(
    private val context: Context
) {

    /**
     * One instance of each evaluator is reused for every blend this manager computes.
     */
    private val argbEvaluator: ArgbEvaluatorCompat = ArgbEvaluatorCompat.getInstance()
    private val floatEvaluator = FloatEvaluator()

    /**
     * Resolved once at construction; it is one end of the background tint blend, with
     * bgTintColorWithoutBackground as the other.
     */
    private val bgTintColorWithBackground =
        ContextCompat.getColor(context, R.color.black_80)

    private var bgTintColorWithoutBackground = 0

    /**
     * Alpha 0 with white RGB, so blending toward Color.WHITE only raises opacity and never passes
     * through gray.
     */
    private val transparentWhite = 0x00FFFFFF

    /**
     * Keyed by color resource id and filled lazily by getColor.
     */
    private val colorCache = mutableMapOf<Int, Int>()

    /**
     * Fraction 0 gives a fully transparent background and 1 gives opaque white; at 0.5 the alpha
     * is about half while RGB stays white.
     */
    fun setToolbarBackground(view: View, fraction: Float) {
        view.setBackgroundColor(
            argbEvaluator.evaluate(
                fraction,
                transparentWhite,
                Color.WHITE
            )
        )
    }

    /**
     * Only the view itself or, for a ViewGroup, its direct children are styled; deeper descendants
     * are not visited. Children tagged NOT_STYLEABLE keep their own colors, but the container
     * still gets background and elevation.
     */
    fun setMenuItemStyle(item: MenuItem, view: View, fraction: Float? = null) {
        setBackground(item, view, fraction)
        setElevation(item, view, fraction)

        if (view is ViewGroup) {
            repeat(view.childCount) {
                val child = view.getChildAt(it)

                if (child.tag != MenuItem.NOT_STYLEABLE) {
                    if (child is ImageView) {
                        setImageViewStyle(item, child, fraction)
                    }

                    if (child is TextView) {
                        setTextViewStyle(item, child, fraction)
                    }
                }
            }
        } else {
            if (view.tag != MenuItem.NOT_STYLEABLE) {
                if (view is ImageView) {
                    setImageViewStyle(item, view, fraction)
                }

                if (view is TextView) {
                    setTextViewStyle(item, view, fraction)
                }
            }
        }
    }

    private fun setBackground(menuItem: MenuItem, view: View, fraction: Float? = null) {
        // Tint mode SRC makes the tint color replace the drawable's pixels rather than mix with
        // them.
        ViewCompat.setBackgroundTintMode(view, PorterDuff.Mode.SRC)

        // An explicit Drawable background wins over style tinting. Any other non-null background
        // kind makes let return Unit, so the run fallback is skipped and nothing is applied; the
        // style tint runs only when background is null.
        menuItem.background?.let {
            when (it) {
                is MenuItem.Background.Drawable -> {
                    ViewCompat.setBackground(view, ContextCompat.getDrawable(context, it.drawableRes))
                }
                else -> {}
            }
        } ?: kotlin.run {
            when (menuItem.style) {
                MenuItem.Style.WITH_BACKGROUND -> {

                    // Fraction 0 keeps the with-background tint and 1 reaches the
                    // without-background tint; the WITHOUT_BACKGROUND branch runs the same blend
                    // in reverse.
                    ViewCompat.setBackgroundTintList(view, if (fraction != null) {
                        ColorStateList.valueOf(
                            argbEvaluator.evaluate(fraction, bgTintColorWithBackground, bgTintColorWithoutBackground)
                        )
                    } else {
                        ColorStateList.valueOf(bgTintColorWithBackground)
                    })
                }
                MenuItem.Style.WITHOUT_BACKGROUND -> {
                    ViewCompat.setBackgroundTintList(view, if (fraction != null) {
                        ColorStateList.valueOf(
                            argbEvaluator.evaluate(fraction, bgTintColorWithoutBackground, bgTintColorWithBackground)
                        )
                    } else {
                        ColorStateList.valueOf(bgTintColorWithoutBackground)
                    })
                }
                else -> {}
            }
        }
    }

    /**
     * Elevation changes only for Dynamic elevation with a non-null fraction; in every other case
     * the view's current elevation is left as is.
     */
    private fun setElevation(menuItem: MenuItem, view: View, fraction: Float? = null) {

        when (val elevation = menuItem.elevation) {
            is MenuItem.Elevation.Dynamic -> {
                if (fraction != null) {
                    // Linear blend, for example startDp 0, endDp 4 and fraction 0.25 give 1.
                    view.elevation =
                        floatEvaluator.evaluate(fraction, elevation.startDp, elevation.endDp)
                }
            }
            else -> {

            }
        }
    }

    private fun setTextViewStyle(menuItem: MenuItem, textView: TextView, fraction: Float? = null) {

        // Items without text settings leave the TextView's color untouched.
        menuItem.text?.let {
            // Both ends are resolved up front through the cache, although the null-fraction
            // branches use only one of them.
            val colorWithBackground = getColor(it.colors.withBackgroundRes)
            val colorWithoutBackground = getColor( it.colors.withoutBackgroundRes)

            when (menuItem.style) {
                MenuItem.Style.WITH_BACKGROUND -> {
                    if (fraction != null) {
                        textView.setTextColor(
                            argbEvaluator.evaluate(fraction, colorWithBackground, colorWithoutBackground)
                        )
                    } else {
                        textView.setTextColor(colorWithBackground)
                    }
                }
                MenuItem.Style.WITHOUT_BACKGROUND -> {
                    if (fraction != null) {
                        textView.setTextColor(
                            argbEvaluator.evaluate(fraction, colorWithoutBackground, colorWithBackground)
                        )
                    } else {
                        textView.setTextColor(colorWithoutBackground)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same blending rule as text but applies it as an image tint; when icon colors are
     * absent, the resting branches set the tint list to null.
     */
    private fun setImageViewStyle(menuItem: MenuItem, imageView: ImageView, fraction: Float? = null) {
        val colorWithBackground = menuItem.icon?.colors?.let { getColor(it.withBackgroundRes) }
        val colorWithoutBackground = menuItem.icon?.colors?.let { getColor(it.withoutBackgroundRes) }

        when (menuItem.style) {
            MenuItem.Style.WITH_BACKGROUND -> {
                if (fraction != null) {
                    val evaluated = argbEvaluator.evaluate(
                        fraction,
                        colorWithBackground,
                        colorWithoutBackground
                    )

                    imageView.imageTintList = ColorStateList.valueOf(evaluated)
                } else {
                    imageView.imageTintList = colorWithBackground?.let { ColorStateList.valueOf(it) }
                }
            }
            MenuItem.Style.WITHOUT_BACKGROUND -> {
                if (fraction != null) {
                    imageView.imageTintList = ColorStateList.valueOf(
                        argbEvaluator.evaluate(fraction, colorWithoutBackground, colorWithBackground)
                    )
                } else {
                    imageView.imageTintList = colorWithoutBackground?.let { ColorStateList.valueOf(it) }
                }
            }
            else ->  {}
        }
    }

    /**
     * The first lookup of a resource id goes through ContextCompat and stores the result; later
     * lookups return the stored int without touching resources.
     */
    private fun getColor(@ColorRes colorRes: Int): Int {
        return colorCache[colorRes] ?: run {
            ContextCompat.getColor(context, colorRes).also { colorCache[colorRes] = it }
        }
    }


}

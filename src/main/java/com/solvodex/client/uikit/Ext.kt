/*
 * Kotlin extension helpers for views and screens: toggling visibility from nullable content,
 * padding views by system-bar insets, fade and slide animations, keyboard show and hide,
 * scroll-driven toolbar fading, and typed reads of Bundle values. The insets helpers share one
 * pattern: they install their logic, then request insets on every attach and at once if the view
 * is already attached, because insets only reach attached views. The animation helpers cancel any
 * running ViewPropertyAnimator first, so the newest call's listener decides the final visibility.
 * The delegate factories pass the reified type on, so extractFromBundle can check a value's class
 * at runtime.
 */
package com.solvodex.client.uikit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.solvodex.client.R
import com.solvodex.client.uikit.toolbar.ToolbarView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.functions.Consumer

import kotlin.properties.ReadWriteProperty

/**
 * Assumes the pager's first child is its internal RecyclerView; any other child makes the cast
 * throw ClassCastException.
 */
fun ViewPager2.getRecyclerView(): RecyclerView {
    return getChildAt(0) as RecyclerView
}

/**
 * Returns null when the current item has no bound view holder yet, for example before the first
 * layout pass.
 */
fun ViewPager2.getCurrentView(): View? {
    return getRecyclerView().findViewHolderForAdapterPosition(
        currentItem
    )?.itemView
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * A null text hides the view and leaves its previous text in place; an empty string still shows
 * it.
 */
fun TextView.setTextAndVisibility(text: String?) {
    visibility = if (text != null) {
        setText(text)
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Newlines become <br> because HTML parsing treats them as plain whitespace, so multi-line text
 * keeps its line breaks.
 */
fun TextView.setHtmlTextAndVisibility(text: String?) {
    visibility = if (text != null) {
        setText(
            HtmlCompat.fromHtml(
                text.replace("\n", "<br>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Loading is handed to the given displayer; a null image hides the view without clearing the
 * current drawable.
 */
fun ImageView.setImageAndVisibility(imageDisplayer: ImageDisplayer, image: Image?) {
    visibility = if (image != null) {
        imageDisplayer.displayImage(image, this@setImageAndVisibility)
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Returns the resource id that the theme attribute points to, not the resolved colour value. The
 * TypedValue can be passed in so callers reuse one instance, and the result of resolveAttribute is
 * not checked.
 */
fun Context.getColorIdFromAttr(attrColor: Int, typedValue: TypedValue = TypedValue(),
                               resolveRefs: Boolean = true) : Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.resourceId
}

/**
 * Only sets the flag and requests insets. The attach listener is needed because a view that is not
 * attached has no window to dispatch insets from.
 */
fun View.applyInsetsToContentView(fitsSystemWindows: Boolean) {
    this.fitsSystemWindows = fitsSystemWindows

    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            ViewCompat.requestApplyInsets(this@applyInsetsToContentView)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    addOnAttachStateChangeListener(attachListener)
    if(ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    }
}

/**
 * A side that is not selected keeps the view's current padding. The insets are returned
 * unconsumed, so child views still receive them.
 */
fun View.applyInsetsPadding(top: Boolean, bottom: Boolean) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        val topPadding: Int = if (top) insets.top else paddingTop
        val bottomPadding: Int = if (bottom) insets.bottom else paddingBottom

        view.updatePadding(
            top = topPadding,
            bottom = bottomPadding
        )

        windowInsets
    }

    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            ViewCompat.requestApplyInsets(this@applyInsetsPadding)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    addOnAttachStateChangeListener(attachListener)
    if(ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    }
}

fun View.applyInsetsPaddingExtras(top: Int? = null, bottom: Int? = null) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Extras are added on top of the bar inset: a 24px status bar with top = 16 gives 40px.
        // Each dispatch recomputes from the insets, so repeated passes do not accumulate.
        val topPadding: Int = if (top != null) insets.top + top else paddingTop
        val bottomPadding: Int = if (bottom != null) insets.bottom + bottom else paddingBottom

        view.updatePadding(
            top = topPadding,
            bottom = bottomPadding
        )

        windowInsets
    }

    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            ViewCompat.requestApplyInsets(this@applyInsetsPaddingExtras)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    addOnAttachStateChangeListener(attachListener)
    if(ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    }
}

/**
 * Runs the action immediately if the view is already attached, and again on every later attach,
 * passing the attached view.
 */
fun View.doOnEveryAttach(action: (View) -> Unit) {
    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            action.invoke(v)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }
    addOnAttachStateChangeListener(attachListener)
    if(ViewCompat.isAttachedToWindow(this)) {
        action.invoke(this)
    }
}

fun View.doOnScroll(action: () -> Unit) {
    // The observer belongs to the whole view tree, so the action fires on scroll changes anywhere
    // in the window, not only in this view.
    viewTreeObserver.addOnScrollChangedListener {
        action.invoke()
    }
}

fun ToolbarView.animateAlphaOnScroll(itemsView: RecyclerView) {
    val imageHeight = resources.getDimensionPixelSize(R.dimen.uikit_slider_image_height)
    val elevationSize = resources.getDimensionPixelSize(R.dimen.uikit_toolbar_elevation)
    itemsView.doOnScroll {
        val offset = itemsView.computeVerticalScrollOffset()
        // The fade distance is the image height minus the toolbar height. With a 400px image and a
        // 100px toolbar, max is 300, and an offset of 150 gives alpha 0.5 and half the full
        // elevation. If max is zero or negative, any offset meets offset >= max and alpha is 1.
        val max = imageHeight - height
        val alpha = if (offset >= max) 1f else offset / max.toFloat()
        setViewsAlpha(alpha)
        elevation = elevationSize * alpha
    }
}

fun RecyclerView.firstCompletelyVisiblePosition(): Int {
    // Falls back to 0 for any other layout manager; a LinearLayoutManager itself reports
    // RecyclerView.NO_POSITION when no item qualifies.
    return (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
}

fun RecyclerView.firstVisiblePosition(): Int {
    return (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
}

fun BottomSheetBehavior<*>.isExpanded(): Boolean = state == BottomSheetBehavior.STATE_EXPANDED

fun Window.setStatusBarColor(@ColorRes color: Int, lightIcons: Boolean) {
    // A light status-bar appearance means dark icons, so the flag is inverted: lightIcons = true
    // turns it off.
    WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = !lightIcons
    statusBarColor = ContextCompat.getColor(context, color)
}

fun View.animatedVisibility(): Consumer<Boolean> = Consumer { animateVisibility(it) }

fun View.animateVisibility(visible: Boolean) {
    // Cancelling first fires the previous listener's onAnimationCancel, and then this call's
    // listener sets the final state. During a fade-out the view stays VISIBLE until the end and
    // only then becomes GONE.
    animate().cancel()
    animate()
        .alpha(if (visible) 1f else 0f)
        .setDuration(300L)
        .setListener(object : AnimatorListenerAdapter(){
            override fun onAnimationStart(animation: Animator?) {
                visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) {
                visibility = if (visible) View.VISIBLE else View.GONE
            }

            override fun onAnimationEnd(animation: Animator?) {
                visibility = if (visible) View.VISIBLE else View.GONE
            }
        }).start()
}

fun View.animateTranslation(
    visible: Boolean, translation: Float,
    doOnStart: (() -> Unit)? = null,
    doAfterEnd: (() -> Unit)? = null
) {
    // Animates only when the requested state differs from the current one, and INVISIBLE counts as
    // hidden. Showing with translation 200 starts the view 200px down and slides it to 0; hiding
    // slides it from 0 to 200 and then sets GONE. When nothing changes, doAfterEnd still runs at
    // once, so callers can chain on it.
    if ((visibility == View.VISIBLE) != visible) {
        val startTranslationY = if (visible) translation else 0f
        val endTranslationY = if (visible) 0f else translation
        animate().cancel()
        animate()
            .translationY(endTranslationY)
            .setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    visibility = View.VISIBLE
                    translationY = startTranslationY
                    doOnStart?.invoke()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    visibility = if (visible) View.VISIBLE else View.GONE
                    doAfterEnd?.invoke()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    visibility = if (visible) View.VISIBLE else View.GONE
                    doAfterEnd?.invoke()
                }
            }).start()
    } else {
        doAfterEnd?.invoke()
    }
}

fun View.showKeyboard() {
    fun showNow() {
        if (requestFocus()) {
            // The keyboard is requested only when the view accepted focus, because showSoftInput
            // targets the focused view.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, 0)
        }
    }
    showNow()

    // Try again once pending layout and focus passes have run.
    post { showNow() }
}

fun View.hideKeyboard() {
    fun hideNow(): Boolean {
        clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides by the window token, so the keyboard closes for the whole window and not only for
        // this view.
        return imm.hideSoftInputFromWindow(windowToken, 0)
    }
    hideNow()

    // Try again once pending layout and focus passes have run.
    post { hideNow() }
}

/**
 * The reified T lets the type reach the is-check in extractFromBundle. This delegate is typed for
 * Fragment receivers, while bundle below is typed for Activity receivers.
 */
inline fun <reified T : Any> argument(key: String, defaultValue: T? = null): ReadWriteProperty<Fragment, T?> {
    return BundleExtractorDelegate(ExtArgumentClosure(key, defaultValue))
}

inline fun <reified T: Any> bundle(key: String, defaultValue: T? = null): ReadWriteProperty<Activity, T?> {
    return BundleExtractorDelegate(ExtBundleClosure(key, defaultValue))
}

inline fun <reified T : Any> extractFromBundle(bundle: Bundle?, key: String, defaultValue: T? = null): T? {
    // A missing key, a stored null or a null bundle all fall back to defaultValue, which may
    // itself be null.
    val value = bundle?.get(key) ?: defaultValue
    // Because T is reified, this check is real at runtime: an Int stored under a key that is read
    // as String throws here instead of failing later where it is used.
    if (value != null && value !is T) {
        throw ClassCastException("Property $key has different class type")
    }
    return value as T?
}

package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.lang.ref.WeakReference

/**
 * A [BottomSheetBehavior] whose nested scrolling child can be chosen (e.g. the list of the page shown in a pager
 * inside the sheet) and that tells the top of the sheet when half expanded. It lives in Material's package to reach
 * the behavior's package-private fields.
 */
class BetterBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    private var scrollingChild: WeakReference<View>? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    val halfExpandedHeight: Int get() = halfExpandedOffset

    fun setScrollingChild(view: View?) {
        scrollingChild = view?.let { WeakReference(it) }
        nestedScrollingChildRef = scrollingChild
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val handled = super.onLayoutChild(parent, child, layoutDirection)
        scrollingChild?.let { nestedScrollingChildRef = it }
        return handled
    }

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): BetterBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? BetterBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with BetterBottomSheetBehavior")
        }
    }
}

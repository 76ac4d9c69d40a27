/*
 * Makes each child of a horizontal list exactly as wide as the list, minus padding, decoration
 * insets, margins and a fixed extraMargin. Height is left unconstrained. Both measuring entry
 * points feed the same helper: the margin-aware one passes the child's own margins, and the plain
 * one passes zero.
 */
package com.solvodex.client.items

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalLayoutManager(
        context: Context,
        private val extraMargin: Int
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    /**
     * Margins are ignored here, so a child measured through this path can end up wider than one
     * measured with its margins.
     */
    override fun measureChild(child: View, widthUsed: Int, heightUsed: Int) {
        measureWithMargins(child, widthUsed, heightUsed, 0, 0)
    }

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds for children
        // that this manager lays out.
        val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
        measureWithMargins(child, widthUsed, heightUsed, layoutParams.leftMargin + layoutParams.rightMargin, layoutParams.topMargin + layoutParams.bottomMargin)
    }

    // Child width fills the available space minus insets, margins and extraMargin; height is unconstrained.
    private fun measureWithMargins(child: View, widthUsed: Int, heightUsed: Int, margin: Int, topBottomMargin: Int) {
        val itemDecorations = Rect()
        // Decoration offsets, such as those set by MarginItemDecoration, must be read before
        // measuring so that they shrink the child's width.
        calculateItemDecorationsForChild(child, itemDecorations)
        val insetsWidth = widthUsed + itemDecorations.left + itemDecorations.right
        val insetsHeight = heightUsed + itemDecorations.top + itemDecorations.bottom
        // Example: a 1080px list with 16px padding on each side, 8px decoration insets on each
        // side, no margins, widthUsed 0 and extraMargin 100 gives 1080-32-16-0-100 = 932px.
        val childWidth = width - paddingStart - paddingEnd - insetsWidth - margin - extraMargin
        val childHeight = height - insetsHeight - topBottomMargin
        val childWSpec = View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY)
        // In UNSPECIFIED mode the size is only a hint, so the child picks its own height.
        val childHSpec = View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.UNSPECIFIED)
        child.measure(childWSpec, childHSpec)
    }
}

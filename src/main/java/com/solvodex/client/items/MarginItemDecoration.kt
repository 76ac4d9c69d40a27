/*
 * Sets the spacing around each row from the MarginItem resources of the item last bound to its
 * holder. A side with a null resource keeps the offset set by the superclass. Views whose holder
 * is not a BaseViewHolder, or whose item is not a MarginItem, get no extra spacing.
 */
package com.solvodex.client.items

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val baseViewHolder = parent.findContainingViewHolder(view) as? BaseViewHolder
        val marginItem = baseViewHolder?.lastItem

        (marginItem as? MarginItem)?.apply {
            // getDimension returns pixels as a float, and toInt truncates it, so 12.7px becomes
            // 12.
            topRes?.also { outRect.top = view.resources.getDimension(it).toInt() }
            bottomRes?.also { outRect.bottom = view.resources.getDimension(it).toInt() }
            leftRes?.also { outRect.left = view.resources.getDimension(it).toInt() }
            rightRes?.also { outRect.right = view.resources.getDimension(it).toInt() }
        }
    }
}

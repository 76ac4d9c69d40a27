/*
 * Shows a horizontal bar of tabs, one inflated view per Item, with icon, title and an optional
 * dot. setItems copies the list and rebuilds the child views only when it differs, then reapplies
 * the selection. Each child's tag holds its item id, and children stay in the same order as items,
 * so selectItem can map a matching child back to its Item by index. A tap on an unselected tab
 * only fires onItemSelectedCallback; the tab is highlighted only once the caller calls selectItem
 * or setItems.
 */
package com.solvodex.client.uikit.bottom_navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isInvisible
import com.solvodex.client.R
import com.solvodex.client.uikit.Image
import com.solvodex.client.uikit.ImageDisplayer
import com.solvodex.client.uikit.UiKitImageDisplayer

class BottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    data class Item(
        val id: Any,
        val image: Image,
        val title: String,
        val showDot: Boolean,
    )

    private val imageDisplayer: ImageDisplayer = UiKitImageDisplayer
    private val items = mutableListOf<Item>()
    var selectedItem: Item? = null
        private set

    var onItemSelectedCallback: ((Item) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setItems(items: List<Item>, selectedItemId: Any) {
        // Item is a data class, so list equality compares every field; an identical list keeps the
        // existing views and only updates the selection.
        if (this.items != items) {
            this.items.clear()
            this.items.addAll(items)
            setItemsInternal(items)
        }

        selectItem(selectedItemId)
    }

    fun selectItem(id: Any) {
        children.forEachIndexed { index, v ->
            if (v.tag == id) {
                v.isSelected = true
                // The index is valid because setItemsInternal adds exactly one child per item, in
                // list order.
                selectedItem = items[index]
            } else {
                v.isSelected = false
            }
        }
    }

    private fun setItemsInternal(items: List<Item>) {
        removeAllViews()

        items.forEach { item ->
            val view = View.inflate(context, R.layout.item_bottom, null)
            view.tag = item.id
            // Every tab has weight 1, so any leftover width is split equally among the tabs.
            view.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            imageDisplayer.displayImage(item.image, view.findViewById<ImageView>(R.id.itemIconView))
            view.findViewById<TextView>(R.id.itemTextView).text = item.title
            // isInvisible hides the dot but keeps its space, so the layout does not shift.
            view.findViewById<View>(R.id.itemDotView).isInvisible = !item.showDot
            view.setOnClickListener {
                // Tapping the tab that is already selected is ignored.
                if (item.id != selectedItem?.id)
                    onItemSelectedCallback?.invoke(item)
            }
            addView(view)
        }
    }
}

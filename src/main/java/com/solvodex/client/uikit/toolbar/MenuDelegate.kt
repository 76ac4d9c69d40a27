/*
 * Binds MenuItem entries to rows of a RecyclerView-based toolbar menu, through four delegate
 * variants that differ only in the row layout they inflate. A full bind sets the tag, icon, text,
 * style and dot, while a payload bind redoes only the parts that the MenuItem.Payload flags mark
 * as changed. Each ViewHolder handles its own clicks. It looks up its item in the parent
 * ItemsAdapter and then either emits ItemClicked to the shared event listener or, when the item
 * has sub-items, shows a popup list. Events from that list close the popup and go to the same
 * listener.
 */
package com.solvodex.client.uikit.toolbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import com.solvodex.client.R
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.DelegatesFactory
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.items.ItemEventListener
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.uikit.ImageDisplayer
import com.solvodex.client.uikit.setImageAndVisibility
import com.solvodex.client.uikit.setTextAndVisibility

internal sealed class MenuDelegate : GenericDelegate<MenuItem, MenuDelegate.ViewHolder>() {

    abstract val imageDisplayer: ImageDisplayer

    override fun bind(item: MenuItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        // The row view's tag carries the item's unique property.
        holder.setTag(item.uniqueProperty)
        holder.setIcon(item.icon)
        holder.setText(item.text)
        holder.setStyle(item)
        holder.setDotVisibility(item.showDot)
    }

    /**
     * Payloads of any other type change nothing here beyond what the superclass bind does.
     */
    override fun bind(item: MenuItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        if (payload is MenuItem.Payload) {
            if (payload.iconChanged) {
                holder.setIcon(item.icon)
            }
            if (payload.textChanged) {
                holder.setText(item.text)
            }
            // Style is reapplied after an icon change as well, so the newly set icon goes through
            // setMenuItemStyle again.
            if (payload.styleChanged || payload.iconChanged) {
                holder.setStyle(item)
            }
            if (payload.dotChanged) {
                holder.setDotVisibility(item.showDot)
            }
        }
    }

    /**
     * eventListener is inherited from the delegate base and handed to each holder, so row clicks
     * reach the delegate's listener.
     */
    class IconWithText(override val imageDisplayer: ImageDisplayer) : MenuDelegate() {
        override fun onCreateViewHolder(parent: ViewGroup) =
            ViewHolder(imageDisplayer, eventListener, parent, R.layout.item_menu_icon_with_text)
    }

    class IconWithoutText(override val imageDisplayer: ImageDisplayer) : MenuDelegate() {
        override fun onCreateViewHolder(parent: ViewGroup) =
            ViewHolder(imageDisplayer, eventListener, parent, R.layout.item_menu_icon_without_text)
    }

    class Button(override val imageDisplayer: ImageDisplayer) : MenuDelegate() {
        override fun onCreateViewHolder(parent: ViewGroup) =
            ViewHolder(imageDisplayer, eventListener, parent, R.layout.item_menu_button)
    }

    class SimpleText(override val imageDisplayer: ImageDisplayer) : MenuDelegate() {
        override fun onCreateViewHolder(parent: ViewGroup) =
            ViewHolder(imageDisplayer, eventListener, parent, R.layout.item_menu_simple_text)
    }

    internal class ViewHolder(
        private val imageDisplayer: ImageDisplayer,
        private val eventListener: ItemEventListener,
        parent: ViewGroup,
        layoutId: Int
    ) : BaseViewHolder(parent, layoutId) {
        private val styleManager = ToolbarStyleManager(itemView.context)
        /**
         * The views are looked up as nullable because a layout may lack any of them, and each
         * setter then skips the missing view.
         */
        private val imageView = itemView.findViewById<ImageView?>(R.id.imageView)
        private val textView = itemView.findViewById<TextView?>(R.id.textView)
        private val dotView = itemView.findViewById<View?>(R.id.dotView)
        private val inflater: LayoutInflater = LayoutInflater.from(itemView.context)

        /**
         * Holds the popup most recently shown from this row, so the sub-item listener can dismiss
         * it.
         */
        private var popup: PopupWindow? = null

        init {
            itemView.setOnClickListener {
                // The position is checked against the adapter's list, because the holder may be
                // unbound or the list may have shrunk.
                val adapterPosition = adapterPosition
                if (adapterPosition != NO_POSITION) {
                    val items = ((itemView.parent as? RecyclerView)?.adapter as? ItemsAdapter)
                        ?.items
                    if (items != null && adapterPosition in items.indices) {
                        // The cast assumes every item in this adapter is a MenuItem, and any other
                        // type throws ClassCastException.
                        val item = items[adapterPosition] as MenuItem
                        val subItems = item.subItems
                        // Items with sub-items open a popup list instead of emitting a click
                        if (subItems.isNullOrEmpty()) {
                            eventListener.onItemEvent(ItemClicked(item))
                        } else {
                            // Inflated with a null root, so the popup content gets no layout
                            // params from a parent.
                            val view = inflater.inflate(R.layout.menu_popup, null, false)
                                .also {
                                    val recyclerView = it.findViewById<RecyclerView>(R.id.itemsView)!!
                                    val adapter = ItemsAdapter(
                                        factory = object : DelegatesFactory {
                                            override fun create(item: Item) = when (item) {
                                                is MenuSubItem -> MenuSubDelegate()
                                                else -> null
                                            }
                                        },
                                        externalListener = object : ItemEventListener {
                                            override fun onItemEvent(event: ItemEvent) {
                                                // The popup is dismissed before the event is
                                                // forwarded, so choosing a sub-item closes the list.
                                                popup?.dismiss()
                                                eventListener.onItemEvent(event)
                                            }
                                        }
                                    )
                                    recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                                    recyclerView.isNestedScrollingEnabled = false
                                    recyclerView.adapter = adapter
                                    adapter.setItems(item.subItems.orEmpty())
                                }
                            // Each click creates a new popup and overwrites the field.
                            popup = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT)
                                .also {
                                    // A focusable, outside-touchable popup can be dismissed by a
                                    // back press or by a tap outside it.
                                    it.isFocusable = true
                                    it.setOutsideTouchable(true)
                                    // Positioned at the top end of the window that holds itemView,
                                    // with a zero offset, not relative to the row itself.
                                    it.showAtLocation(itemView, Gravity.TOP or Gravity.END, 0, 0)
                                }
                        }
                    }
                }
            }
            // The dot is tagged once at creation, because binds set only the row's own tag and
            // never touch this view's tag.
            dotView?.setTag(MenuItem.NOT_STYLEABLE)
        }

        fun setTag(tag: Any?) {
            itemView.tag = tag
        }

        fun setIcon(icon: MenuItem.Icon?) {
            imageView?.setImageAndVisibility(imageDisplayer, icon?.image)
        }

        fun setText(text: MenuItem.Text?) {
            textView?.setTextAndVisibility(text?.value)
        }

        fun setStyle(item: MenuItem) {
            styleManager.setMenuItemStyle(item, itemView)
        }

        fun setDotVisibility(showDot: Boolean) {
            // GONE rather than INVISIBLE, so a hidden dot takes up no space.
            dotView?.visibility = if (showDot) View.VISIBLE else View.GONE
        }
    }
}

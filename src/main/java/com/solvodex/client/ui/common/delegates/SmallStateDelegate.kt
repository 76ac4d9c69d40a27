/*
 * Renders a SmallStateItem as an optional image, title, subtitle and button, and turns button taps
 * into ButtonClicked events that carry the button's payload. The full bind sets every view, while
 * the payload bind refreshes only the views whose flags in SmallStateItem.Payload are set. The
 * click handler is attached once per holder and looks up the current item on each tap instead of
 * keeping one from bind.
 */
package com.solvodex.client.ui.common.delegates

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemStateSmallBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.SmallStateItem
import com.solvodex.client.uikit.ImageDisplayer
import com.solvodex.client.uikit.setTextAndVisibility

class SmallStateDelegate(private val imageDisplayer: ImageDisplayer) :
    GenericDelegate<SmallStateItem, SmallStateDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_state_small).apply {
            binding.buttonView.setOnClickListener {
                // The item is resolved at tap time from the adapter position and the parent
                // RecyclerView's ItemsAdapter list, so a recycled or rebound holder reports the
                // item it shows now. NO_POSITION, for example while the holder is being removed,
                // means the tap is ignored.
                val position = adapterPosition
                // Any of these ends the chain without sending an event: a parent adapter that is
                // not an ItemsAdapter, a position beyond the item list, or an item with no button.
                if (position != RecyclerView.NO_POSITION) {
                    (itemView.parent as? RecyclerView)?.adapter.let { adapter ->
                        when (adapter) {
                            is ItemsAdapter -> adapter.items
                            else -> null
                        }
                    }?.getOrNull(position)?.let { item ->
                        (item as SmallStateItem).button?.let { sendEvent(SmallStateItem.ButtonClicked(it.payload)) }
                    }
                }
            }
        }
    }

    override fun bind(item: SmallStateItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            imageView.apply {
                // When the item has no image, the view is hidden with GONE, but displayImage is
                // still called with the null image.
                visibility = if (item.image != null) View.VISIBLE else View.GONE
                imageDisplayer.displayImage(item.image, this)
            }
            titleView.setTextAndVisibility(item.title)
            subTitleView.setTextAndVisibility(item.subTitle)
            buttonView.setTextAndVisibility(item.button?.text)
        }
    }

    override fun bind(item: SmallStateItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Payloads of other types are handled only by the base class.
        if (payload !is SmallStateItem.Payload) return
        with(holder.binding) {
            if (payload.imageChanged) {
                imageView.apply {
                    visibility = if (item.image != null) View.VISIBLE else View.GONE
                    imageDisplayer.displayImage(item.image, this)
                }
            }
            if (payload.titleChanged) {
                titleView.setTextAndVisibility(item.title)
            }
            if (payload.subTitleChanged) {
                subTitleView.setTextAndVisibility(item.subTitle)
            }
            if (payload.buttonChanged) {
                buttonView.setTextAndVisibility(item.button?.text)
            }
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemStateSmallBinding.bind(itemView)
    }
}

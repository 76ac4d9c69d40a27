/*
 * Shows a rating bar with an optional text under one delegate. A full bind sets rating, step size
 * and text. The payload bind updates only the parts whose flags are set. Tapping the text sends
 * ItemClicked for the item now at the holder's position.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemRatingBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.RatingBarItem
import com.solvodex.client.uikit.setTextAndVisibility

class RatingBarDelegate : GenericDelegate<RatingBarItem, RatingBarDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(parent, R.layout.item_rating)
        with(holder.binding) {
            // The listener is set once per holder, so it finds the item at click time instead of
            // keeping the one from the last bind.
            textView.setOnClickListener {
                // Look up the clicked item in the parent list's adapter
                val adapterPosition = holder.adapterPosition
                // NO_POSITION means the holder is not attached to a current adapter position, for
                // example while it is being removed, so the click is dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val items = ((holder.itemView.parent as? RecyclerView)?.adapter as? ItemsAdapter)?.items
                    // Guards against a stale position: with 5 items a position of 5 fails this
                    // check and no event is sent.
                    if (items != null && adapterPosition >= 0 && adapterPosition < items.size) {
                        // This cast throws if the item at that position is not a RatingBarItem.
                        val item = items[adapterPosition] as RatingBarItem
                        sendEvent(ItemClicked(item))
                    }
                }
            }
        }
        return holder
    }

    override fun bind(item: RatingBarItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            // Rating is set before step size here and in the payload bind.
            ratingView.rating = item.rating
            ratingView.stepSize = item.ratingStep
            textView.setTextAndVisibility(item.text)
        }
    }

    override fun bind(item: RatingBarItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Each flag touches only its own view, so a change of rating alone leaves the text and
        // step size as they are.
        if (payload is RatingBarItem.Payload) {
            with(holder.binding) {
                if (payload.textChanged) {
                    textView.setTextAndVisibility(item.text)
                }
                if (payload.ratingChanged) {
                    ratingView.rating = item.rating
                }
                if (payload.ratingStepChanged) {
                    ratingView.stepSize = item.ratingStep
                }
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder(parent, layoutId) {
        val binding = ItemRatingBinding.bind(itemView)
    }

}

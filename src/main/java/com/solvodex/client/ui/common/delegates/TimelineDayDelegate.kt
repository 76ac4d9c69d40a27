/*
 * Binds timeline day rows in a RecyclerView list. Each row has a text, an optional number and end
 * text, connecting lines above and below a circle, and a circle size. A full bind sets every part.
 * A payload bind redraws only the parts whose change flags are set, using the same ViewHolder
 * helpers, so both paths render a row the same way.
 */
package com.solvodex.client.ui.common.delegates

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemTimelineDayBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.TimelineDayItem
import com.solvodex.client.uikit.setTextAndVisibility
import com.solvodex.client.utils.getDp

class TimelineDayDelegate : GenericDelegate<TimelineDayItem, TimelineDayDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(parent, R.layout.item_timeline_day)
        setItemViewClickListener(holder)
        return holder
    }

    override fun bind(item: TimelineDayItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder) {
            bindText(item)
            bindNumber(item)
            binding.endTextView.setTextAndVisibility(item.endText)
            bindPosition(item)
            bindSize(item)
        }
    }

    override fun bind(item: TimelineDayItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Payloads of any other type are ignored after the base call. A style change goes through
        // bindText because the style is applied as the typeface of that same text view.
        if (payload !is TimelineDayItem.Payload) return
        with(holder) {
            if (payload.textChanged || payload.styleChanged) bindText(item)
            if (payload.numberChanged) bindNumber(item)
            if (payload.endTextChanged) binding.endTextView.setTextAndVisibility(item.endText)
            if (payload.positionChanged) bindPosition(item)
            if (payload.sizeChanged) bindSize(item)
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemTimelineDayBinding.bind(itemView)

        fun bindText(item: TimelineDayItem) {
            binding.textView.text = item.text
            val style = if (item.style == TimelineDayItem.Style.EXTENDED) Typeface.BOLD else Typeface.NORMAL
            // Deriving from the current typeface keeps its family and switches only between bold
            // and normal.
            binding.textView.setTypeface(Typeface.create(binding.textView.typeface, style))
        }

        fun bindNumber(item: TimelineDayItem) {
            binding.numberView.setTextAndVisibility(item.number)
        }

        fun bindPosition(item: TimelineDayItem) {
            // TOP shows only the line below, BOTTOM only the line above, and MIDDLE both. Any
            // other position shows neither line.
            binding.topLineView.isVisible = item.position == TimelineDayItem.Position.MIDDLE ||
                item.position == TimelineDayItem.Position.BOTTOM
            binding.bottomLineView.isVisible = item.position == TimelineDayItem.Position.TOP ||
                item.position == TimelineDayItem.Position.MIDDLE
        }

        fun bindSize(item: TimelineDayItem) {
            // SMALL gives 24 dp and every other size 32 dp, converted to pixels by getDp. Setting
            // width and height to the same value keeps the circle round.
            val size = getDp(if (item.size == TimelineDayItem.Size.SMALL) 24 else 32)
            binding.circleView.updateLayoutParams {
                width = size
                height = size
            }
        }
    }
}

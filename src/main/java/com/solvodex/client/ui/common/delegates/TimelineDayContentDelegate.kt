/*
 * Binds a timeline day entry with an optional image, three HTML text blocks and a connector line.
 * The full bind sets every view from the item. The payload bind updates only the parts its Payload
 * flags and ignores other payload types. Images are loaded through the injected ImageDisplayer,
 * and whether the line is shown depends on the item's Position.
 */
package com.solvodex.client.ui.common.delegates

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemTimelineDayContentBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.TimelineDayContentItem
import com.solvodex.client.uikit.ImageDisplayer
import com.solvodex.client.uikit.hide
import com.solvodex.client.uikit.setHtmlTextAndVisibility
import com.solvodex.client.uikit.show

class TimelineDayContentDelegate(
    private val imageDisplayer: ImageDisplayer,
) : GenericDelegate<TimelineDayContentItem, TimelineDayContentDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_timeline_day_content).apply {
            // Lets links in the HTML body respond to taps.
            binding.bodyView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun bind(item: TimelineDayContentItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)

        holder.binding.apply {
            // The container is hidden when there is no image, but displayImage is still called,
            // passing the null value on to the displayer.
            imageContainerView.isVisible = item.image != null
            imageDisplayer.displayImage(item.image, imageView)
            subTitleView.setHtmlTextAndVisibility(item.subTitle)
            bodyView.setHtmlTextAndVisibility(item.body)
            footerView.setHtmlTextAndVisibility(item.footer)
            lineView.applyPosition(item.position)
        }
    }

    override fun bind(item: TimelineDayContentItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        if (payload !is TimelineDayContentItem.Payload) return
        holder.binding.apply {
            if (payload.imageChanged) {
                // Visibility and image loading are updated together, the same as in the full bind.
                imageContainerView.isVisible = item.image != null
                imageDisplayer.displayImage(item.image, imageView)
            }
            if (payload.subTitleChanged) {
                subTitleView.setHtmlTextAndVisibility(item.subTitle)
            }
            if (payload.bodyChanged) {
                bodyView.setHtmlTextAndVisibility(item.body)
            }
            if (payload.footerChanged) {
                footerView.setHtmlTextAndVisibility(item.footer)
            }
            if (payload.positionChanged) {
                lineView.applyPosition(item.position)
            }
        }
    }

    /**
     * Splits the four positions into two groups: SINGLE and BOTTOM call hide(), while TOP and
     * MIDDLE call show(). It is declared as a View extension so both bind paths can call it on
     * lineView.
     */
    private fun View.applyPosition(position: TimelineDayContentItem.Position) {
        when (position) {
            TimelineDayContentItem.Position.SINGLE -> hide()
            TimelineDayContentItem.Position.TOP -> show()
            TimelineDayContentItem.Position.BOTTOM -> hide()
            TimelineDayContentItem.Position.MIDDLE -> show()
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        /**
         * The binding is created once per holder from the inflated layout and reused on every
         * bind.
         */
        val binding = ItemTimelineDayContentBinding.bind(itemView)
    }

}

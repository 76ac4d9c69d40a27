/*
 * Renders a SectionItem as one heading text whose appearance comes either from an explicit style
 * or from the bold flag. onCreateViewHolder inflates item_section. The full bind sets the text,
 * the appearance and maxLines, and the payload bind reruns only the steps flagged in a
 * SectionItem.Payload.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemSectionBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.SectionItem

class SectionDelegate : GenericDelegate<SectionItem, SectionDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_section)
    }

    override fun bind(item: SectionItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        holder.binding.apply {
            textView.text = item.text
            // An explicit style takes precedence and bold is then ignored. When style is null,
            // bold true gives Headline2_Bold and bold false gives Headline2.
            if (item.style == null) {
                textView.setTextAppearance(if (item.bold) R.style.Headline2_Bold else R.style.Headline2)
            } else {
                textView.setTextAppearance(item.style!!)
            }
            textView.maxLines = item.maxLines
        }
    }

    override fun bind(item: SectionItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        if (payload is SectionItem.Payload) {
            holder.binding.apply {
                if (payload.textChanged) {
                    textView.text = item.text
                }
                // Bold only matters when style is null, so a bold change reruns the whole style
                // choice. The styleChanged branch below runs the same choice, so a payload with
                // both flags set applies the same appearance twice.
                if (payload.boldChanged) {
                    if (item.style == null) {
                        textView.setTextAppearance(if (item.bold) R.style.Headline2_Bold else R.style.Headline2)
                    } else {
                        textView.setTextAppearance(item.style!!)
                    }
                }
                if (payload.maxLinesChanged) {
                    // maxLines is set on its own flag, apart from the appearance steps, so
                    // changing only the line limit leaves the style untouched.
                    textView.maxLines = item.maxLines
                }
                if (payload.styleChanged) {
                    if (item.style == null) {
                        textView.setTextAppearance(if (item.bold) R.style.Headline2_Bold else R.style.Headline2)
                    } else {
                        textView.setTextAppearance(item.style!!)
                    }
                }
            }
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemSectionBinding.bind(itemView)
    }
}

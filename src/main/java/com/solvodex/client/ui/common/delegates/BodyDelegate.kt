/*
 * Shows a block of body text in a list, as HTML or plain text, with a text appearance taken from
 * the item. Holder creation sets up link handling once. A full bind sets both text and style. A
 * payload bind redraws only the parts its flags mark as changed.
 */
package com.solvodex.client.ui.common.delegates

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemBodyBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.BodyItem
import com.solvodex.client.uikit.setHtmlTextAndVisibility
import com.solvodex.client.uikit.setTextAndVisibility

class BodyDelegate : GenericDelegate<BodyItem, BodyDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(parent, R.layout.item_body)
        with(holder.binding) {
            // This lets clickable spans in the text react to taps. It does not depend on the item,
            // so it is set once per holder.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        return holder
    }

    override fun bind(item: BodyItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            // The item's enableHtml flag picks the setter, and both setters also set the view's
            // visibility from the text.
            if (item.enableHtml) {
                textView.setHtmlTextAndVisibility(item.text)
            } else {
                textView.setTextAndVisibility(item.text)
            }
            // The appearance is applied on every full bind, so a recycled view never keeps a
            // previous item's style.
            TextViewCompat.setTextAppearance(textView, item.style)
        }
    }

    override fun bind(item: BodyItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Payloads of any other type stop here, after the base call, and the view is left as it
        // is.
        if (payload !is BodyItem.Payload) return
        with(holder.binding) {
            if (payload.textChanged) {
                if (item.enableHtml) {
                    textView.setHtmlTextAndVisibility(item.text)
                } else {
                    textView.setTextAndVisibility(item.text)
                }
            }

            if (payload.styleChanged) {
                TextViewCompat.setTextAppearance(textView, item.style)
            }

            // The current item's flag picks the setter, so text is redrawn in the new mode even
            // when the text itself is unchanged. If textChanged is also set, the text is written
            // twice.
            if (payload.enableHtmlChanged) {
                if (item.enableHtml) {
                    textView.setHtmlTextAndVisibility(item.text)
                } else {
                    textView.setTextAndVisibility(item.text)
                }
            }
        }
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        /**
         * The binding is made once per holder from the inflated item view and reused by both bind
         * paths.
         */
        val binding = ItemBodyBinding.bind(itemView)
    }
}

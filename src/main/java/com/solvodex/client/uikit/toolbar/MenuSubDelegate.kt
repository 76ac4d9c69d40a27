/*
 * Shows MenuSubItem entries in a RecyclerView: each holder inflates item_menu_sub, a full bind
 * writes the text and the description, and a payload bind rewrites only the fields that a
 * MenuSubItem.Payload marks as changed.
 */
package com.solvodex.client.uikit.toolbar

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import com.solvodex.client.R
import com.solvodex.client.databinding.ItemMenuSubBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.uikit.setTextAndVisibility

class MenuSubDelegate : GenericDelegate<MenuSubItem, MenuSubDelegate.ViewHolder>() {
    /**
     * The click listener is attached once per holder here, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(parent, R.layout.item_menu_sub).apply {
        setItemViewClickListener(this)
    }

    override fun bind(item: MenuSubItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            textView.text = item.text
            descriptionView.setTextAndVisibility(item.description)
        }
    }

    override fun bind(item: MenuSubItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        // Any other payload type skips the view updates, so only what super.bind does runs.
        if (payload is MenuSubItem.Payload)
            with(holder.binding) {
                if (payload.textChanged) textView.text = item.text
                if (payload.descriptionChanged) descriptionView.setTextAndVisibility(item.description)
            }
    }

    /**
     * binding is created once from itemView and reused on every rebind of this holder.
     */
    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemMenuSubBinding.bind(itemView)
    }
}

/*
 * Shows a SpinnerLoadingItem by inflating item_spinner_loading. No bind is overridden, so the view
 * shows no item data, and binding does only what the base delegate does.
 */
package com.solvodex.client.ui.common.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.ui.common.items.SpinnerLoadingItem

class SpinnerLoadingDelegate :
    GenericDelegate<SpinnerLoadingItem, SpinnerLoadingDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent, R.layout.item_spinner_loading)
    }

    class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
        BaseViewHolder(parent, layoutId)
}

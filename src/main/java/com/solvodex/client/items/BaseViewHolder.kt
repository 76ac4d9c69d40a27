/*
 * RecyclerView holder that inflates layoutId for parent without attaching it, and remembers the
 * item last bound to it in lastItem.
 */
package com.solvodex.client.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutId: Int
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    var lastItem: Item? = null
}

/*
 * Shows an InputItem as a text field in a RecyclerView row and carries edits back to the item
 * state. Each view holder gets two text watchers when it is created: one sends an InputChanged
 * event with the item's uniqueProperty and the new text, and the other switches hint animation on
 * or off. The full bind writes every item field into the field. The payload bind writes only the
 * fields flagged in InputItem.Payload, and it rewrites the text only when it differs from what the
 * field already shows. toAndroidType turns the item's input type into Android InputType flags.
 */
package com.solvodex.client.ui.common.delegates

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.databinding.ItemInputBinding
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.InputItem

class InputDelegate : GenericDelegate<InputItem, InputDelegate.ViewHolder>() {

    /**
     * The watchers are attached once here and not in bind, so a reused holder never collects extra
     * listeners. The item is looked up again on each edit, because the holder may be showing a
     * different row by then.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent, R.layout.item_input).apply {
            // TextWatcher: User -> Item
            binding.root.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The position is read at edit time, not when the holder was created.
                    // NO_POSITION, for example while the row is being removed, drops the edit.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // If the row is detached, its parent is not a RecyclerView and no event is
                        // sent.
                        val recyclerView = itemView.parent as? RecyclerView?
                        recyclerView?.adapter?.let { adapter ->
                            if (adapter is ItemsAdapter) {
                                // getOrNull covers a stale position past the end of the list, and
                                // the cast expects an InputItem at that index.
                                adapter.items.getOrNull(position)?.let { item ->
                                    sendEvent(
                                        InputItem.InputChanged(
                                            (item as InputItem).uniqueProperty,
                                            s.toString()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            })

            // Animate hint
            binding.root.editText?.addTextChangedListener(object : TextWatcher {
                // The check uses the text before the change. Deleting the last character of "a"
                // sees "a" and turns animation on, while typing into "" sees "" and turns it off.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    binding.root.isHintAnimationEnabled = !s.isNullOrEmpty()
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })
        }

    /**
     * This bind sets every field from the item. setText also fires the watchers above, so binding
     * sends an InputChanged that carries the item's own text.
     */
    override fun bind(item: InputItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        with(holder.binding) {
            root.editText?.setText(item.text)
            // Cursor to the end
            root.editText?.setSelection(item.text.length)
            // Hint animation only while the text is empty
            root.isHintAnimationEnabled = item.text.isEmpty()
            root.hint = item.hint
            root.placeholderText = item.placeholderText
            root.editText?.isEnabled = item.enabled
            // Changing inputType at runtime can change the keyboard shown for this field.
            root.editText?.inputType = item.inputType.toAndroidType()
        }
    }

    /**
     * Payloads of any other type are passed only to super. Here each flag updates only its own
     * property, so unchanged fields and the cursor are left alone.
     */
    override fun bind(item: InputItem, position: Int, holder: ViewHolder, payload: Any) {
        super.bind(item, position, holder, payload)
        if (payload is InputItem.Payload) {
            with(holder.binding) {
                if (payload.textChanged) {
                    // User -> Item -> State -> View
                    // Only sync when the view text differs from the item text,
                    // otherwise the text watcher would loop
                    if (root.editText?.text.toString() != item.text) {
                        root.editText?.setText(item.text)
                        // Cursor to the end
                        root.editText?.setSelection(item.text.length)
                        // Hint animation only while the text is empty
                        root.isHintAnimationEnabled = item.text.isEmpty()
                    }
                }
                if (payload.hintChanged) root.hint = item.hint
                if (payload.placeholderTextChanged) root.placeholderText = item.placeholderText
                if (payload.enabledChanged) root.editText?.isEnabled = item.enabled
                if (payload.inputTypeChanged) root.editText?.inputType = item.inputType.toAndroidType()
            }
        }
    }

    /**
     * The layout is inflated by BaseViewHolder, and the view binding is made once per holder.
     */
    class ViewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        val binding = ItemInputBinding.bind(itemView)
    }
}

/**
 * The when has no else branch, so each new InputType constant needs its own mapping here.
 */
fun InputItem.InputType.toAndroidType(): Int = when(this) {
    InputItem.InputType.TEXT -> InputType.TYPE_CLASS_TEXT
    // EMAIL combines the text class with the email-address variation using a bitwise or.
    InputItem.InputType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    InputItem.InputType.PHONE -> InputType.TYPE_CLASS_PHONE
}

/*
 * Describes a list item for a text input field and lets two such items be compared field by field,
 * so a change payload marks which shown properties differ.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEvent

data class InputItem(
    override val uniqueProperty: Any,
    val text: String,
    val hint: String,
    val placeholderText: String? = null,
    val enabled: Boolean = true,
    val inputType: InputType) : Item {

    /**
     * When the other item is also an InputItem, this returns a Payload with one flag per differing
     * field; uniqueProperty is not compared. Any other item type falls back to the default from
     * Item.
     */
    override fun getChangePayload(other: Item): Any? =
        if (other is InputItem) {
            Payload(
                text != other.text,
                hint != other.hint,
                placeholderText != other.placeholderText,
                enabled != other.enabled,
                inputType != other.inputType)
        } else {
            super.getChangePayload(other)
        }

    enum class InputType {
        TEXT,
        EMAIL,
        PHONE
    }

    data class Payload(
        val textChanged: Boolean,
        val hintChanged: Boolean,
        val placeholderTextChanged: Boolean,
        val enabledChanged: Boolean,
        val inputTypeChanged: Boolean)

    /**
     * An event carrying the item's id and its new text.
     */
    data class InputChanged(val id: Any, val text: String) : ItemEvent
}

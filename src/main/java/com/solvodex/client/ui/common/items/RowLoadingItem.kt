/*
 * Placeholder list item for a loading row, identified only by its unique property.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class RowLoadingItem(
    override val uniqueProperty: Any
) : Item

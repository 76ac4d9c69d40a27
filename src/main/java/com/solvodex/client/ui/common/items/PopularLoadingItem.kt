/*
 * A list item carrying only its unique property, with no content.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class PopularLoadingItem(
    override val uniqueProperty: Any
) : Item

/*
 * A list item that only carries its identity key; the trip type mapper uses it for big-card
 * loading placeholders.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class ActivityCardBigLoadingItem(
    override val uniqueProperty: Any
) : Item

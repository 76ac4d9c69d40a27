/*
 * A singleton loading item whose unique property is its class's simple name.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

object SpinnerLoadingItem : Item {
    override val uniqueProperty: Any = this::class.java.simpleName
}

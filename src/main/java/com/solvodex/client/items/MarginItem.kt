/*
 * Lets an item name a dimension resource for each side's spacing. A null side is left unchanged by
 * MarginItemDecoration.
 */
package com.solvodex.client.items

import androidx.annotation.DimenRes

interface MarginItem {
    @get:DimenRes
    val topRes: Int?

    @get:DimenRes
    val bottomRes: Int?

    @get:DimenRes
    val leftRes: Int?

    @get:DimenRes
    val rightRes: Int?
}

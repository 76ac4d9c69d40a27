package com.solvodex.client.items

import androidx.annotation.DimenRes

interface MarginItem {
    @DimenRes
    fun getTopRes(): Int?

    @DimenRes
    fun getBottomRes(): Int?

    @DimenRes
    fun getLeftRes(): Int?

    @DimenRes
    fun getRightRes(): Int?
}

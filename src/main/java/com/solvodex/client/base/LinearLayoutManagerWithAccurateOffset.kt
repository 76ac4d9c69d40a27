/*
 * Reports the vertical scroll offset from measured item heights. After each layout it stores every
 * attached child's height by adapter position. The offset is the sum of stored heights above the
 * first visible item, plus how far that item has scrolled past the top.
 */
package com.solvodex.client.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWithAccurateOffset(context: Context) : LinearLayoutManager(context) {
    private val childSizesMap = mutableMapOf<Int, Int>()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        for (i in 0 until childCount) {
            getChildAt(i)?.let { childSizesMap[getPosition(it)] = it.height }
        }
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val firstPosition = findFirstVisibleItemPosition()
        // Example: items 0 and 1 stored at 100 px each, and item 2 first visible at y = -30, give
        // 30 + 200 = 230. Positions never laid out count as 0.
        return (findViewByPosition(firstPosition)?.let { -it.y.toInt() } ?: 0) +
                (0 until firstPosition).sumOf { childSizesMap[it] ?: 0 }
    }
}

/*
 * A vertical layout that adds one full-width child, painted with the shadow drawable, when it is
 * constructed.
 */
package com.solvodex.client.uikit.bottom_view_shadow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solvodex.client.R
import com.solvodex.client.utils.getDp

class BottomViewShadow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL

        addView(
            View(context).apply {
                // The child is as wide as this layout and has a fixed height of getDp(8), whatever
                // size this layout itself is given.
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getDp(8)
                )
                setBackgroundResource(R.drawable.uikit_bottom_view_shadow)
            }
        )
    }
}

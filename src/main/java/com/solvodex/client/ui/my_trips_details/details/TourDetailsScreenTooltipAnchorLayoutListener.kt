/*
 * A one-shot layout listener: after the tooltip view is laid out, it sets the triangle's anchor
 * and installs the shaped background.
 */
package com.solvodex.client.ui.my_trips_details.details

import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable

/** Definitive triangle anchor update after tooltip has real screen position/offset. */
class TourDetailsScreenTooltipAnchorLayoutListener(
    private val treatment: TourDetailsScreen.TriangleEdgeTreatment,
    private val anchorAtScreen: IntArray,
    private val screen: TourDetailsScreen,
    private val drawable: MaterialShapeDrawable
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        ol: Int,
        ot: Int,
        or: Int,
        ob: Int
    ) {
        // The listener removes itself first, so the update runs only on the first layout change.
        v.removeOnLayoutChangeListener(this)
        val loc = IntArray(2)
        v.getLocationOnScreen(loc)
        // Converts the anchor to the view's own x coordinate; for example, an anchor at screen x
        // 500 and a view at x 320 give 180.
        treatment.anchorCenter = (anchorAtScreen[0] - loc[0]).toFloat()
        screen.binding.tooltipView.background = drawable
    }
}

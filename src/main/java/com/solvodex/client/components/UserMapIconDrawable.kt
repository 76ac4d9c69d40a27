/*
 * Draws a user marker for a map as a semi-transparent filled circle with a hairline outline in the
 * same color, sized and colored by its UserMapIconType. The color resource is resolved once
 * through App.instance when the drawable is constructed. Calls to setAlpha or setColorFilter
 * change both paints together.
 */
package com.solvodex.client.components

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.solvodex.client.App

class UserMapIconDrawable(
    val iconType: UserMapIconType
) : Drawable() {
    private val paintColor = ContextCompat.getColor(App.instance.applicationContext, iconType.color)
    private val circleFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = paintColor
        style = Paint.Style.FILL
        // 170 out of 255 keeps the fill about two-thirds opaque until setAlpha sets both paints to
        // the same value.
        alpha = 170
    }
    private val circleStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = paintColor
        style = Paint.Style.STROKE
    }

    val iHeight = iconType.size
    val iWidth = iconType.size

    override fun getIntrinsicHeight(): Int {
        return iHeight
    }

    override fun getIntrinsicWidth(): Int {
        return iWidth
    }

    override fun draw(canvas: Canvas) {
        // Draws from the canvas origin at the intrinsic size and ignores getBounds(): for size 50,
        // both circles are centred at (25, 25) with radius 25.
        canvas.drawCircle(iWidth / 2f, iHeight / 2f, iWidth / 2f, circleFillPaint)
        canvas.drawCircle(iWidth / 2f, iHeight / 2f, iWidth / 2f, circleStrokePaint)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circleFillPaint.colorFilter = colorFilter
        circleStrokePaint.colorFilter = colorFilter
    }

    override fun setAlpha(alpha: Int) {
        circleFillPaint.alpha = alpha
        circleStrokePaint.alpha = alpha
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }


}

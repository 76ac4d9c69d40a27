/*
 * A round ShapeDrawable. It fills an oval with the given colour, can draw a border inside its
 * bounds, and draws the text centred. The Builder collects size, text colour, font, font size and
 * border, and buildRound passes it to the private constructor. The text paint takes colour and
 * font from the builder at construction. The text size is set then or, when not given, on each
 * draw from the current bounds.
 */
package com.solvodex.client.uikit

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

/**
 * A round drawable with a text in its middle (e.g. initials or a number on a map pin).
 */
class TextDrawable private constructor(private val config: Builder, private val text: String, color: Int) :
    ShapeDrawable(OvalShape()) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = config.textColor
        textAlign = Paint.Align.CENTER
        typeface = config.font
        // A non-positive font size leaves the text size to draw, which derives it from the bounds.
        if (config.fontSize > 0) textSize = config.fontSize.toFloat()
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = config.borderColor
        style = Paint.Style.STROKE
        strokeWidth = config.borderWidth.toFloat()
    }

    init {
        // This is ShapeDrawable's own fill paint, so the colour becomes the circle's fill.
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        if (config.borderWidth > 0) {
            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside the bounds. For example, width 4 insets the oval by 2 px on each side.
            val inset = config.borderWidth / 2f
            canvas.drawOval(r.left + inset, r.top + inset, r.right - inset, r.bottom - inset, borderPaint)
        }
        // The automatic size is half the shorter side; for example, bounds of 96 by 80 give 40 px
        // text.
        if (config.fontSize <= 0) textPaint.textSize = minOf(r.width(), r.height()) / 2f
        // Ascent is negative and descent positive, so subtracting their average centres the glyphs
        // vertically. For example, ascent -30 and descent 8 put the baseline 11 px below the
        // centre.
        val y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, r.exactCenterX(), y, textPaint)
    }

    /**
     * The default of -1 reports no intrinsic size, so the drawable takes whatever bounds it is
     * given.
     */
    override fun getIntrinsicWidth() = config.width

    override fun getIntrinsicHeight() = config.height

    class Builder internal constructor() {
        internal var width = -1
        internal var height = -1
        internal var textColor = Color.WHITE
        internal var fontSize = -1
        internal var font: Typeface = Typeface.DEFAULT
        internal var borderWidth = 0
        internal var borderColor = Color.TRANSPARENT

        /**
         * beginConfig and endConfig return the builder unchanged; they only let calls chain.
         */
        fun beginConfig() = this

        fun endConfig() = this

        fun width(width: Int) = apply { this.width = width }

        fun height(height: Int) = apply { this.height = height }

        fun textColor(color: Int) = apply { textColor = color }

        fun fontSize(size: Int) = apply { fontSize = size }

        /**
         * A null font falls back to the default typeface.
         */
        fun useFont(font: Typeface?) = apply { this.font = font ?: Typeface.DEFAULT }

        fun withBorder(width: Int, color: Int) = apply {
            borderWidth = width
            borderColor = color
        }

        fun buildRound(text: String, color: Int) = TextDrawable(this, text, color)
    }

    companion object {
        fun builder() = Builder()
    }
}

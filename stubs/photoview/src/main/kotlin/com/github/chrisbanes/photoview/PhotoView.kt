// Replacement for PhotoView (com.github.chrisbanes.photoview), written from this project's calls.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView

/**
 * An ImageView that fits its image in the centre and zooms it through the image matrix: pinch between
 * [minimumScale] and [maximumScale], double tap steps minimum -> [mediumScale] -> maximum -> minimum, a drag moves a
 * zoomed image (kept inside the view). A single tap goes to the [OnViewTapListener].
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    fun interface OnViewTapListener {
        fun onViewTap(view: View, x: Float, y: Float)
    }

    var minimumScale = 1f
    var mediumScale = 1.75f
    var maximumScale = 3f

    private var viewTapListener: OnViewTapListener? = null
    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val matrixValues = FloatArray(9)
    private val displayRect = RectF()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (currentScale() * detector.scaleFactor).coerceIn(minimumScale, maximumScale)
            zoomTo(target, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            viewTapListener?.onViewTap(this@PhotoView, e.x, e.y)
            return viewTapListener != null
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val scale = currentScale()
            val target = when {
                scale < mediumScale - EPSILON -> mediumScale
                scale < maximumScale - EPSILON -> maximumScale
                else -> minimumScale
            }
            // The step is applied instantly, whereas PhotoView animates its double-tap zoom.
            zoomTo(target, e.x, e.y)
            return true
        }

        // No fling follows a drag here, whereas PhotoView keeps a zoomed image moving after a
        // fling.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scaleDetector.isInProgress) return false
            suppMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    private var initialized = false

    init {
        super.setScaleType(ScaleType.MATRIX)
        initialized = true
        resetMatrix()
    }

    /**
     * Only view taps are offered here; PhotoView also reports photo taps, outside taps and matrix
     * changes through its own listeners.
     */
    fun setOnViewTapListener(listener: OnViewTapListener?) {
        viewTapListener = listener
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (initialized) resetMatrix()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        if (initialized) resetMatrix()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        if (initialized) resetMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The parent stays blocked for the whole gesture while zoomed; PhotoView hands the drag
        // back to the parent once the image reaches its edge.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // a zoomed image keeps the gesture from the pager around it
            parent?.requestDisallowInterceptTouchEvent(currentScale() > minimumScale + EPSILON)
        }
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    private fun currentScale(): Float {
        suppMatrix.getValues(matrixValues)
        return matrixValues[Matrix.MSCALE_X]
    }

    private fun zoomTo(scale: Float, focusX: Float, focusY: Float) {
        val factor = scale / currentScale()
        suppMatrix.postScale(factor, factor, focusX, focusY)
        applyMatrix()
    }

    /** Fits the image in the centre at the minimum scale. */
    private fun resetMatrix() {
        val drawable = drawable ?: return
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            imageMatrix = null
            return
        }
        baseMatrix.setRectToRect(
            RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()),
            RectF(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        suppMatrix.reset()
        suppMatrix.setScale(minimumScale, minimumScale, width / 2f, height / 2f)
        applyMatrix()
    }

    /** Keeps the image inside the view (centred along a side smaller than the view), then shows it. */
    private fun applyMatrix() {
        val drawable = drawable ?: return
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        displayRect.set(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        drawMatrix.mapRect(displayRect)
        val dx = offset(displayRect.left, displayRect.right, width.toFloat())
        val dy = offset(displayRect.top, displayRect.bottom, height.toFloat())
        suppMatrix.postTranslate(dx, dy)
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
    }

    private fun offset(start: Float, end: Float, size: Float): Float = when {
        end - start <= size -> (size - (end - start)) / 2 - start
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    private companion object {
        const val EPSILON = 0.01f
    }
}

/*
 * Keeps its own zoomMatrix and scale. The ScaleGestureDetector listener multiplies scale on each
 * pinch step and post-scales the matrix around the focus point. ACTION_MOVE post-translates the
 * matrix by the finger's travel, and applyZoom pushes the result to the view. zoomMatrix only
 * takes effect while scale is above 1; at 1 it is reset and FIT_CENTER lays the image out again.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.customview.imageView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Photo view of the photo dialog pages: pinch to zoom (1x to 4x around the fingers' focus) and
 * drag with one finger while zoomed. Back at 1x the image is shown as set, with no offset.
 */
class SwZoomDragImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private var scale = 1f
    /**
     * The last touch point, so each ACTION_MOVE translates by the distance since the previous
     * event.
     */
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Zooming starts from the fitted picture as it is drawn now.
            if (scale == MIN_SCALE) zoomMatrix.set(imageMatrix)
            // At 2x a pinch factor of 3 gives 6, clamped to 4, so factor is 2; at 1.5x a factor of
            // 0.5 gives 0.75, clamped to 1, and the matrix is then reset.
            val newScale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = newScale / scale
            scale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            if (scale == MIN_SCALE) zoomMatrix.reset()
            applyZoom()
            return true
        }
    })

    private fun applyZoom() {
        scaleType = if (scale == MIN_SCALE) ScaleType.FIT_CENTER else ScaleType.MATRIX
        if (scale != MIN_SCALE) imageMatrix = zoomMatrix
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first, so isInProgress is current when ACTION_MOVE is
        // checked.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (scale > MIN_SCALE && !scaleDetector.isInProgress) {
                zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyZoom()
            }
        }
        // While zoomed the view keeps the gesture, so the pager does not page under a drag.
        parent?.requestDisallowInterceptTouchEvent(scale > MIN_SCALE)
        // Returning true for every event, ACTION_DOWN included, keeps the moves that follow coming
        // to this view.
        return true
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f
    }
}

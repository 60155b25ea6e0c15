// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo, not served): shows the
// photo fitted to the view with a crop rectangle (in photo pixels, the whole photo at first). A drag
// near a corner moves that corner, elsewhere inside it moves the rectangle; getCroppedImage cuts it out.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min

/**
 * Only a corner within 48 screen pixels, or the whole rectangle, can be dragged, and only the
 * photo and a white outline are drawn. The library also drags edges and dims the area outside with
 * guidelines. By default it starts the crop window inset from the photo's edges instead of
 * covering the whole photo.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var bitmap: Bitmap? = null
    private val rect = Rect()
    private val paint = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 4f }
    private var corner = -1
    private var lastX = 0f
    private var lastY = 0f

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        rect.set(0, 0, bitmap?.width ?: 0, bitmap?.height ?: 0)
        invalidate()
    }

    /** The crop rectangle in photo pixels. */
    var cropRect: Rect
        get() = Rect(rect)
        set(value) {
            val b = bitmap ?: return
            rect.set(value)
            if (!rect.intersect(0, 0, b.width, b.height)) rect.set(0, 0, b.width, b.height)
            invalidate()
        }

    /** The photo inside the crop rectangle, or null without a photo. */
    val croppedImage: Bitmap?
        get() = bitmap?.let { Bitmap.createBitmap(it, rect.left, rect.top, rect.width(), rect.height()) }

    private fun scale(): Float {
        val b = bitmap ?: return 1f
        return min(width.toFloat() / b.width, height.toFloat() / b.height)
    }

    private fun shown(): RectF {
        val b = bitmap!!
        val s = scale()
        val left = (width - b.width * s) / 2
        val top = (height - b.height * s) / 2
        return RectF(left, top, left + b.width * s, top + b.height * s)
    }

    override fun onDraw(canvas: Canvas) {
        val b = bitmap ?: return
        val area = shown()
        val s = scale()
        canvas.drawBitmap(b, null, area, null)
        canvas.drawRect(area.left + rect.left * s, area.top + rect.top * s,
            area.left + rect.right * s, area.top + rect.bottom * s, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val b = bitmap ?: return false
        val area = shown()
        val s = scale()
        val x = (event.x - area.left) / s
        val y = (event.y - area.top) / s
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val reach = 48 / s
                val corners = listOf(rect.left to rect.top, rect.right to rect.top, rect.left to rect.bottom, rect.right to rect.bottom)
                corner = corners.indexOfFirst { abs(it.first - x) < reach && abs(it.second - y) < reach }
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val px = x.toInt().coerceIn(0, b.width)
                val py = y.toInt().coerceIn(0, b.height)
                when (corner) {
                    0 -> { rect.left = min(px, rect.right - 1); rect.top = min(py, rect.bottom - 1) }
                    1 -> { rect.right = maxOf(px, rect.left + 1); rect.top = min(py, rect.bottom - 1) }
                    2 -> { rect.left = min(px, rect.right - 1); rect.bottom = maxOf(py, rect.top + 1) }
                    3 -> { rect.right = maxOf(px, rect.left + 1); rect.bottom = maxOf(py, rect.top + 1) }
                    else -> {
                        val dx = (x - lastX).toInt().coerceIn(-rect.left, b.width - rect.right)
                        val dy = (y - lastY).toInt().coerceIn(-rect.top, b.height - rect.bottom)
                        rect.offset(dx, dy)
                        lastX += dx
                        lastY += dy
                    }
                }
                invalidate()
            }
        }
        return true
    }
}

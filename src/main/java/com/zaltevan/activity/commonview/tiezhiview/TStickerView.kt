/*
 * Keeps one sticker's pose (centre, scale and angle) and derives everything else from it.
 * stickerMatrix maps image pixels to view pixels, corners sends the image's corners through it for
 * the frame and handles, and contains runs the inverse map for hit tests. The owning compose view
 * writes the pose fields and calls invalidate. drawSticker draws only the image, so export can use
 * it too, while onDraw adds the frame and handles when the view is selected. The bitmap is read
 * from info once at construction, and again only on refreshImage.
 */
package com.zaltevan.activity.commonview.tiezhiview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.zaltevan.activity.model.IStickerAble
import unnamed.DimensionUtil

/**
 * One sticker over the photo: its image placed by a centre, a scale and a rotation (degrees).
 * Selected, it shows a frame with a delete handle at the top-left corner and a scale/rotate
 * handle at the bottom-right corner.
 */
class TStickerView(context: Context, val info: IStickerAble) : View(context) {
    /**
     * Null when info gives no image; the sticker then draws nothing and contains is false.
     */
    var bitmap: Bitmap? = info.srcImage
        private set
    var centerX = 0f
    var centerY = 0f
    var scale = 1f
    var angle = 0f

    private val handleRadius = DimensionUtil.dpToPxFloat(context, 10f)
    /**
     * Twice the drawn handle radius, so a touch up to 20dp from a corner counts as on a handle
     * whose dot is 10dp.
     */
    private val hitRadius = DimensionUtil.dpToPxFloat(context, 20f)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = DimensionUtil.dpToPxFloat(context, 1.5f)
    }
    private val deletePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val scalePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }

    /** Image coordinates to view coordinates. */
    fun stickerMatrix(): Matrix {
        val bmp = bitmap
        val m = Matrix()
        // Centring first makes scale and rotation act about the image's middle. For example, a
        // 200x100 image at scale 0.5, angle 0 and centre (300,400) sends its top-left corner (0,0)
        // to (-100,-50), then (-50,-25), then (250,375).
        if (bmp != null) m.setTranslate(-bmp.width / 2f, -bmp.height / 2f)
        m.postScale(scale, scale)
        m.postRotate(angle)
        m.postTranslate(centerX, centerY)
        return m
    }

    /** The four corners on screen: top left, top right, bottom right, bottom left. */
    private fun corners(): FloatArray {
        val bmp = bitmap ?: return FloatArray(8)
        val w = bmp.width.toFloat()
        val h = bmp.height.toFloat()
        // Pairs of x and y in order, so index 0 holds the top-left x and index 4 the bottom-right
        // x, which the handle checks and onDraw use.
        val pts = floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h)
        stickerMatrix().mapPoints(pts)
        return pts
    }

    fun contains(x: Float, y: Float): Boolean {
        val bmp = bitmap ?: return false
        val inverse = Matrix()
        // Inversion fails at scale 0, and then nothing can be hit.
        if (!stickerMatrix().invert(inverse)) return false
        val pt = floatArrayOf(x, y)
        inverse.mapPoints(pt)
        // Testing in image coordinates makes the hit area exactly the rotated rectangle, edges
        // included.
        return pt[0] >= 0 && pt[1] >= 0 && pt[0] <= bmp.width && pt[1] <= bmp.height
    }

    /**
     * The handles respond only while selected, which is when onDraw shows them.
     */
    fun isOnDeleteHandle(x: Float, y: Float): Boolean = isSelected && near(corners(), 0, x, y)

    fun isOnScaleHandle(x: Float, y: Float): Boolean = isSelected && near(corners(), 4, x, y)

    private fun near(pts: FloatArray, i: Int, x: Float, y: Float): Boolean =
        Math.hypot((x - pts[i]).toDouble(), (y - pts[i + 1]).toDouble()) <= hitRadius

    /** Renders the image again, as after a text sticker's font or label changed. */
    fun refreshImage() {
        // Asks info for its image again rather than keeping the old one, so a re-rendered item
        // shows its new bitmap.
        bitmap = info.srcImage
        invalidate()
    }

    fun drawSticker(canvas: Canvas) {
        val bmp = bitmap ?: return
        canvas.drawBitmap(bmp, stickerMatrix(), bitmapPaint)
    }

    override fun onDraw(canvas: Canvas) {
        drawSticker(canvas)
        if (isSelected && bitmap != null) {
            val pts = corners()
            val frame = Path()
            frame.moveTo(pts[0], pts[1])
            for (i in 2 until 8 step 2) frame.lineTo(pts[i], pts[i + 1])
            frame.close()
            canvas.drawPath(frame, framePaint)
            canvas.drawCircle(pts[0], pts[1], handleRadius, deletePaint)
            canvas.drawCircle(pts[4], pts[5], handleRadius, scalePaint)
        }
    }
}

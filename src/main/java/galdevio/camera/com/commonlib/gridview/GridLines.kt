/*
 * Draws two vertical and two horizontal white lines that split drawBounds into thirds. Until
 * setDrawBounds is called the bounds are an empty RectF, so every line has zero length.
 */
package galdevio.camera.com.commonlib.gridview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The 3x3 framing grid over the camera preview, drawn within the preview's bounds. */
class GridLines @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 2f
    }
    var drawBounds = RectF()
        private set

    fun setDrawBounds(bounds: RectF) {
        // The RectF is kept by reference, and invalidate schedules onDraw so the new bounds show
        // on the next frame.
        drawBounds = bounds
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val b = drawBounds
        for (i in 1..2) {
            // For bounds 0..900 wide, i = 1 and 2 give x = 300 and 600, the two inner lines; the
            // outer edges are never drawn.
            val x = b.left + b.width() * i / 3
            val y = b.top + b.height() * i / 3
            canvas.drawLine(x, b.top, x, b.bottom, paint)
            canvas.drawLine(b.left, y, b.right, y, paint)
        }
    }
}

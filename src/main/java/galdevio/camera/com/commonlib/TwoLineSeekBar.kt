/*
 * Keeps a value inside minValue..maxValue, snapped to stepValue, and draws it as a line from
 * defaultValue to the value, with a knob at the value. setRange, setValue and reset change it
 * silently. A touch sets it from the finger's x and reports to both kinds of listener.
 * OnSeekChangeListener hears start, change and stop. OnSeekChangeListenerNew hears change and
 * finish, together with the bar itself.
 */
package galdevio.camera.com.commonlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A horizontal slider drawn as two lines: the track and, from the default value to the current
 * one, the value line. It has a range, a default, a step and a value; dragging reports to its
 * listeners.
 */
open class TwoLineSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSeekChangeListener {
        fun onSeekStarted()
        fun onSeekStopped(value: Float, progress: Float)
        fun onSeekChanged(value: Float, progress: Float)
    }

    /** The listener of a container driving several bars: it is told which bar moved. */
    interface OnSeekChangeListenerNew {
        fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float)
        fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float)
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var listener: OnSeekChangeListener? = null
    private var listenerNew: OnSeekChangeListenerNew? = null

    var minValue = 0f
        private set
    var maxValue = 1f
        private set
    var defaultValue = 0f
        private set
    var stepValue = 0.01f
        private set
    var value = 0f
        private set

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        this.listener = listener
    }

    fun setOnSeekChangeListenerNew(listener: OnSeekChangeListenerNew?) {
        listenerNew = listener
    }

    fun setRange(min: Float, max: Float, defaultValue: Float, step: Float) {
        minValue = min
        maxValue = max
        this.defaultValue = defaultValue
        stepValue = step
        // A change of range resets the value to the snapped default.
        value = snap(defaultValue)
        invalidate()
    }

    fun setValue(value: Float) {
        this.value = snap(value)
        invalidate()
    }

    /** Back to the default value. */
    fun reset() {
        // The default is taken as it is, without snapping, and no listener is told.
        value = defaultValue
        invalidate()
    }

    fun setLineWidth(width: Int) {
        trackPaint.strokeWidth = width.toFloat()
        valuePaint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setLineColor(color: String) {
        // Shows nothing while a gradient is set, since a paint's shader overrides its colour.
        trackPaint.color = Color.parseColor(color)
        invalidate()
    }

    /** Paints the track with the given colours, spread over width pixels. */
    fun setGradientBackground(width: Int, colors: IntArray, positions: FloatArray?) {
        trackPaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, colors, positions, Shader.TileMode.CLAMP)
        invalidate()
    }

    /** Where the value lies in the range, 0..1. */
    val progress: Float
        get() = if (maxValue == minValue) 0f else (value - minValue) / (maxValue - minValue)

    private fun snap(v: Float): Float {
        // Clamping first keeps the rounding inside the range. The value is then rounded to a whole
        // number of steps from minValue: with min 0 and step 0.25, 0.6 is 2.4 steps, which rounds
        // to 2 and gives 0.5.
        val clamped = v.coerceIn(minOf(minValue, maxValue), maxOf(minValue, maxValue))
        // A zero or negative step turns snapping off.
        if (stepValue <= 0f) return clamped
        return (minValue + ((clamped - minValue) / stepValue).roundToInt() * stepValue).coerceIn(minValue, maxValue)
    }

    private fun xOf(v: Float): Float {
        val w = (width - paddingLeft - paddingRight).toFloat()
        // A range of zero width puts every value at the left edge.
        val p = if (maxValue == minValue) 0f else (v - minValue) / (maxValue - minValue)
        return paddingLeft + p * w
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, trackPaint)
        // Starts at the default, so with a range of -100..100 and a default of 0 the line grows
        // left or right from the middle.
        canvas.drawLine(xOf(defaultValue), y, xOf(value), y, valuePaint)
        // The knob's radius is a quarter of the view's height.
        canvas.drawCircle(xOf(value), y, height / 4f, valuePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar declines the gesture, so the touch passes on.
        if (!isEnabled) return false
        val w = (width - paddingLeft - paddingRight).toFloat()
        // With width 220 and 10px padding on each side, w is 200. A touch at x 110 is halfway,
        // giving min + 0.5 x (max - min), and touches past either end snap to the bounds. Up and
        // cancel also take the value from the last x.
        if (w > 0) value = snap(minValue + ((event.x - paddingLeft) / w) * (maxValue - minValue))
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only the first listener hears the start; the second already gets a change on the
                // down event.
                listener?.onSeekStarted()
                notifyChanged()
            }
            MotionEvent.ACTION_MOVE -> notifyChanged()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.onSeekStopped(value, progress)
                listenerNew?.onSeekFinished(this, value, progress)
            }
        }
        invalidate()
        // Claiming every event keeps the whole drag on this bar.
        return true
    }

    private fun notifyChanged() {
        listener?.onSeekChanged(value, progress)
        listenerNew?.onSeekChanged(this, value, progress)
    }
}

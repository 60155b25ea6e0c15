// Stand-in for IndicatorSeekBar (com.warkiz.widget, not served): a plain slider over min..max that
// reports each change of its whole-number progress, from a drag or from setProgress.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import kotlin.math.roundToInt

class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs) {
    private var listener: OnSeekChangeListener? = null

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                listener?.onSeeking(SeekParams(this@IndicatorSeekBar, progress))
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                listener?.onStartTrackingTouch(this@IndicatorSeekBar)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                listener?.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
    }

    fun setMax(max: Float) = setMax(max.roundToInt())

    fun setMin(min: Float) = setMin(min.roundToInt())

    /**
     * Rounds to a whole number, while the library's IndicatorSeekBar can keep fractional progress.
     */
    fun setProgress(progress: Float) = setProgress(progress.roundToInt())

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        this.listener = listener
    }
}

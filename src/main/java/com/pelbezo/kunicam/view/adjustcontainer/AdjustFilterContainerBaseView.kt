package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import galdevio.camera.com.commonlib.TwoLineSeekBar
import java.text.DecimalFormat
import unnamed.AdjustConfig
import unnamed.FilterDelegate
import unnamed.FilterType
import unnamed.ProgressHost

/**
 * Base of the adjust panels inside the blend panel. A panel reads its configs from the delegate's
 * filter stack, and a slider's new value goes back into the stack and the GL view. While a slider
 * moves, the host screen (a ProgressHost) shows its value.
 */
open class AdjustFilterContainerBaseView : FrameLayout, TwoLineSeekBar.OnSeekChangeListenerNew {
    var delegate: FilterDelegate? = null
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setFilterDelegate(delegate: FilterDelegate) {
        this.delegate = delegate
    }

    /** Loads the sliders from the current configs; the panels' bindings exist by now. */
    fun initView() {
        refreshItems()
    }

    open fun refreshItems() {}

    fun findConfig(type: FilterType): AdjustConfig = delegate!!.groupFilter().getAdjustConfig(type)

    fun applyAdjustValue(type: FilterType, value: Float) {
        val delegate = delegate ?: return
        delegate.groupFilter().setFilterIntensityNew(value, type, delegate.glView())
    }

    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        (context as? ProgressHost)?.onProgressTextChanged(DecimalFormat("##0.00").format(value.toDouble()), true)
    }

    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        (context as? ProgressHost)?.onProgressTextChanged("", false)
    }
}

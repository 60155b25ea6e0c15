/*
 * Shows three seek bars for the red, green and blue colour multiply values. All per-bar setup,
 * including the listener, happens in setupItemView, which refreshItems calls once per bar.
 * setupItemView picks a filter type and gradient by matching the item view against the binding's
 * three views, then loads range, value and config tag from findConfig. onSeekChanged reads the tag
 * back and sends the value to applyAdjustValue for that type.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvaza.procamera.databinding.AdjustContainerViewColormulBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import unnamed.AdjustConfig
import unnamed.DimenUtils
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustColorMulFilterContainerView : AdjustFilterContainerBaseView {
    val binding: AdjustContainerViewColormulBinding

    /**
     * With attachToRoot true, the inflated views become children of this container.
     */
    constructor(context: Context) : super(context) {
        // The binding is inflated through its static inflate method, looked up by reflection
        binding = AdjustContainerViewColormulBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(getContext()), this, true) as AdjustContainerViewColormulBinding
        bindListeners(R.layout.adjust_container_view_colormul)
    }

    /**
     * Used for XML inflation, with a default style attribute of 0.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        binding = AdjustContainerViewColormulBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(getContext()), this, true) as AdjustContainerViewColormulBinding
        bindListeners(R.layout.adjust_container_view_colormul)
    }

    // Listeners are set per item in setupItemView
    fun bindListeners(layoutId: Int) {
    }

    /**
     * In this class a bar's listener is set only in setupItemView, so the bars report nothing here
     * before the first refresh.
     */
    override fun refreshItems() {
        super.refreshItems()

        setupItemView(binding.redItemView)
        setupItemView(binding.greenItemView)
        setupItemView(binding.blueItemView)
    }

    /**
     * The item view is matched by equality against the binding's fields. A view that matches none
     * keeps FILTER_NONE and an empty colour array, and still gets the gradient call.
     */
    fun setupItemView(view: AdjustItemView) {
        var filterType = FilterType.FILTER_NONE
        var colors = intArrayOf()
        // Parses to opaque white, the same value as Color.WHITE.
        val value_white = Color.parseColor("#ffffff")
        if (view == binding.redItemView) {
            filterType = FilterType.COLORM_RED
            colors = intArrayOf(
                Color.CYAN,
                value_white,
                Color.RED
            )
        } else if (view == binding.greenItemView) {
            filterType = FilterType.COLORM_GREEN
            colors = intArrayOf(
                Color.MAGENTA,
                value_white,
                Color.GREEN
            )
        } else if (view == binding.blueItemView) {
            filterType = FilterType.COLORM_BLUE
            colors = intArrayOf(
                Color.YELLOW,
                value_white,
                Color.BLUE
            )
        }
        // Computed on each call as the screen width less the pixels dp2px gives for 130 dp; for
        // example, 1080 minus 390 leaves 690. The cast throws when the context is not an Activity.
        val seekBarWidth: Int =
            (DimenUtils.screenWidth(context as Activity)
                    - DimenUtils.dp2px(context, 130.0f))
        view.seekBar.setGradientBackground(
            seekBarWidth,
            colors,
            null
        );
        view.seekBar.setLineColor("#00000000");
        view.seekBar.setOnSeekChangeListenerNew(this);
        val config = this.findConfig(filterType)
        // With no config for the type, the bar keeps its earlier range, value and tag, although
        // its gradient and listener were still set above.
        if (config != null) {
            view.seekBar.reset()
            view.seekBar
                .setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
            view.seekBar.setValue(config.curValue)
            view.seekBar.setTag(config)
        }
    }

    /**
     * Every bar set up above reports here; the base handler runs before the value is applied.
     */
    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekChanged(seekBar, value, progress)
        // Only tagged bars change a value, and they write to the type of their own config.
        if (seekBar?.tag is AdjustConfig) {
            val config = seekBar.tag as AdjustConfig
            this.applyAdjustValue(config.filterType, value)
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekFinished(seekBar, value, progress)
    }
}

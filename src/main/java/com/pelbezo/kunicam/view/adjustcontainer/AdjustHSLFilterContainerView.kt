/*
 * Shows three seek bars for the hue, saturation and luminance values. Either constructor inflates
 * the layout into this view and registers this view on all three bars. refreshItems loads each
 * bar's range and current value from findConfig and tags the bar with that config. onSeekChanged
 * reads the tag back and sends the bar's value to applyAdjustValue for that config's type, so a
 * bar not yet tagged by refreshItems changes nothing here.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvaza.procamera.databinding.AdjustContainerViewHslBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import unnamed.AdjustConfig
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustHSLFilterContainerView : AdjustFilterContainerBaseView {
    /**
     * Assigned in either constructor, before bindListeners reads its bars.
     */
    val binding: AdjustContainerViewHslBinding

    /**
     * With attachToRoot true, the inflated views become children of this container.
     */
    constructor(context: Context) : super(context) {
        // The binding is inflated through its static inflate method, looked up by reflection
        binding = AdjustContainerViewHslBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(getContext()), this, true) as AdjustContainerViewHslBinding
        bindListeners(R.layout.adjust_container_view_hsl)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        binding = AdjustContainerViewHslBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(getContext()), this, true) as AdjustContainerViewHslBinding
        bindListeners(R.layout.adjust_container_view_hsl)
    }

    /**
     * All three bars report to this view, which tells them apart only by their tags.
     */
    fun bindListeners(layoutId: Int) {
        binding.luminaceItemView.seekBar.setOnSeekChangeListenerNew(this)
        binding.hueItemView.seekBar.setOnSeekChangeListenerNew(this)
        binding.saturationItemView.seekBar.setOnSeekChangeListenerNew(this)
    }

    override fun refreshItems() {
        super.refreshItems()

        // The range comes before the value, so the value is placed within that config's min, max,
        // step and offset. The tag links the bar to its config type.
        var config = this.findConfig(FilterType.HSL_HUE)
        binding.hueItemView.seekBar.reset()
        binding.hueItemView.seekBar
            .setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.hueItemView.seekBar.setValue(config.curValue)
        binding.hueItemView.seekBar.setTag(config)

        // Same steps for saturation; the reused config variable now holds the HSL_SATURATION
        // config.
        config = this.findConfig(FilterType.HSL_SATURATION)
        binding.saturationItemView.seekBar.reset()
        binding.saturationItemView.seekBar
            .setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.saturationItemView.seekBar.setValue(config.curValue)
        binding.saturationItemView.seekBar.setTag(config)

        // Luminance is loaded last, into the bar the binding names luminaceItemView.
        config = this.findConfig(FilterType.HSL_LUMINANCE)
        binding.luminaceItemView.seekBar.reset()
        binding.luminaceItemView.seekBar
            .setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.luminaceItemView.seekBar.setValue(config.curValue)
        binding.luminaceItemView.seekBar.setTag(config)
    }

    /**
     * The base handler runs first for every bar, tagged or not.
     */
    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekChanged(seekBar, value, progress)

        // Untagged bars are ignored, and the value goes to the config's own type.
        if (seekBar?.tag is AdjustConfig) {
            val config = seekBar.tag as AdjustConfig
            // Passes the bar's value, not its progress.
            this.applyAdjustValue(config.filterType, value)
        }
    }

    /**
     * Only delegates; finishing a drag writes no config here.
     */
    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekFinished(seekBar, value, progress)
    }
}

/*
 * Shows three seek bars for the gamma, light and dark level values. Either constructor inflates
 * the layout into this view and registers this view on all three bars. refreshItems resets each
 * bar, loads its range and current value from findConfig and tags it with that config.
 * onSeekChanged reads the tag back and sends the bar's value to applyAdjustValue for that config's
 * type. No gradient or line colour is set here, unlike in the colour views.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvaza.procamera.databinding.AdjustContainerViewColorlevelgammaBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import unnamed.AdjustConfig
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustColorlevelGammaFilterContainerView : AdjustFilterContainerBaseView {
    /**
     * Assigned in either constructor, before bindListeners reads its bars.
     */
    val binding: AdjustContainerViewColorlevelgammaBinding

    constructor(context: Context) : super(context) {
        // The binding is inflated through its static inflate method, looked up by reflection
        binding = AdjustContainerViewColorlevelgammaBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(getContext()), this, true) as AdjustContainerViewColorlevelgammaBinding
        bindListeners(R.layout.adjust_container_view_colorlevelgamma)
    }

    /**
     * XML constructor; passes a default style attribute of 0 and inflates the same layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        binding = AdjustContainerViewColorlevelgammaBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(getContext()), this, true) as AdjustContainerViewColorlevelgammaBinding

        bindListeners(R.layout.adjust_container_view_colorlevelgamma)
    }

    /**
     * The three bars share this one listener, so only their tags tell them apart.
     */
    fun bindListeners(layoutId: Int) {
        binding.lightItemView.seekBar.setOnSeekChangeListenerNew(this)
        binding.darkItemView.seekBar.setOnSeekChangeListenerNew(this)
        binding.gammaItemView.seekBar.setOnSeekChangeListenerNew(this)
    }

    override fun refreshItems() {
        super.refreshItems()

        // The range is set before the value, so the stored value is placed within this config's
        // range. The tag, set last, is what onSeekChanged reads.
        var config = this.findConfig(FilterType.LEVEL_GAMMA)
        binding.gammaItemView.seekBar.reset()
        binding.gammaItemView.seekBar
            .setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.gammaItemView.seekBar.setValue(config.curValue)
        binding.gammaItemView.seekBar.setTag(config)

        // The config variable is reused; each tag keeps the object findConfig returned for its own
        // type.
        config = this.findConfig(FilterType.LEVEL_Light)
        binding.lightItemView.seekBar.reset()
        binding.lightItemView.seekBar
            .setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.lightItemView.seekBar.setValue(config.curValue)
        binding.lightItemView.seekBar.setTag(config)

        config = this.findConfig(FilterType.LEVEL_Dark)
        binding.darkItemView.seekBar.reset()
        binding.darkItemView.seekBar
            .setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.darkItemView.seekBar.setValue(config.curValue)
        binding.darkItemView.seekBar.setTag(config)
    }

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
     * Only delegates; no config is written when a drag ends.
     */
    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekFinished(seekBar, value, progress)
    }
}

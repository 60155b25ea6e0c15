/*
 * Shows three seek bars, each setting one colour balance shift (red, green, blue) held in configs
 * the base view finds. Either constructor inflates the layout into this view and registers this
 * view as the listener on all three bars. refreshItems then loads each bar's range and current
 * value from findConfig, tags the bar with that config and paints a gradient track behind it. When
 * a bar moves, onSeekChanged reads the tag back and passes the value to applyAdjustValue for that
 * config's filter type, so a bar that refreshItems has not yet tagged changes no config here.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvaza.procamera.databinding.AdjustContainerViewColorbalanceBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import unnamed.AdjustConfig
import unnamed.DimenUtils
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustColorBalanceFilterContainerView : AdjustFilterContainerBaseView {
    /**
     * Set once in either constructor, before bindListeners reads its bars.
     */
    val binding: AdjustContainerViewColorbalanceBinding

    /**
     * With attachToRoot true, the inflated views become children of this container.
     */
    constructor(context: Context) : super(context) {
        // The binding is inflated through its static inflate method, looked up by reflection
        binding = AdjustContainerViewColorbalanceBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(getContext()), this, true) as AdjustContainerViewColorbalanceBinding
        bindListeners(R.layout.adjust_container_view_colorbalance)
    }

    /**
     * Used for inflation from XML; it passes a default style attribute of 0 and repeats the same
     * inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        binding = AdjustContainerViewColorbalanceBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(getContext()), this, true) as AdjustContainerViewColorbalanceBinding
        bindListeners(R.layout.adjust_container_view_colorbalance)
    }

    /**
     * All three bars report to this same listener, so onSeekChanged tells them apart only by their
     * tags.
     */
    fun bindListeners(layoutId: Int) {
        binding.redshiftItemView.seekBar.setOnSeekChangeListenerNew(this)
        binding.blueshiftItemView.seekBar.setOnSeekChangeListenerNew(this)
        binding.greenshiftItemView.seekBar.setOnSeekChangeListenerNew(this)
    }

    override fun refreshItems() {
        super.refreshItems()

        // Shared width for the three gradients: the screen width less the pixels dp2px gives for
        // 140 dp. If screenWidth returns 1080 and dp2px returns 420, the gradient is 660 wide. The
        // cast throws ClassCastException when the view's context is not an Activity.
        val seekBarWidth: Int =
            (DimenUtils.screenWidth(context as Activity)
                    - DimenUtils.dp2px(context, 140.0f))

        var config = findConfig(FilterType.COLORBALANCE_GREENSHIFT)
        // Each bar is reset, then given the config's range and stored value. The tag is set last,
        // and it is what onSeekChanged uses to find the config type.
        binding.greenshiftItemView.seekBar.reset()
        binding.greenshiftItemView.seekBar.setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.greenshiftItemView.seekBar.setValue(config.curValue)
        binding.greenshiftItemView.seekBar.setTag(config)

        // The config variable is reused, so each bar's tag is whatever findConfig returned for
        // that bar's own type.
        config = findConfig(FilterType.COLORBALANCE_REDSHIFT)
        binding.redshiftItemView.seekBar.reset()
        binding.redshiftItemView.seekBar.setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.redshiftItemView.seekBar.setValue(config.curValue)
        binding.redshiftItemView.seekBar.setTag(config)

        config = findConfig(FilterType.COLORBALANCE_BLUESHIFT)
        binding.blueshiftItemView.seekBar.reset()
        binding.blueshiftItemView.seekBar.setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.blueshiftItemView.seekBar.setValue(config.curValue)
        binding.blueshiftItemView.seekBar.setTag(config)

        // #00000000 has zero alpha in ARGB, so each line is given a fully transparent colour.
        binding.redshiftItemView.seekBar.setLineColor("#00000000")
        binding.greenshiftItemView.seekBar.setLineColor("#00000000")
        binding.blueshiftItemView.seekBar.setLineColor("#00000000")

        // Each gradient runs from the channel's complement through white to the channel itself,
        // listed here as cyan, white, red.
        binding.redshiftItemView.seekBar.setGradientBackground(
            seekBarWidth,
            intArrayOf(
                Color.CYAN,
                Color.WHITE,
                Color.RED
            ),
            null
        );
        binding.greenshiftItemView.seekBar.setGradientBackground(
            seekBarWidth,
            intArrayOf(
                Color.MAGENTA,
                Color.WHITE,
                Color.GREEN
            ),
            null
        );
        binding.blueshiftItemView.seekBar.setGradientBackground(
            seekBarWidth,
            intArrayOf(
                Color.YELLOW,
                Color.WHITE,
                Color.BLUE
            ),
            null
        );
    }

    /**
     * Called for any of the three bars; the base handler runs before the value is applied.
     */
    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekChanged(seekBar, value, progress)
        // Bars without an AdjustConfig tag are ignored. Otherwise the new value is written to that
        // config's type.
        if (seekBar?.tag is AdjustConfig) {
            val config = seekBar.tag as AdjustConfig
            // The bar's value, not its progress, is what gets stored.
            this.applyAdjustValue(config.filterType, value)
        }
    }

    /**
     * Only delegates; finishing a drag writes no config in this class.
     */
    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekFinished(seekBar, value, progress)
    }
}

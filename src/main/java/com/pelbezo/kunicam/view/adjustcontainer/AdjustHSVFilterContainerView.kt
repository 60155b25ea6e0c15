/*
 * Hosts six hue adjustment bars, split into an RGB group and a CMY group that two item buttons
 * toggle between. Construction inflates the layout into this view, shows the RGB group and wires
 * the buttons. refreshItems then loads every bar from findConfig, gives it a hue gradient and tags
 * it with its config. Moving a bar reaches onSeekChanged, which passes the value to
 * applyAdjustValue under the tagged filter type, so a bar has no effect until refreshItems has set
 * it up.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvaza.procamera.databinding.AdjustContainerViewHsvBinding
import com.pelbezo.kunicam.view.AnimateButton
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import java.lang.reflect.InvocationTargetException
import unnamed.AdjustConfig
import unnamed.DimenUtils
import unnamed.FilterType
import unnamed.ViewUtils
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustHSVFilterContainerView : AdjustFilterContainerBaseView {

    val binding: AdjustContainerViewHsvBinding

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(getContext())
        // Finds the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection and
        // calls it with attachToParent true, so the layout becomes a child of this view. If the
        // method is missing, getMethod throws NoSuchMethodException.
        binding = AdjustContainerViewHsvBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, this, true) as AdjustContainerViewHsvBinding
        // Runs after the binding is assigned, because it reads the item buttons from it. The RGB
        // group starts selected.
        setupHsvItemClickListeners(R.layout.adjust_container_view_hsv)
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(getContext())
        binding = AdjustContainerViewHsvBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, this, true) as AdjustContainerViewHsvBinding
        setupHsvItemClickListeners(R.layout.adjust_container_view_hsv)
    }

    /**
     * Each call resets all six bars to the range and current value held in their configs.
     */
    override fun refreshItems() {
        super.refreshItems()

        setupHsvAdjustItem(binding.redAdjustView)

        setupHsvAdjustItem(binding.greenAdjustView)

        setupHsvAdjustItem(binding.blueAdjustView)

        setupHsvAdjustItem(binding.cyanAdjustView)

        setupHsvAdjustItem(binding.magentaAdjustView)

        setupHsvAdjustItem(binding.yellowAdjustView)
    }

    fun setupHsvItemClickListeners(layoutId: Int) {
        selectHsvItemButton(binding.rgbItemView)

        binding.rgbItemView.setOnClickListener { v: View? -> onRgbItemClick(this, v) }
        binding.cmyItemView.setOnClickListener { v: View? -> onCmyItemClick(this, v) }
    }

    /**
     * Shows the chosen button's container and hides the other. For v = cmyItemView, the RGB
     * container is hidden and its button deselected, then the CMY container is shown and CMY is
     * selected. A button other than these two hides both groups but is still selected. A null v
     * throws only after both containers are hidden.
     */
    fun selectHsvItemButton(v: AnimateButton?) {

        if (binding.rgbItemView === v) {
            ViewUtils.show(binding.rgbSeekbarContainer)
        } else {
            ViewUtils.hide(binding.rgbSeekbarContainer)
            binding.rgbItemView.isSelected = false
        }

        if (binding.cmyItemView === v) {
            ViewUtils.show(binding.cmySeekbarContainer)
        } else {
            ViewUtils.hide(binding.cmySeekbarContainer)
            binding.cmyItemView.isSelected = false
        }

        v!!.isSelected = true
    }

    /**
     * Matches v by identity against the six bindings to pick its filter type and gradient. A view
     * that matches none keeps FILTER_NONE and an empty color array.
     */
    fun setupHsvAdjustItem(v: AdjustItemView) {
        var filterType = FilterType.FILTER_NONE
        var colors = intArrayOf()
        if (v === binding.redAdjustView) {
            filterType = FilterType.HSV_RED
            // Three stops: light grey, white, then the bar's own hue.
            colors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE, Color.RED)
        } else if (v === binding.greenAdjustView) {
            filterType = FilterType.HSV_GREEN
            colors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE, Color.GREEN)
        } else if (v === binding.blueAdjustView) {
            filterType = FilterType.HSV_BLUE
            colors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE, Color.BLUE)
        } else if (v === binding.cyanAdjustView) {
            filterType = FilterType.HSV_CYAN
            colors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE, Color.CYAN)
        } else if (v === binding.yellowAdjustView) {
            filterType = FilterType.HSV_YELLOW
            colors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE, Color.YELLOW)
        } else if (v === binding.magentaAdjustView) {
            filterType = FilterType.HSV_MEGENTA
            colors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE, Color.MAGENTA)
        }
        // The context must be an Activity here, or the cast throws ClassCastException.
        val pos = DimenUtils.screenWidth(getContext() as Activity)

        // The width is the screen width less dp2px of 140. If that gives 420 on a 1080-pixel
        // screen, the gradient spans 660.
        v.seekBar.setGradientBackground(pos - DimenUtils.dp2px(getContext(), 140f), colors, null)

        // Alpha 00 makes the bar's line fully transparent over the gradient.
        v.seekBar.setLineColor("#00000000")
        v.seekBar.setOnSeekChangeListenerNew(this)
        // With no config the bar keeps its old range and gets no tag, so onSeekChanged ignores it.
        val config = findConfig(filterType)
        if (config != null) {
            v.seekBar.reset()
            v.seekBar.setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
            v.seekBar.setValue(config.curValue)
            // The tag tells onSeekChanged which filter type this bar drives.
            v.seekBar.tag = config
        }
    }

    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekChanged(seekBar, value, progress)

        // Untagged or null bars are skipped. For tagged bars, value goes to the filter type
        // named in the tag.
        if (seekBar?.getTag() is AdjustConfig) {
            val config = seekBar.getTag() as AdjustConfig
            applyAdjustValue(config.filterType, value)
        }
    }

    /**
     * Adds nothing to the base handling, because the value was already applied while the bar
     * moved.
     */
    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekFinished(seekBar, value, progress)
    }

    companion object {
        /**
         * These click handlers sit outside the instance. Each takes the owning view and selects
         * its own group's button.
         */
        fun onRgbItemClick(owner: AdjustHSVFilterContainerView, v: View?) {
            owner.selectHsvItemButton(owner.binding.rgbItemView)
        }

        fun onCmyItemClick(owner: AdjustHSVFilterContainerView, v: View?) {
            owner.selectHsvItemButton(owner.binding.cmyItemView)
        }
    }
}

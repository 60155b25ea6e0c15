/*
 * Hosts five haze adjustment bars (red, green, blue, distance and slope) under two item buttons,
 * color and intensity, which each show one container and hide the other. Construction inflates the
 * layout and starts with the color group shown. refreshItems loads each bar from findConfig, gives
 * the three color bars a hue gradient and tags every configured bar with its config. onSeekChanged
 * reads that tag to send the value to applyAdjustValue under the matching haze filter type.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvaza.procamera.databinding.AdjustContainerViewHazeBinding
import com.pelbezo.kunicam.view.AnimateButton
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import java.lang.reflect.InvocationTargetException
import unnamed.AdjustConfig
import unnamed.DimenUtils
import unnamed.FilterType
import unnamed.ViewUtils
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustHazeFilterContainerView : AdjustFilterContainerBaseView {

    val binding: AdjustContainerViewHazeBinding

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(getContext())
        // Finds the binding's static inflate by reflection and calls it with attachToParent true,
        // so the inflated layout is added under this view.
        binding = AdjustContainerViewHazeBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, this, true) as AdjustContainerViewHazeBinding
        setupHazeItemClickListeners(R.layout.adjust_container_view_haze)
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(getContext())
        binding = AdjustContainerViewHazeBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, this, true) as AdjustContainerViewHazeBinding
        setupHazeItemClickListeners(R.layout.adjust_container_view_haze)
    }

    override fun refreshItems() {
        super.refreshItems()

        setupHazeAdjustItem(binding.redAdjustView)

        setupHazeAdjustItem(binding.greenAdjustView)

        setupHazeAdjustItem(binding.blueAdjustView)

        setupHazeAdjustItem(binding.distanceAdjustView)

        setupHazeAdjustItem(binding.slopeAdjustView)
    }

    fun setupHazeItemClickListeners(layoutId: Int) {
        selectHazeItemButton(binding.colorItemView)

        binding.intensityItemView.setOnClickListener { v: View? -> onIntensityItemClick(this, v) }
        binding.colorItemView.setOnClickListener { v: View? -> onHazeColorItemClick(this, v) }
    }

    /**
     * Follows the same toggle rule as the HSV view. For v = intensityItemView, the color container
     * is hidden and its button cleared, then the intensity container is shown and intensity is
     * selected. A null v throws after both containers are hidden.
     */
    fun selectHazeItemButton(v: AnimateButton?) {

        if (binding.colorItemView === v) {
            ViewUtils.show(binding.colorSeekbarContainer)
        } else {
            ViewUtils.hide(binding.colorSeekbarContainer)
            binding.colorItemView.isSelected = false
        }

        if (binding.intensityItemView === v) {
            ViewUtils.show(binding.intensitySeekbarContainer)
        } else {
            ViewUtils.hide(binding.intensitySeekbarContainer)
            binding.intensityItemView.isSelected = false
        }

        v!!.isSelected = true
    }

    /**
     * The filter type comes from which binding v is, compared by identity. A view matching none
     * stays FILTER_NONE.
     */
    fun setupHazeAdjustItem(v: AdjustItemView) {
        var filterType = FilterType.FILTER_NONE
        var colors = intArrayOf()

        if (v === binding.redAdjustView) {
            filterType = FilterType.HAZE_R
            // Two stops, from transparent to the bar's hue.
            colors = intArrayOf(Color.TRANSPARENT, Color.RED)
        } else if (v === binding.greenAdjustView) {
            filterType = FilterType.HAZE_G
            colors = intArrayOf(Color.TRANSPARENT, Color.GREEN)
        } else if (v === binding.blueAdjustView) {
            filterType = FilterType.HAZE_B
            colors = intArrayOf(Color.TRANSPARENT, Color.BLUE)
        } else if (v === binding.distanceAdjustView) {
            // Distance and slope get no colors, so they skip the gradient block below and keep
            // their existing background and line color.
            filterType = FilterType.HAZE_DISTANCE
        } else if (v === binding.slopeAdjustView) {
            filterType = FilterType.HAZE_SLOPE
        }

        if (!colors.isEmpty()) {
            // The context must be an Activity for this cast.
            val pos = DimenUtils.screenWidth(getContext() as Activity)

            // The width is the screen width less dp2px of 130, ten dp more than the HSV bars get.
            // If dp2px gives 390 on a 1080-pixel screen, the gradient spans 690.
            v.seekBar.setGradientBackground(pos - DimenUtils.dp2px(getContext(), 130f), colors, null)
            v.seekBar.setLineColor("#00000000")
        }

        v.seekBar.setOnSeekChangeListenerNew(this)
        // A null config leaves the bar untouched and untagged. Its listener is still set, but
        // onSeekChanged drops its changes.
        val config = findConfig(filterType)
        if (config != null) {
            v.seekBar.reset()
            v.seekBar.setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
            v.seekBar.setValue(config.curValue)
            v.seekBar.tag = config
        }
    }

    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekChanged(seekBar, value, progress)

        // The tag selects which haze parameter receives the value.
        if (seekBar?.getTag() is AdjustConfig) {
            val config = seekBar.getTag() as AdjustConfig
            applyAdjustValue(config.filterType, value)
        }
    }

    /**
     * Only delegates, so nothing haze-specific happens when a drag ends.
     */
    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekFinished(seekBar, value, progress)
    }

    companion object {
        /**
         * Each handler selects its own group's button on the owning view.
         */
        fun onIntensityItemClick(owner: AdjustHazeFilterContainerView, v: View?) {
            owner.selectHazeItemButton(owner.binding.intensityItemView)
        }

        fun onHazeColorItemClick(owner: AdjustHazeFilterContainerView, v: View?) {
            owner.selectHazeItemButton(owner.binding.colorItemView)
        }
    }
}

/*
 * Drives one filter seek bar whose filter type is chosen at run time. setCurrentFilterInfo stores
 * the type, attaches the listener and loads the bar's range and value from findConfig. Every later
 * change reaches onSeekChanged and goes to applyAdjustValue under the stored type.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvaza.procamera.databinding.AdjustContainerViewNornalfilterBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import java.lang.reflect.InvocationTargetException
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustNormalFilterContainerView : AdjustFilterContainerBaseView {

    val binding: AdjustContainerViewNornalfilterBinding
    /**
     * Stays FILTER_NONE until setCurrentFilterInfo runs. onSeekChanged reads it on each change, so
     * reassigning it redirects the same bar to another filter.
     */
    var filterType = FilterType.FILTER_NONE

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(getContext())
        // Reflection calls the binding's static inflate with attachToParent true, which adds the
        // layout under this view.
        binding = AdjustContainerViewNornalfilterBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, this, true) as AdjustContainerViewNornalfilterBinding
        setupLayout(R.layout.adjust_container_view_nornalfilter)
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(getContext())
        binding = AdjustContainerViewNornalfilterBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, this, true) as AdjustContainerViewNornalfilterBinding
        setupLayout(R.layout.adjust_container_view_nornalfilter)
    }

    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekChanged(seekBar, value, progress)
        // No tag check here. The value always goes to the current filterType field.
        applyAdjustValue(filterType, value)
    }

    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekFinished(seekBar, value, progress)
    }

    fun setupLayout(layoutId: Int) {
    }

    /**
     * The type is stored before the config is looked up, so a null config still switches the
     * target. The bar then keeps its old range and value but drives the new filter type.
     */
    fun setCurrentFilterInfo(filtertype: FilterType) {
        this.filterType = filtertype
        binding.filterSeekBar.setOnSeekChangeListenerNew(this)

        val config = findConfig(filtertype)
        if (config != null) {
            binding.filterSeekBar.reset()
            binding.filterSeekBar.setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
            binding.filterSeekBar.setValue(config.curValue)
        }
    }
}

/*
 * Shows two seek bars, shadow and highlight, each tied to its own filter type. Construction
 * inflates the layout and attaches this view as the listener of both bars. refreshItems loads each
 * bar's range and value from findConfig and tags the bar with its config. onSeekChanged uses that
 * tag to pass the value to applyAdjustValue under the shadow or highlight type.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvaza.procamera.databinding.AdjustContainerViewShadowhightlightBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import java.lang.reflect.InvocationTargetException
import unnamed.AdjustConfig
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustShadowHighlightFilterContainerView : AdjustFilterContainerBaseView {

    val binding: AdjustContainerViewShadowhightlightBinding

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(getContext())
        // Reflection calls the binding's static inflate with attachToParent true, so the layout is
        // added under this view.
        binding = AdjustContainerViewShadowhightlightBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, this, true) as AdjustContainerViewShadowhightlightBinding
        setupSeekBarListeners(R.layout.adjust_container_view_shadowhightlight)
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(getContext())
        binding = AdjustContainerViewShadowhightlightBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, this, true) as AdjustContainerViewShadowhightlightBinding
        setupSeekBarListeners(R.layout.adjust_container_view_shadowhightlight)
    }

    /**
     * Both configs must exist. A null shadow config throws NullPointerException before the
     * highlight bar is touched. A null highlight config throws after the shadow bar is already
     * set.
     */
    override fun refreshItems() {
        super.refreshItems()

        var config = findConfig(FilterType.Shadowhighlight_Shadow)!!
        binding.shadowItemView.seekBar.reset()
        // The range comes from the config's min, max, default and step, and setValue then places
        // its current value.
        binding.shadowItemView.seekBar.setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.shadowItemView.seekBar.setValue(config.curValue)
        // The tag routes this bar's changes to the shadow filter type in onSeekChanged.
        binding.shadowItemView.seekBar.tag = config

        // The var is reassigned here, so the highlight bar is tagged with the highlight config,
        // not the shadow one.
        config = findConfig(FilterType.Shadowhighlight_Hightlight)!!
        binding.highlightItemView.seekBar.reset()
        binding.highlightItemView.seekBar.setRange(config.minValue, config.maxValue, config.defaultValue, config.stepValue)
        binding.highlightItemView.seekBar.setValue(config.curValue)
        binding.highlightItemView.seekBar.tag = config
    }

    fun setupSeekBarListeners(layoutId: Int) {
        // Listeners are attached at construction, before refreshItems sets the tags. Any change
        // that arrives before then fails the tag check and is ignored.
        binding.shadowItemView.seekBar.setOnSeekChangeListenerNew(this)
        binding.highlightItemView.seekBar.setOnSeekChangeListenerNew(this)
    }

    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekChanged(seekBar, value, progress)
        // The tag decides whether value goes to shadow or highlight.
        if (seekBar?.getTag() is AdjustConfig) {
            val config = seekBar.getTag() as AdjustConfig
            applyAdjustValue(config.filterType, value)
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekFinished(seekBar, value, progress)
    }

    /**
     * Adds nothing to the base behavior.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}

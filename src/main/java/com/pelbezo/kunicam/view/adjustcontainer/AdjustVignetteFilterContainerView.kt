/*
 * Shows two seek bars for the vignette range and low settings. Each bar is filled from its
 * AdjustConfig and carries that config as its tag. On every drag, the bar hands its new value to
 * applyAdjustValue for the config's filter type. The binding must exist before bindSeekListeners
 * runs, so both constructors inflate first.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvaza.procamera.databinding.AdjustContainerViewVignetteBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import unnamed.AdjustConfig
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustVignetteFilterContainerView:AdjustFilterContainerBaseView {
    constructor(context: Context) : super(context){
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) through
        // reflection with a null receiver; passing this and true attaches the inflated layout as
        // this view's children.
        binding=  AdjustContainerViewVignetteBinding::class.java.getMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java,Boolean::class.java)
            .invoke(null, LayoutInflater.from(getContext()),this,true ) as AdjustContainerViewVignetteBinding;
        bindSeekListeners(R.layout.adjust_container_view_vignette);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs,0) {

        binding=  AdjustContainerViewVignetteBinding::class.java.getMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java,Boolean::class.java)
            .invoke(null, LayoutInflater.from(getContext()),this,true ) as AdjustContainerViewVignetteBinding;
        bindSeekListeners(R.layout.adjust_container_view_vignette);
    }

    /**
     * Reloads both bars from findConfig: each is reset, given min, max, default and step, moved to
     * curValue, and tagged with its config so onSeekChanged can map it back to a filter type.
     */
    override fun refreshItems() {
        super.refreshItems()
        var adj:AdjustConfig;
        adj=findConfig(FilterType.VIGNETTE_RANGE);
        binding.rangeItemView.seekBar.reset();
        binding.rangeItemView.seekBar.setRange(adj.minValue, adj.maxValue, adj.defaultValue,adj.stepValue);
        binding.rangeItemView.seekBar.setValue(adj.curValue);
        binding.rangeItemView.seekBar.setTag(adj);

        adj=findConfig(FilterType.VIGNETTE_LOW);
        binding.lowItemView.seekBar.reset();
        binding.lowItemView.seekBar.setRange(adj.minValue, adj.maxValue, adj.defaultValue, adj.stepValue);
        binding.lowItemView.seekBar.setValue(adj.curValue);
        binding.lowItemView.seekBar.setTag(adj);
    }

    /**
     * Kotlin requires each secondary constructor to assign this val, which is why both inflate it.
     */
    val binding:AdjustContainerViewVignetteBinding;



    fun bindSeekListeners(layoutId:Int){
        binding.rangeItemView.seekBar.setOnSeekChangeListenerNew(this);
        binding.lowItemView.seekBar.setOnSeekChangeListenerNew(this);
    }

    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekChanged(seekBar, value, progress)
        // A null bar or untagged bar ends the call; only AdjustConfig tags are applied, and value,
        // not progress, is forwarded.
        var tag:Any=seekBar?.getTag()?:return;
        if(tag is AdjustConfig){
            applyAdjustValue(tag.filterType,value);
        }
    }

    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekFinished(seekBar, value, progress)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility);
    }

}

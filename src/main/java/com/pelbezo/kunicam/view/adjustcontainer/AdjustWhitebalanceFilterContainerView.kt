/*
 * Hosts seek bars for white balance tint and temperature. refreshItems loads each bar from the
 * matching AdjustConfig and stores that config in the bar's tag. onSeekChanged reads the tag back
 * to route the dragged value to applyAdjustValue. Each constructor inflates the binding and only
 * then attaches this view as listener to both bars.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvaza.procamera.databinding.AdjustContainerViewWhitebalanceBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import unnamed.AdjustConfig
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustWhitebalanceFilterContainerView : AdjustFilterContainerBaseView {
    constructor(context: Context) : super(context){
        // Reflection invokes the static inflate method (null receiver) with this as parent and
        // attachToParent true, so the layout's views become children of this container.
        binding=  AdjustContainerViewWhitebalanceBinding::class.java.getMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java,Boolean::class.java)
            .invoke(null, LayoutInflater.from(getContext()),this,true ) as AdjustContainerViewWhitebalanceBinding;
        bindSeekListeners(R.layout.adjust_container_view_whitebalance);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs,0) {

        binding=  AdjustContainerViewWhitebalanceBinding::class.java.getMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java,Boolean::class.java)
            .invoke(null, LayoutInflater.from(getContext()),this,true ) as AdjustContainerViewWhitebalanceBinding;
        bindSeekListeners(R.layout.adjust_container_view_whitebalance);
    }

    /**
     * For tint then temperature: reset the bar, apply the config's range, default and step, set
     * its current value, then tag it with the config so later changes know which filter they
     * belong to.
     */
    override fun refreshItems() {
        super.refreshItems()
        var adj:AdjustConfig;
        adj=findConfig(FilterType.Whitebalance_Tint);
        binding.tintItemView.seekBar.reset();
        binding.tintItemView.seekBar.setRange(adj.minValue, adj.maxValue, adj.defaultValue,adj.stepValue);
        binding.tintItemView.seekBar.setValue(adj.curValue);
        binding.tintItemView.seekBar.setTag(adj);

        adj=findConfig(FilterType.Whitebalance_Temp);
        binding.temptureItemView.seekBar.reset();
        binding.temptureItemView.seekBar.setRange(adj.minValue, adj.maxValue, adj.defaultValue, adj.stepValue);
        binding.temptureItemView.seekBar.setValue(adj.curValue);
        binding.temptureItemView.seekBar.setTag(adj);
    }

    /**
     * Set once per constructor; every use below relies on that having happened first.
     */
    val binding:AdjustContainerViewWhitebalanceBinding;

    fun bindSeekListeners(layoutId:Int){

        binding.tintItemView.seekBar.setOnSeekChangeListenerNew(this);
        binding.temptureItemView.seekBar.setOnSeekChangeListenerNew(this);
    }

    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekChanged(seekBar, value, progress)
        // Returns early when the bar or its tag is null; tags of any other type are ignored, so
        // only configured bars change a filter.
        var tag:Any=seekBar?.getTag()?:return;
        if(tag is AdjustConfig){
            applyAdjustValue(tag.filterType,value);
        }
    }

    override fun onSeekFinished(seekBar: TwoLineSeekBar?, value: Float, progress: Float) {
        super.onSeekFinished(seekBar, value, progress)
    }
}

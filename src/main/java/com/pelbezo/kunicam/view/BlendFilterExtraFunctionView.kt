/*
 * Hosts the controls for one filter in a blend group: rotate and flip buttons, hue and intensity
 * seek bars, a mask-type button, and a set of per-type adjustment panels. Button clicks change the
 * local rotation and scale fields. Seek bar moves are converted to filter units. Each change is
 * pushed to the group filter from the delegate, together with the delegate's current filter type
 * and GL view. setDelegate has to run first; updateTitle then picks which panels are visible for
 * the delegate's filter type and loads the seek bars from that filter's adjust config. Every call
 * into the filter is wrapped so a throwable is logged instead of propagating.
 */
package com.pelbezo.kunicam.view

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvaza.procamera.databinding.ViewBlendfilterExtrasettingBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import newgpuimage.filtercontainer.GaldeVioGroupFillter
import unnamed.ErrorLogger
import unnamed.FilterDelegate
import unnamed.FilterType

class BlendFilterExtraFunctionView : ConstraintLayout {

   /**
    * Inflated in both constructors with attachToRoot true, so the layout's children become
    * children of this ConstraintLayout and all controls are reached through it.
    */
   private val binding: ViewBlendfilterExtrasettingBinding

    /**
     * Rotation in degrees, changed in steps of 90 and sent to setBlendMatrixNew. Kotlin's % keeps
     * the sign of the left operand, so the value stays between -270 and 270. For example, rotating
     * right from 0 gives -90.
     */
    var curDegree = 0
    /**
     * Horizontal scale, whose sign toggles between 1 and -1 on each horizontal flip; the shown
     * code resets it only in the constructors.
     */
    var curScaleX = 1.0f
    var curScaleY = 1.0f


    /**
     * Stays null until setDelegate runs. Until then the apply methods do nothing and
     * updateTitle only sets the name label.
     */
    private var delegate: FilterDelegate? = null

    constructor(context: Context) : super(context) {
        // Constructor for creating the view in code; the layout is attached directly to this view.
        binding = ViewBlendfilterExtrasettingBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        curScaleX = 1.0f;
        curScaleY = 1.0f;
        bindListeners(R.layout.view_blendfilter_extrasetting)

    }

    /**
     * Constructor used when the view is inflated from XML; it passes 0 as the default style
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        binding = ViewBlendfilterExtrasettingBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        curScaleX = 1.0f;
        curScaleY = 1.0f;
        bindListeners(R.layout.view_blendfilter_extrasetting)

    }

    /**
     * Wires the buttons to their handlers and gives both seek bars a 0 to 100 range that the apply
     * methods scale into filter units.
     */
    private fun bindListeners(layoutId: Int) {
        // bind bottom control listener
        binding.rotateleftbutton.setOnClickListener { onRotateLeftClick(it) }
        binding.rotaterightbutton.setOnClickListener { onRotateRightClick(it) }
        binding.fliphorzionbutton.setOnClickListener { onFlipHorizontalClick(it) }
        binding.flipverticalbutton.setOnClickListener{ onFlipVerticalClick(it) }
        binding.completebutton.setOnClickListener{ onCompleteClick(it) }

        // bind seekbar listener
        binding.hueSeekBar.setMax(100.0f)
        binding.hueSeekBar.setMin(0.0f)
        // onSeeking fires continuously while the thumb moves, so each progress step reaches
        // applyHue and the GL view at once. The touch start and stop callbacks do nothing.
        binding.hueSeekBar.setOnSeekChangeListener(object :
            OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                applyHue(seekParams.progress)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })


        // Intensity progress 0 to 100 becomes 0.0 to 1.0 in applyIntensity.
        binding.intensitySeekBar.setMax(100.0f)
        binding.intensitySeekBar.setMin(0.0f)
        binding.intensitySeekBar.setOnSeekChangeListener(object :
        OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                applyIntensity(seekParams.progress)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.masktypebutton.setOnClickListener { onMaskTypeClick(it) }

    }




    private fun onRotateLeftClick(view: View) {
        // Rotates left by adding 90 and wrapping, so 270 becomes 360 % 360 = 0.
        curDegree = (curDegree + 90) % 360
        applyMatrix()
    }
    private fun onRotateRightClick(view: View) {
        // Rotates right by subtracting 90: 0 becomes -90, and -270 becomes -360 % 360 = 0.
        curDegree = (curDegree - 90) % 360
        applyMatrix()
    }


    private fun onFlipHorizontalClick(view: View) {
        // Negates only the X scale; multiplying Y by 1 leaves it as it was. Two flips return the
        // scale to 1.
        curScaleX *= -1f
        curScaleY *= 1f
        applyMatrix()
    }

    private fun onFlipVerticalClick(view: View) {
        // Negates only the Y scale, so the flip state adds up with any earlier horizontal flip in
        // the matrix sent by applyMatrix.
        curScaleX *= 1f
        curScaleY *= -1f
        applyMatrix()
    }


    private fun onCompleteClick(view: View) {

        // Does nothing while no delegate is set.
        delegate?.commit()
    }


    private fun onMaskTypeClick(view: View) {

        // The !! calls throw if the delegate is null; the catch below logs the throwable, so the
        // click has no effect.
        try{
            var filter: GaldeVioGroupFillter = delegate!!.groupFilter();
            var glView : GLSurfaceView =  delegate!!.glView();
            var filterType:FilterType = delegate!!.filterType();
            // For mask, vignette and light leak types, steps the filter to its next variant and
            // shows the variant name on the button. Other types skip straight to pushing the
            // filter config.
            if(filterType == FilterType.MASKILTER){
                filter.changeMaskType();
                binding.masktypebutton.setText(filter.getMaskTypeName());
            }else if(filterType == FilterType.VIGNETTE){
                filter.changeVignetteType();
                binding.masktypebutton.setText(filter.getVignetteTypeName());
            }else if(filterType == FilterType.LightLeak){
                filter.changeLightleakType();
                binding.masktypebutton.setText(filter.getLightleakTypeName());
            }
            // Sends the filter's current configuration to the GL view after any variant change.
            filter.setFilterConfigToGlView(glView);
        }catch(t: Throwable) {
            ErrorLogger.log(t)
        }
    }



    /**
     * Always sets the name label, even with no delegate. With a delegate, each adjustment panel is
     * shown and initialised only when its filter type matches and is hidden otherwise, so at most
     * the matching panels stay visible.
     */
    fun updateTitle(filtername : String? ) {
        binding.filternameview.setText(filtername);
        try{
            if(delegate != null){
                var filter: GaldeVioGroupFillter = delegate!!.groupFilter();
                var filterType:FilterType = delegate!!.filterType();
                val adjustConfig = filter.getAdjustConfig(filterType)

                // These six basic types share the normal adjust panel, which is told the current
                // type.
                if(filterType == FilterType.EXPOSURE || filterType == FilterType.BRIGHTNESS || filterType == FilterType.HUE || filterType == FilterType.BLUR ||
                    filterType == FilterType.SHARPEN || filterType == FilterType.CONTRAST){
                    binding.normalAdjustView.setVisibility(View.VISIBLE)
                    binding.normalAdjustView.setCurrentFilterInfo(filterType)

                }else{
                    binding.normalAdjustView.setVisibility(View.GONE)

                }
                if(filterType == FilterType.VIGNETTE){
                    binding.vignetteAdjustView.setVisibility(View.VISIBLE)
                    binding.vignetteAdjustView.initView()

                }else{
                    binding.vignetteAdjustView.setVisibility(View.GONE)

                }
                if(filterType == FilterType.COLORLEVEL){
                    binding.colorlevelAdjustView.setVisibility(View.VISIBLE)
                    binding.colorlevelAdjustView.initView()

                }else{
                    binding.colorlevelAdjustView.setVisibility(View.GONE)

                }
                if(filterType == FilterType.COLORBALANCE){
                    binding.colorbalanceAdjustView.setVisibility(View.VISIBLE)
                    binding.colorbalanceAdjustView.initView()

                }else{
                    binding.colorbalanceAdjustView.setVisibility(View.GONE)

                }

                if(filterType == FilterType.WHITEBALNACE){
                    binding.whitebalanceAdjustView.setVisibility(View.VISIBLE)
                    binding.whitebalanceAdjustView.initView()

                }else{
                    binding.whitebalanceAdjustView.setVisibility(View.GONE)

                }

                if(filterType == FilterType.COLORLEVEL){
                    binding.colorlevelAdjustView.setVisibility(View.VISIBLE)
                    binding.colorlevelAdjustView.initView()

                }else{
                    binding.colorlevelAdjustView.setVisibility(View.GONE)

                }
                if(filterType == FilterType.COLORM){
                    binding.colormulAdjustView.setVisibility(View.VISIBLE)
                    binding.colormulAdjustView.initView()

                }else{
                    binding.colormulAdjustView.setVisibility(View.GONE)

                }
                if(filterType == FilterType.HSL){
                    binding.hslAdjustView.setVisibility(View.VISIBLE)
                    binding.hslAdjustView.initView()

                }else{
                    binding.hslAdjustView.setVisibility(View.GONE)

                }
                if(filterType == FilterType.HSV){
                    binding.hsvAdjustView.setVisibility(View.VISIBLE)
                    binding.hsvAdjustView.initView()

                }else{
                    binding.hsvAdjustView.setVisibility(View.GONE)

                }
                if(filterType == FilterType.Shadowhighlight){
                    binding.shadowhighlightAdjustView.setVisibility(View.VISIBLE)
                    binding.shadowhighlightAdjustView.initView()

                }else{
                    binding.shadowhighlightAdjustView.setVisibility(View.GONE)

                }
                if(filterType == FilterType.HAZE){
                    binding.hazeAdjustView.setVisibility(View.VISIBLE)
                    binding.hazeAdjustView.initView()

                }else{
                    binding.hazeAdjustView.setVisibility(View.GONE)

                }


                // Blend-style types share the handle container. Each type first shows the hue and
                // rotation rows, and then some types hide rows they don't use, for example Grain
                // hides only the hue row.
                if(filterType == FilterType.ThreeD_Effect || filterType == FilterType.Grain || filterType == FilterType.ColorBlend || filterType == FilterType.FILTER_LOOKUP||filterType == FilterType.MASKILTER||filterType == FilterType.LightLeak||filterType == FilterType.Gradient ||filterType == FilterType.GLITCH){
                    binding.normalfilterHandleContainer.setVisibility(View.VISIBLE)
                    binding.hueSeekBarcontainer.setVisibility(View.VISIBLE)
                    binding.rotatecontainer.setVisibility(View.VISIBLE)
                    if(filterType == FilterType.ThreeD_Effect){
                        binding.hueSeekBarcontainer.setVisibility(View.GONE)
                        binding.rotatecontainer.setVisibility(View.GONE)
                    }else if(filterType == FilterType.Grain){
                        binding.hueSeekBarcontainer.setVisibility(View.GONE)
                    }else if(filterType == FilterType.ColorBlend){
                        binding.rotatecontainer.setVisibility(View.GONE)
                    }else if(filterType == FilterType.FILTER_LOOKUP){
                        binding.hueSeekBarcontainer.setVisibility(View.GONE)
                        binding.rotatecontainer.setVisibility(View.GONE)
                    }
                    // Hue is stored at ten times the slider scale, matching applyHue's multiply by
                    // 10; a hue of 350 shows as progress 35. postDelayed with 0 queues the set on
                    // the view's message queue, so it runs after this method returns.
                    binding.hueSeekBar.postDelayed({ binding.hueSeekBar.setProgress((adjustConfig.hue / 10).toFloat()) }, 0)
                    // curValue 0.75 sets the intensity slider to 75, the inverse of
                    // applyIntensity's division by 100.
                    binding.intensitySeekBar.postDelayed({ binding.intensitySeekBar.setProgress((adjustConfig.curValue * 100).toFloat()) }, 0)
                    // The button is shown first, then hidden unless the type has named variants;
                    // its label is set from the filter's current variant.
                    binding.masktypebutton.setVisibility(View.VISIBLE)
                    if(filterType == FilterType.MASKILTER){
                        binding.masktypebutton.setText(filter.getMaskTypeName());
                    }else if(filterType == FilterType.VIGNETTE){
                        binding.masktypebutton.setText(filter.getVignetteTypeName());
                    }else if(filterType == FilterType.LightLeak){
                        binding.masktypebutton.setText(filter.getLightleakTypeName());
                    }else{
                        binding.masktypebutton.setVisibility(View.GONE)
                    }
                }else{
                    // Types outside the blend group hide the whole handle container.
                    binding.normalfilterHandleContainer.setVisibility(View.GONE)
                }
            }


        }catch(t: Throwable) {
            ErrorLogger.log(t)
        }

    }

    /**
     * Converts slider progress to the filter's hue units by multiplying by 10: progress 35 sends
     * 350, with the delegate's current filter type and GL view.
     */
    public fun applyHue(progress: Int ){
        try{
            if(delegate != null){
                var filter: GaldeVioGroupFillter = delegate!!.groupFilter();
                var glView : GLSurfaceView =  delegate!!.glView();
                filter.setBlendHUEAdjustNew(progress * 10, delegate!!.filterType(), glView);

            }

        }catch(t: Throwable) {
            ErrorLogger.log(t)
        }
    }

    /**
     * Divides by 100.0f so progress 75 sends an intensity of 0.75.
     */
    public fun applyIntensity(progress: Int ){
        try{
            if(delegate != null){
                var filter: GaldeVioGroupFillter = delegate!!.groupFilter();
                var glView : GLSurfaceView =  delegate!!.glView();
                filter.setFilterIntensityNew(  progress/ 100.0f, delegate!!.filterType(), glView);

            }
        }catch(t: Throwable) {
            ErrorLogger.log(t)
        }
    }


    /**
     * Sends the accumulated rotation and both scale signs together, so each rotate or flip click
     * re-applies the full transform, not just the latest change.
     */
    public fun applyMatrix(){
        try{
            if(delegate != null){
                var filter: GaldeVioGroupFillter = delegate!!.groupFilter();
                var glView : GLSurfaceView =  delegate!!.glView();
                var type = delegate!!.filterType();
                filter.setBlendMatrixNew(  curDegree, curScaleX, curScaleY, type, glView);

            }
        }catch(t: Throwable) {
            ErrorLogger.log(t)
        }
    }


    /**
     * Stores the delegate and hands it to the ten adjustment panels, so they drive the same filter
     * and GL view as this view's own controls. Until this runs, the seek bars and buttons reach no
     * filter.
     */
    fun setDelegate(delegate: FilterDelegate) {
        this.delegate = delegate
        binding.normalAdjustView.setFilterDelegate(delegate)
        binding.colormulAdjustView.setFilterDelegate(delegate)
        binding.colorbalanceAdjustView.setFilterDelegate(delegate)
        binding.colorlevelAdjustView.setFilterDelegate(delegate)
        binding.whitebalanceAdjustView.setFilterDelegate(delegate)
        binding.shadowhighlightAdjustView.setFilterDelegate(delegate)
        binding.hslAdjustView.setFilterDelegate(delegate)
        binding.hsvAdjustView.setFilterDelegate(delegate)
        binding.vignetteAdjustView.setFilterDelegate(delegate)
        binding.hazeAdjustView.setFilterDelegate(delegate)
    }
}

/*
 * Previews a photo through a GL surface view with a stack of layered effects (lookup, glitch, 3D,
 * light leak, dust, color blend, mask, gradient and adjustments), lets the user place stickers and
 * text over it, and saves the result. List adapters call back into onFilterSelected, which records
 * currentBaseInfo, updates lock state and calls applyCurrentFilter. That method writes into the
 * one shared curPinkGroupFilter and pushes its filterConfigNew to the GL view, and the seek bars
 * write intensity or global time into the same two objects. Three ConstraintSets switch the layout
 * between filter editing and sticker or text editing. Saving reads the GL result, draws the
 * overlay scaled onto it, writes it out and opens PhotoShareActivity.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.Scene
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.elvaza.procamera.databinding.ActivityPolarrImageBinding
import com.zaltevan.activity.activity.ImageCropActivity
import com.zaltevan.activity.commonview.collageview.TCollageKeyboardView
import com.zaltevan.activity.commonview.collageview.TCollageStickerView
import com.zaltevan.activity.commonview.collageview.TCollageTextView
import com.zaltevan.activity.commonview.tiezhiview.TStickerView
import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeView
import com.zaltevan.activity.model.FontInfo
import com.zaltevan.activity.model.FontTextLabelInfo
import com.zaltevan.activity.model.IStickerAble
import com.zaltevan.activity.model.StickerType
import com.zaltevan.activity.model.TTieZhiInfo
import com.zaltevan.activity.model.TTieZhiTextInfo
import galdevio.camera.com.commonlib.CenterLinearManager
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import java.text.DecimalFormat
import java.util.Locale
import newgpuimage.filtercontainer.GaldeVioGroupFillter
import newgpuimage.model.AdjustFilterInfo
import newgpuimage.model.ColorBlendFilterInfo
import newgpuimage.model.DustFilterInfo
import newgpuimage.model.GlitchFilterInfo
import newgpuimage.model.GradientFilterInfo
import newgpuimage.model.LightLeakFilterInfo
import newgpuimage.model.LookupFilterInfo
import newgpuimage.model.MaskFilterInfo
import newgpuimage.model.ThreeDFilterInfo
import org.wysaid.view.GLSurfaceViewCallback
import org.wysaid.view.ImageGLSurfaceView
import galdevio.camera.com.commonlib.TwoLineSeekBar
import galdevio.camera.com.commonlib.firebase.RemoteConfigHelpr
import unnamed.ActivityRegistry
import unnamed.AdjustTypeAdapter
import unnamed.AppServices
import unnamed.FilterInfo
import unnamed.BitmapUtil
import unnamed.DimenUtils
import unnamed.EditActionListener
import unnamed.ErrorLogger
import unnamed.FilterAdapter
import unnamed.FilterCatalog
import unnamed.FilterDelegate
import unnamed.FilterType
import unnamed.FiveStarPrefs
import unnamed.ImageSaver
import unnamed.ListSelection
import unnamed.LoadingCallback
import unnamed.LockState
import unnamed.PopupDialog
import unnamed.PreviewCache
import unnamed.PreviewState
import unnamed.ProgressHost
import unnamed.PurchaseStore
import unnamed.StickerListener
import unnamed.ViewAnimatorCompat
import unnamed.ViewUtils

/**
 * Implements the listener and delegate interfaces so the filter adapters, the sticker, text and
 * keyboard views, and the blend extra-function view can all call back into this one activity.
 */
class ImageHandleActivity : AppBaseActivity(),
    EditActionListener,
    StickerListener,
    FilterDelegate,
    LoadingCallback,
    TCollageTextView.TextViewListener,
    TTieZhiComposeView.ComposeHandleListener,
    TCollageKeyboardView.KeyboardListener,
    ProgressHost {
    /**
     * Reading binding for the first time inflates the layout and also sets it as the content view,
     * so the first access (inside setDelegate, from onCreate) must come before any view work; NONE
     * skips locking, because access happens only from the activity's own thread.
     */
    private val binding: ActivityPolarrImageBinding by lazy(LazyThreadSafetyMode.NONE) { inflateBinding() }
    private var adjustTypeAdapter: AdjustTypeAdapter? = null
    private var lightLeakAdapter: FilterAdapter? = null
    private var grainAdapter: FilterAdapter? = null
    private var lookupIntensity: Float = 1.0f
    private var colorAdapter: FilterAdapter? = null
    private var selectedEditButton: ImageView? = null
    private var dialog: AlertDialog? = null
    private var lookupFilterAdapter: FilterAdapter? = null
    private var glitchAdapter: FilterAdapter? = null
    /**
     * Raw time value that is always divided by 1000 before it reaches the GL view: 50 becomes
     * 0.05, and the glitch seek bar's maximum of 500 becomes 0.5.
     */
    private var timeEscape: Float = 0.0f
    /**
     * Number of label-hide timers still pending from showLabelProgress; the label is hidden only
     * when this drops back to zero.
     */
    private var count = 0
    private var currentBaseInfo: FilterInfo? = null
    /**
     * Downscaled copy of the loaded image, with its longer side 150 px, used as the item preview
     * in the lookup and glitch lists.
     */
    private var small_preview_bmp: Bitmap? = null
    var composeView: TTieZhiComposeView? = null
    var stickerView: TCollageStickerView? = null
    var tTextView: TCollageTextView? = null
    /**
     * Set by enterStickerEditMode and cleared by exitStickerEditMode; while it is true,
     * openTextMode and openStickerMode do nothing.
     */
    private var isOnStickerEditMode = false

    // Layout while editing filters
    private val normalSet = ConstraintSet()

    // Layout with the top and bottom bars moved off screen
    private val showExcuseSet = ConstraintSet()

    // Layout while editing stickers or text
    private val showDialSet = ConstraintSet()
    /**
     * Chooses which set loadData applies: true applies normalSet, false applies showExcuseSet.
     */
    private var useNormalSet = true
    /**
     * Starts true and is cleared on the first loadData, so thumbnails are built only once per
     * activity.
     */
    private var isReset = true
    private var adjustType = FilterType.FILTER_NONE
    /**
     * The effect that the lookup seek bar, updateSeekBar and the blend extra-function view act on;
     * other objects read it through filterType().
     */
    private var filterType: FilterType = FilterType.FILTER_LOOKUP
    /**
     * Single shared holder of every effect layer's bitmap, color and intensity; each change is
     * shown by passing its filterConfigNew to imageFilterGlView.setFilterWithConfig.
     */
    private var curPinkGroupFilter: GaldeVioGroupFillter = GaldeVioGroupFillter()

    /**
     * Looks up the binding class's static inflate(LayoutInflater) by name and invokes it with a
     * null receiver, because the method is static.
     */
    private fun inflateBinding(): ActivityPolarrImageBinding {
        // The binding is inflated through its static "inflate" method looked up by name
        val inflated = ActivityPolarrImageBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPolarrImageBinding
        setContentView(inflated.root)
        val viewBinding: ViewBinding = inflated
        if (viewBinding is ViewDataBinding) {
            // Only data bindings have a lifecycle owner; a plain view binding skips this.
            viewBinding.lifecycleOwner = this
        }
        return inflated
    }

    /**
     * Puts the glitch seek bar back to min 0, max 500, default 0, step 1 (the same argument order
     * as updateSeekBar), then shows the current timeEscape on it.
     */
    fun reset() {
        binding.glitchSeekBar.reset()
        binding.glitchSeekBar.setRange(0f, 500f, 0f, 1f)
        binding.glitchSeekBar.setValue(timeEscape)
    }

    /**
     * Wires every button and seek bar; it runs first in onCreate and so also triggers the lazy
     * inflation of binding.
     */
    fun setDelegate() {
        this.binding.cropbutton.setOnClickListener { view ->
            this@ImageHandleActivity.startActivity(
                Intent(
                    this@ImageHandleActivity,
                    ImageCropActivity::class.java
                )
            )
        }
        // While the purchase view is showing, saving is refused with a shake and a toast;
        // otherwise saveResult reads the GL output.
        this.binding.savebutton.setOnClickListener { view ->
            if (this@ImageHandleActivity.binding.apppurchaseview.visibility == View.VISIBLE) {
                ViewAnimatorCompat.animate(this@ImageHandleActivity.binding.apppurchaseview)
                    .shake()
                    .start()
                Toast.makeText(
                    this@ImageHandleActivity,
                    this@ImageHandleActivity.resources.getString(org.wysaid.library.R.string.please_unlock_all),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                this@ImageHandleActivity.saveResult()
            }
        }
        this.binding.backcapturebutton2.setOnClickListener { view -> this@ImageHandleActivity.finish() }
        this.binding.filterbutton.setOnClickListener { view ->
            this@ImageHandleActivity.selectEditButton(
                this@ImageHandleActivity.binding.filterbutton
            )
        }
        this.binding.glitchbutton.setOnClickListener { view ->
            this@ImageHandleActivity.selectEditButton(
                this@ImageHandleActivity.binding.glitchbutton
            )
        }
        this.binding.palettebutton.setOnClickListener { view ->
            this@ImageHandleActivity.selectEditButton(
                this@ImageHandleActivity.binding.palettebutton
            )
        }
        this.binding.grainbutton.setOnClickListener { view ->
            this@ImageHandleActivity.selectEditButton(
                this@ImageHandleActivity.binding.grainbutton
            )
        }
        this.binding.lightleakbutton.setOnClickListener { view ->
            this@ImageHandleActivity.selectEditButton(
                this@ImageHandleActivity.binding.lightleakbutton
            )
        }
        this.binding.editbarbutton.setOnClickListener { view ->
            this@ImageHandleActivity.selectEditButton(
                this@ImageHandleActivity.binding.editbarbutton
            )
        }
        this.binding.stickerbutton.setOnClickListener { view -> this@ImageHandleActivity.openStickerMode() }
        this.binding.texteditbutton.setOnClickListener { view -> this@ImageHandleActivity.onTextButtonClick() }
        // Both seek bars get a 3 dp line width converted to pixels.
        this.binding.lookupfilterSeekBar.setLineWidth(DimenUtils.dp2px(this, 3.0f))
        this.binding.lookupfilterSeekBar.setOnSeekChangeListener(object :
            TwoLineSeekBar.OnSeekChangeListener {
            override fun onSeekStopped(value: Float, progress: Float) {
                this@ImageHandleActivity.hideProgressText()
            }

            // Writes the value as the intensity of the current filterType into curPinkGroupFilter,
            // passing the GL view along, and shows it with two decimals, so 0.5 is shown as
            // "0.50".
            override fun onSeekChanged(value: Float, progress: Float) {
                this@ImageHandleActivity.lookupIntensity = value
                this@ImageHandleActivity
                    .curPinkGroupFilter
                    .setFilterIntensityNew(
                        value,
                        this@ImageHandleActivity.filterType,
                        this@ImageHandleActivity.binding.imageFilterGlView
                    )
                this@ImageHandleActivity.showProgressText(
                    DecimalFormat("##0.00").format(value.toDouble())
                )
            }

            override fun onSeekStarted() {}
        })
        this.binding.glitchSeekBar.setLineWidth(DimenUtils.dp2px(this, 3.0f))
        this.binding.glitchSeekBar.setOnSeekChangeListener(object :
            TwoLineSeekBar.OnSeekChangeListener {
            override fun onSeekStopped(value: Float, progress: Float) {
                this@ImageHandleActivity.hideProgressText()
            }

            // The glitch bar drives time rather than intensity: a value of 250 is pushed as global
            // time 0.25.
            override fun onSeekChanged(value: Float, progress: Float) {
                this@ImageHandleActivity.timeEscape = value
                this@ImageHandleActivity
                    .binding
                    .imageFilterGlView
                    .setFilterIGlobalTime(this@ImageHandleActivity.timeEscape / 1000.0f)
                this@ImageHandleActivity.showProgressText(
                    DecimalFormat("##0.00").format(value.toDouble())
                )
            }

            override fun onSeekStarted() {}
        })
        // Every touch event adds 10 to timeEscape, including the final up event, but only down and
        // move push the new time to the GL view. For example, a down followed by three moves
        // pushes a time 0.04 higher than before. Returning true consumes the whole gesture.
        this.binding.imageFilterGlView.setOnTouchListener { view, event ->
            this@ImageHandleActivity.timeEscape += 10.0f
            if (event?.action == MotionEvent.ACTION_DOWN) {
                this@ImageHandleActivity
                    .binding
                    .imageFilterGlView
                    .setFilterIGlobalTime(this@ImageHandleActivity.timeEscape / 1000.0f)
            } else if (event?.action == MotionEvent.ACTION_MOVE) {
                this@ImageHandleActivity
                    .binding
                    .imageFilterGlView
                    .setFilterIGlobalTime(this@ImageHandleActivity.timeEscape / 1000.0f)
            }
            true
        }
        // Press-and-hold compare: on down, an empty config string replaces the filter; on any
        // event other than move (up or cancel), the full group config is restored and the sticker
        // overlay is raised above the GL view again.
        this.binding.compareButton.setOnTouchListener { view, event ->
            this@ImageHandleActivity.timeEscape += 10.0f
            if (event?.action == MotionEvent.ACTION_DOWN) {
                this@ImageHandleActivity.binding.imageFilterGlView.setFilterWithConfig("")
            } else if (event?.action != MotionEvent.ACTION_MOVE) {
                this@ImageHandleActivity.binding.imageFilterGlView
                    .setFilterWithConfig(this@ImageHandleActivity.curPinkGroupFilter.filterConfigNew)
                this@ImageHandleActivity.composeView?.bringToFront()
            }
            true
        }
    }

    /**
     * Fonts apply only once the compose overlay exists; before that, the call is ignored.
     */
    override fun onFontChanged(info: FontInfo?) {
        if (this.composeView != null) {
            this.composeView!!.setTextFont(info)
        }
    }

    /**
     * Builds the adjustment list and the glitch list; each adapter reports taps back to this
     * activity (onAdjustItemClick and onFilterSelected).
     */
    private fun setupAdjustList() {
        this.binding.adjusttypelistview.layoutManager = CenterLinearManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        this.adjustTypeAdapter = AdjustTypeAdapter(FilterCatalog.getAdjustFilters())
        this.binding.adjusttypelistview.adapter = adjustTypeAdapter
        this.adjustTypeAdapter?.setItemListener(this)
        val adjustAnimator =
            this.binding.adjusttypelistview.itemAnimator as SimpleItemAnimator
        // With change animations off, an item refresh redraws in place instead of cross-fading.
        adjustAnimator.setSupportsChangeAnimations(false)
        this.binding.glitchlistview.layoutManager = CenterLinearManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        this.glitchAdapter = FilterAdapter(FilterCatalog.getAllGlitchFilters(), false)
        this.binding.glitchlistview.adapter = glitchAdapter
        this.glitchAdapter?.setListener(this)
        this.binding.glitchlistview.setItemAnimator(null)
        // The adjustment list starts hidden and appears only when editbarbutton is selected.
        this.binding.adjusttypelistview.visibility = View.GONE
    }

    override fun onStickerTypeChanged(type: StickerType?) {
        when (type) {
            StickerType.Type_TieZhi -> {}
            StickerType.Type_Text -> {}
            else -> {}
        }
    }

    /**
     * Called when the blend extra-function view commits; it hides that view again.
     */
    override fun commit() {
        ViewUtils.fadeOut(this.binding.blendfilterextrafuncview, 0, null)
    }

    /**
     * Draws the sticker and text overlay onto the full-size result before writing it. The scale is
     * the smaller of the two size ratios: a 3000×4000 bitmap from a 750×1000 view gives min(4, 4)
     * = 4, so overlay positions and sizes are multiplied by 4.
     */
    private fun onSaved(bitmap: Bitmap) {
        if (this.composeView != null) {
            val mult = Math.min(
                bitmap.width.toFloat() / this.binding.imageFilterGlView.width,
                bitmap.height.toFloat() / this.binding.imageFilterGlView.height
            )
            val canvas = Canvas(bitmap)
            this.composeView!!.drawToCanvas(canvas, mult)
        }
        // The save callback is moved onto the main thread before the share screen is started,
        // whichever thread ImageSaver calls back on.
        ImageSaver.save(this, bitmap, true, null, false) { success, uri ->
            this@ImageHandleActivity.runOnUiThread {
                PhotoShareActivity.start(this@ImageHandleActivity, uri)
            }
        }
    }

    /**
     * Tapping the selected button again clears the selection, so every panel hides. Otherwise
     * exactly one of the six panels is shown and filterType follows it, except for editbarbutton,
     * which keeps the previous filterType. Both seek bars are hidden on every call. For example,
     * tapping glitchbutton while filterbutton is selected sets GLITCH, hides the lookup list and
     * shows the glitch list.
     */
    fun selectEditButton(button: ImageView) {
        if (this.selectedEditButton != button) {
            this.selectedEditButton = button
        } else {
            this.selectedEditButton = null
        }
        ViewUtils.hide(this.binding.lookupfilterSeekBar)
        ViewUtils.hide(this.binding.glitchSeekBar)
        if (this.selectedEditButton === this.binding.filterbutton) {
            this.filterType = FilterType.FILTER_LOOKUP
            this.binding.filterbutton.setSelected(true)
            ViewUtils.show(this.binding.lookupfilterlistview)
        } else {
            this.binding.filterbutton.setSelected(false)
            ViewUtils.hide(this.binding.lookupfilterlistview)
            // translationY is zeroed 400 ms later rather than at once, which leaves whatever
            // ViewUtils.hide does time to run before the panel returns to its resting offset.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    this@ImageHandleActivity.binding.lookupfilterlistview.translationY =
                        0f
                },
                400
            )
        }
        if (this.selectedEditButton === this.binding.glitchbutton) {
            this.binding.glitchbutton.setSelected(true)
            this.filterType = FilterType.GLITCH
            ViewUtils.show(this.binding.glitchlistview)
        } else {
            this.binding.glitchbutton.setSelected(false)
            ViewUtils.hide(this.binding.glitchlistview)
            Handler(Looper.getMainLooper()).postDelayed(
                { this@ImageHandleActivity.binding.glitchlistview.translationY = 0f },
                400
            )
        }
        if (this.selectedEditButton === this.binding.lightleakbutton) {
            this.binding.lightleakbutton.setSelected(true)
            this.filterType = FilterType.LightLeak
            ViewUtils.show(this.binding.lightleaklistcontainer)
        } else {
            this.binding.lightleakbutton.setSelected(false)
            ViewUtils.hide(this.binding.lightleaklistcontainer)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    this@ImageHandleActivity.binding.lightleaklistcontainer.translationY =
                        0f
                },
                400
            )
        }
        if (this.selectedEditButton === this.binding.palettebutton) {
            this.binding.palettebutton.setSelected(true)
            this.filterType = FilterType.ColorBlend
            ViewUtils.show(this.binding.colorlistcontainer)
        } else {
            this.binding.palettebutton.setSelected(false)
            ViewUtils.hide(this.binding.colorlistcontainer)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    this@ImageHandleActivity.binding.colorlistcontainer.translationY =
                        0f
                },
                400
            )
        }
        if (this.selectedEditButton === this.binding.grainbutton) {
            this.binding.grainbutton.setSelected(true)
            this.filterType = FilterType.Grain
            ViewUtils.show(this.binding.grainlistview)
        } else {
            this.binding.grainbutton.setSelected(false)
            ViewUtils.hide(this.binding.grainlistview)
            Handler(Looper.getMainLooper()).postDelayed(
                { this@ImageHandleActivity.binding.grainlistview.translationY = 0f },
                400
            )
        }
        if (this.selectedEditButton === this.binding.editbarbutton) {
            this.binding.editbarbutton.setSelected(true)
            ViewUtils.show(this.binding.adjusttypelistview)
        } else {
            this.binding.editbarbutton.setSelected(false)
            ViewUtils.hide(this.binding.adjusttypelistview)
        }
    }

    /**
     * Does nothing until the text panel exists, and needs composeView to exist whenever tTextView
     * does; openTextMode and onTextButtonClick create both. The placeholder is matched without
     * regard to case, so "tap to input" is stored as default text rather than user text.
     */
    fun onTextAdded(text: String?) {
        if (this.tTextView != null) {
            val info = TTieZhiTextInfo()
            if ("TAP TO INPUT".equals(text, ignoreCase = true)) {
                info.setDefaultText(text)
            } else {
                info.setUserText(text)
            }
            this.composeView!!.addTextInfo(info, true)
            this.tTextView!!.setFontInfo(info.fontInfo)
            this.tTextView!!.setLabelInfo(info.labelinfo)
        }
    }

    /**
     * Creates the sticker panel once, full width and content height, inside handleViewContainer,
     * with this activity as its item listener.
     */
    fun addStickerViewIfNeeded() {
        if (this.stickerView == null) {
            val view = TCollageStickerView(this)
            this.stickerView = view
            view.setTiezhiItemClickListener(this)
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            this.binding.handleViewContainer.addView(this.stickerView, params)
        }
    }

    /**
     * Returns true only when the text panel was created by this call.
     */
    fun addTextViewIfNeeded(): Boolean {
        if (this.tTextView == null) {
            val view = TCollageTextView(this)
            this.tTextView = view
            view.setListener(this)
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            this.binding.handleViewContainer.addView(this.tTextView, params)
            return true
        }
        return false
    }

    /**
     * A null item means "none": all stickers are deselected and the layout leaves sticker mode;
     * any other item is added to the overlay.
     */
    override fun onTieZhiSelected(item: TTieZhiInfo?, position: Int) {
        if (this.composeView != null) {
            if (item == null) {
                this.composeView!!.deselectAll()
                exitStickerEditMode()
            } else {
                this.composeView!!.addTieZhi(item)
            }
        }
    }

    /**
     * The overlay fills filterviewcontainer, the same container as the GL preview, so stickers
     * line up with the image; it returns true only when created by this call.
     */
    fun addComposeViewIfNeeded(): Boolean {
        if (this.composeView == null) {
            val view = TTieZhiComposeView(this)
            this.composeView = view
            view.setComposeHandleLisener(this)
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            this.binding.filterviewcontainer.addView(this.composeView, params)
            return true
        }
        return false
    }

    /**
     * Applies currentBaseInfo to the shared group filter according to its runtime type and pushes
     * the new config. Intensities still at zero get a starting value: 0.5 for mask, gradient and
     * 3D, 1.0 for color blend and glitch. At the end, the glitch bar is reset and the lookup seek
     * bar is reloaded for filterType.
     */
    fun applyCurrentFilter() {
        val info = this.currentBaseInfo
        if (info is LightLeakFilterInfo) {
            this.curPinkGroupFilter.setLightleakFilterBitmap(info.assetFilterLooup)
            this.binding.imageFilterGlView.setFilterWithConfig(this.curPinkGroupFilter.filterConfigNew)
        } else if (info is AdjustFilterInfo) {
            val type = info.filterType!!
            this.adjustType = type
            this.filterType = type
        } else if (info is DustFilterInfo) {
            this.curPinkGroupFilter.setDustFilterBitmap(info.assetFilterLooup)
            this.binding.imageFilterGlView.setFilterWithConfig(this.curPinkGroupFilter.filterConfigNew)
        } else if (info is LookupFilterInfo) {
            this.filterType = FilterType.FILTER_LOOKUP
            this.curPinkGroupFilter.setLookupFilterBitmap(info.assetFilterLooup)
            this.binding.imageFilterGlView.setFilterWithConfig(this.curPinkGroupFilter.filterConfigNew)
        } else if (info is MaskFilterInfo) {
            this.curPinkGroupFilter.setMaskFilterBitmap(info.assetFilterLooup)
            val adjustConfig = this.curPinkGroupFilter.getAdjustConfig(FilterType.MASKILTER)
            // A value of exactly 0 is treated as never set, so a mask that was previously at 0
            // starts at 0.5.
            if (adjustConfig.curValue == 0.0f) {
                adjustConfig.curValue = 0.5f
            }
            this.binding.imageFilterGlView.setFilterWithConfig(this.curPinkGroupFilter.filterConfigNew)
        } else if (info is GradientFilterInfo) {
            this.curPinkGroupFilter.setGradientBmp(info.assetFilterLooup)
            val adjustConfig = this.curPinkGroupFilter.getAdjustConfig(FilterType.Gradient)
            if (adjustConfig.curValue == 0.0f) {
                adjustConfig.curValue = 0.5f
            }
            this.binding.imageFilterGlView.setFilterWithConfig(this.curPinkGroupFilter.filterConfigNew)
        } else if (info is ColorBlendFilterInfo) {
            val red = info.Red()
            val green = info.Green()
            val blue = info.Blue()
            this.curPinkGroupFilter.setColorBlendColor(red, green, blue)
            // A "none" color entry turns blending off, but its red, green and blue values are
            // still stored.
            if (info.isNoneColor) {
                this.curPinkGroupFilter.setNeedBlendColor(false)
            } else {
                this.curPinkGroupFilter.setNeedBlendColor(true)
            }
            val adjustConfig = this.curPinkGroupFilter.getAdjustConfig(FilterType.ColorBlend)
            if (adjustConfig.curValue == 0.0f) {
                adjustConfig.curValue = 1.0f
            }
            this.binding.imageFilterGlView.setFilterWithConfig(this.curPinkGroupFilter.filterConfigNew)
        } else if (info is ThreeDFilterInfo) {
            this.filterType = FilterType.ThreeD_Effect
            this.curPinkGroupFilter.setThreeDFilterInfo(info)
            val adjustConfig = this.curPinkGroupFilter.getAdjustConfig(this.filterType)
            if (adjustConfig.curValue == 0.0f) {
                adjustConfig.curValue = 0.5f
            }
            val glitchConfig = this.curPinkGroupFilter.getAdjustConfig(FilterType.GLITCH)
            glitchConfig.curValue = 0.0f
            this.binding.imageFilterGlView.setFilterWithConfig(this.curPinkGroupFilter.filterConfigNew)
            this.binding.imageFilterGlView.setFilterIntensityForIndexNew(0.0f, glitchConfig.index, 1, true)
            ViewUtils.hide(this.binding.glitchSeekBar)
        } else if (info is GlitchFilterInfo) {
            this.filterType = FilterType.GLITCH
            val adjustConfig = this.curPinkGroupFilter.getAdjustConfig(this.filterType)
            if (adjustConfig.curValue == 0.0f) {
                adjustConfig.curValue = 1.0f
            }
            this.curPinkGroupFilter.getAdjustConfig(FilterType.ThreeD_Effect).curValue = 0.0f
            // Each glitch pick restarts time at 50, which reset() below then shows on the glitch
            // bar, and which later pushes as 0.05.
            this.timeEscape = 50.0f
            this.curPinkGroupFilter.setGlitchConfigStr(info.filterConfig)
            this.binding.imageFilterGlView.setFilterWithConfig(this.curPinkGroupFilter.filterConfigNew)
            // The glitch time bar is shown only if the lookup seek bar is already open.
            if (this.binding.lookupfilterSeekBar.visibility == View.VISIBLE) {
                ViewUtils.show(this.binding.glitchSeekBar)
            }
        }
        reset()
        updateSeekBar(this.binding.lookupfilterSeekBar, this.filterType)
    }

    /**
     * When loading is dismissed, the purchase flow starts.
     */
    override fun dismissLoading(message: String?) {
        startPurchase()
    }

    private fun hideProgressText() {
        ViewUtils.hide(binding.showProgressTextView)
    }

    private fun showProgressText(text: String) {
        binding.showProgressTextView.text = text
        ViewUtils.show(binding.showProgressTextView)
    }

    /**
     * Goes through setVisibility so the constraint sets also record GONE; otherwise the next
     * applyTo could make a panel visible again.
     */
    fun hideEditPanels() {
        if (this.stickerView != null) {
            setVisibility(this.stickerView!!, View.GONE)
        }
        if (this.tTextView != null) {
            setVisibility(this.tTextView!!, View.GONE)
        }
    }

    /**
     * Does nothing when the group filter has no config for the type. Otherwise it clears the bar,
     * then sets min, max, default and step from the config before the current value, so the value
     * is placed within the new range.
     */
    fun updateSeekBar(seekBar: TwoLineSeekBar, type: FilterType) {
        val adjustConfig = this.curPinkGroupFilter.getAdjustConfig(type)
        if (adjustConfig != null) {
            seekBar.reset()
            seekBar.setRange(
                adjustConfig.minValue,
                adjustConfig.maxValue,
                adjustConfig.defaultValue,
                adjustConfig.stepValue
            )
            seekBar.setValue(adjustConfig.curValue)
        }
    }

    private fun setupLookupList() {
        this.binding.lookupfilterlistview.layoutManager = CenterLinearManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        this.lookupFilterAdapter = FilterAdapter(FilterCatalog.getLookupFilterList(), false)
        this.binding.lookupfilterlistview.adapter = lookupFilterAdapter
        this.lookupFilterAdapter?.setListener(this)
        val lookupAnimator =
            this.binding.lookupfilterlistview.itemAnimator as SimpleItemAnimator
        lookupAnimator.setSupportsChangeAnimations(false)
    }

    /**
     * Besides the list, the type label cycles the light-leak type on each tap. It shows the type's
     * name in upper case, reapplies the config and pushes the current time again; timeEscape /
     * 1000 is float division, so 50 gives 0.05.
     */
    private fun setupLightLeakList() {
        this.binding.lightleaklistcontainer.recyclerView.layoutManager = CenterLinearManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        this.lightLeakAdapter = FilterAdapter(FilterCatalog.getLightLeakFilters(), true)
        this.binding.lightleaklistcontainer.recyclerView.adapter = lightLeakAdapter
        this.lightLeakAdapter?.setListener(this)
        val lightLeakItemAnimator =
            this.binding.lightleaklistcontainer.recyclerView.itemAnimator as SimpleItemAnimator
        lightLeakItemAnimator.setSupportsChangeAnimations(false)
        this.binding.lightleaklistcontainer.typeTextView.setOnClickListener { view ->
            this@ImageHandleActivity.curPinkGroupFilter.changeLightleakType()
            this@ImageHandleActivity.binding.lightleaklistcontainer.typeTextView.setText(
                this@ImageHandleActivity.curPinkGroupFilter.lightleakTypeName
                    .uppercase(Locale.ROOT)
            )
            this@ImageHandleActivity.binding.imageFilterGlView.setFilterWithConfig(
                this@ImageHandleActivity.curPinkGroupFilter.filterConfigNew
            )
            this@ImageHandleActivity.binding.imageFilterGlView.setFilterIGlobalTime(
                this@ImageHandleActivity.timeEscape / 1000
            )
        }
        this.binding.lightleaklistcontainer.typeTextView.setText(
            this.curPinkGroupFilter.lightleakTypeName.uppercase(Locale.ROOT)
        )
    }

    private fun setupGrainList() {
        this.binding.grainlistview.layoutManager = CenterLinearManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        this.grainAdapter = FilterAdapter(FilterCatalog.getDustFilters(), true)
        this.binding.grainlistview.adapter = grainAdapter
        this.grainAdapter?.setListener(this)
        val grainAnimator =
            this.binding.grainlistview.itemAnimator as SimpleItemAnimator
        grainAnimator.setSupportsChangeAnimations(false)
    }

    /**
     * Same pattern as the light-leak list, but the label cycles the color type of the blend layer.
     */
    private fun setupColorList() {
        this.binding.colorlistcontainer.recyclerView.layoutManager = CenterLinearManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        this.colorAdapter = FilterAdapter(FilterCatalog.getColorBlendFilters(), true)
        this.binding.colorlistcontainer.recyclerView.adapter = colorAdapter
        this.colorAdapter?.setListener(this)
        val colorAnimator =
            this.binding.colorlistcontainer.recyclerView.itemAnimator as SimpleItemAnimator
        colorAnimator.setSupportsChangeAnimations(false)
        this.binding.colorlistcontainer.typeTextView.setOnClickListener { view ->
            this@ImageHandleActivity.curPinkGroupFilter.changeColorType()
            this@ImageHandleActivity.binding.colorlistcontainer.typeTextView.setText(
                this@ImageHandleActivity.curPinkGroupFilter.colorTypeName.uppercase(
                    Locale.ROOT
                )
            )
            this@ImageHandleActivity.binding.imageFilterGlView.setFilterWithConfig(
                this@ImageHandleActivity.curPinkGroupFilter.filterConfigNew
            )
            this@ImageHandleActivity.binding.imageFilterGlView.setFilterIGlobalTime(
                this@ImageHandleActivity.timeEscape / 1000
            )
        }
        this.binding.colorlistcontainer.typeTextView.setText(
            this.curPinkGroupFilter.colorTypeName.uppercase(Locale.ROOT)
        )
    }

    /**
     * All three sets are cloned from the layout as it stands, so they must be taken after the
     * content view is set. showDialSet pins the top bar's bottom to the screen top, which places
     * it off screen, and pins handleViewContainer to the bottom. showExcuseSet moves the top and
     * bottom bars off screen, drops the filter lists to the bottom, and puts the type label at the
     * top with the banner below it.
     */
    private fun setupConstraintSets() {
        normalSet.clone(this.binding.constraintLayout)
        showExcuseSet.clone(this.binding.constraintLayout)
        showDialSet.clone(this.binding.constraintLayout)
        showDialSet.clear(R.id.topbarcontainer, ConstraintSet.TOP)
        showDialSet.connect(R.id.topbarcontainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        showDialSet.clear(R.id.handleViewContainer, ConstraintSet.TOP)
        showDialSet.connect(R.id.handleViewContainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        showExcuseSet.clear(R.id.filtertypetextview, ConstraintSet.BOTTOM)
        showExcuseSet.connect(R.id.filtertypetextview, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        showExcuseSet.clear(R.id.bannerAdContainer, ConstraintSet.TOP)
        showExcuseSet.connect(R.id.bannerAdContainer, ConstraintSet.TOP, R.id.filtertypetextview, ConstraintSet.BOTTOM, 0)
        showExcuseSet.clear(R.id.topbarcontainer, ConstraintSet.TOP)
        showExcuseSet.connect(R.id.topbarcontainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        showExcuseSet.clear(R.id.bottombarcontainer, ConstraintSet.BOTTOM)
        showExcuseSet.connect(R.id.bottombarcontainer, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        showExcuseSet.clear(R.id.filterlistviewcontainer, ConstraintSet.TOP)
        showExcuseSet.connect(R.id.filterlistviewcontainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
    }

    override fun onAddText(text: String?) {
        onTextAdded(text)
    }

    override fun onLabelChanged(info: FontTextLabelInfo?) {
        if (this.composeView != null) {
            this.composeView!!.setTextLabel(info)
        }
    }

    /**
     * Opens the panel that matches the shared ListSelection.curListInfo. "Glitch" and "Filter" are
     * matched by case, and "Glitch" is tested first, so "GlitchFilter" opens glitch. "leak" and
     * "dust" ignore case; anything else opens glitch. For example, "filter_x" matches none of them
     * and opens the glitch panel. The selection is cleared only when a glitch or lookup item with
     * the same typeListId is found and scrolled to.
     */
    fun selectCurrentList() {
        try {
            val curListInfo = ListSelection.curListInfo
            if (curListInfo != null) {
                if (curListInfo.resId.contains("Glitch")) {
                    selectEditButton(this.binding.glitchbutton)
                    for (i in 0 until glitchAdapter!!.getItems().size) {
                        if (glitchAdapter!!.getItems()[i].typeListId == curListInfo.typeListId) {
                            this.binding.glitchlistview.scrollToPosition(i)
                            ListSelection.curListInfo = null
                            return
                        }
                    }
                    return
                } else if (curListInfo.resId.contains("Filter")) {
                    selectEditButton(this.binding.filterbutton)
                    for (i in 0 until lookupFilterAdapter!!.getItems().size) {
                        if (lookupFilterAdapter!!.getItems()[i].typeListId == curListInfo.typeListId) {
                            this.binding.lookupfilterlistview.scrollToPosition(i)
                            ListSelection.curListInfo = null
                            return
                        }
                    }
                    return
                } else if (curListInfo.resId.contains("leak", ignoreCase = true)) {
                    selectEditButton(this.binding.lightleakbutton)
                } else if (curListInfo.resId.contains("dust", ignoreCase = true)) {
                    selectEditButton(this.binding.grainbutton)
                } else {
                    selectEditButton(this.binding.glitchbutton)
                }
            } else {
                selectEditButton(this.binding.glitchbutton)
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    /**
     * Writes a "W:H" ratio, such as "3000:4000", into all three sets so the preview keeps its
     * shape whichever set is applied; nothing changes on screen until a set is applied.
     */
    fun updateAspectRatio(bitmap: Bitmap) {
        val ratio = "${bitmap.width}:${bitmap.height}"
        normalSet.setDimensionRatio(R.id.filterviewcontainer, ratio)
        showExcuseSet.setDimensionRatio(R.id.filterviewcontainer, ratio)
        showDialSet.setDimensionRatio(R.id.filterviewcontainer, ratio)
    }

    /**
     * Scales the longer side to 150 with integer math. 4000×3000 gives 150×112, 3000×4000 gives
     * 112×150, and a square image gives 150×150. Only the lookup and glitch adapters get the
     * thumbnail.
     */
    fun scheduleThumbnails(bitmap: Bitmap) {
        runOnUiThread {
            try {
                var height = bitmap.height * 150 / bitmap.width
                var width = 150
                if (bitmap.width < bitmap.height) {
                    width = bitmap.width * 150 / bitmap.height
                    height = 150
                }
                val thumbnail = BitmapUtil.scale(bitmap, false, width, height)
                this.small_preview_bmp = thumbnail
                this.lookupFilterAdapter?.setPreviewBitmap(thumbnail)
                this.lookupFilterAdapter?.notifyDataSetChanged()
                this.glitchAdapter?.setPreviewBitmap(this.small_preview_bmp)
                this.glitchAdapter?.notifyDataSetChanged()
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    /**
     * Order matters: setDelegate touches binding first and so inflates the layout before the lists
     * are set up. selectCurrentList is posted so that it runs after the layout pass, and the
     * constraint sets are cloned last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the shared app services before any view wiring.
        AppServices.getInstance().start()
        setDelegate()
        setupAdjustList()
        setupLookupList()
        setupLightLeakList()
        setupGrainList()
        setupColorList()
        this.binding.blendfilterextrafuncview.setDelegate(this)
        setupGlPreview()
        this.binding.glitchbutton.post { this@ImageHandleActivity.selectCurrentList() }
        loadBannerAd(this.binding.bannerAdContainer, false)
        ActivityRegistry.register(this)
        setupConstraintSets()
    }

    /**
     * Clears the shared static state so a later instance does not reuse it; with
     * PreviewCache.bitmap cleared, the next preview falls back to the bundled image.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityRegistry.unregister(this)
        this.binding.imageFilterGlView.release()
        PurchaseStore.reset()
        PreviewState.saveFilter = null
        PreviewCache.bitmap = null
    }

    /**
     * The GL view's onPause here and its onResume in onResume pair with the activity lifecycle, as
     * GLSurfaceView expects.
     */
    override fun onPause() {
        super.onPause()
        this.binding.imageFilterGlView.onPause()
        if (this.dialog != null) {
            if (this.dialog?.isShowing!!) {
                this.dialog!!.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        this.binding.imageFilterGlView.onResume()
    }

    /**
     * Records the tapped item, scrolls its list to it, and briefly shows its label: infoContent
     * for lookup items and infoName for the others. It then updates locks, shows or hides the
     * purchase view from whatever locks remain, and finally applies the item through
     * applyCurrentFilter. 3D items scroll glitchlistview because they sit in the same list as
     * glitch items.
     */
    override fun onFilterSelected(baseFilterInfo: FilterInfo, position: Int) {
        this.currentBaseInfo = baseFilterInfo
        if (baseFilterInfo is LightLeakFilterInfo) {
            this.binding.lightleaklistcontainer.recyclerView.smoothScrollToPosition(position)
        } else if (baseFilterInfo is LookupFilterInfo) {
            this.filterType = FilterType.FILTER_LOOKUP
            this.binding.lookupfilterlistview.smoothScrollToPosition(position)
        } else if (baseFilterInfo is DustFilterInfo) {
            this.binding.grainlistview.smoothScrollToPosition(position)
        } else if (baseFilterInfo is GlitchFilterInfo) {
            this.binding.glitchlistview.smoothScrollToPosition(position)
        } else if (baseFilterInfo is ThreeDFilterInfo) {
            this.binding.glitchlistview.smoothScrollToPosition(position)
        } else if (baseFilterInfo is ColorBlendFilterInfo) {
            this.binding.colorlistcontainer.recyclerView.smoothScrollToPosition(position)
        }
        val info = this.currentBaseInfo
        if (info is LookupFilterInfo) {
            showLabelProgress(info.infoContent!!)
        } else {
            showLabelProgress(info?.infoName!!)
        }
        // An ad-locked item that is not yet unlocked is marked locked. Only color blend, 3D and
        // tomato-colored glitch items can then be unlocked at once through the remote-config or
        // RatingRecords.hasFiveStars paths. Any other item is unlocked immediately, and its sibling glitch or filter
        // locks are cleared.
        if (baseFilterInfo.curLockState == LockState.LOCK_WATCHADVIDEO &&
            !PurchaseStore.isUnlocked(this, baseFilterInfo.typeListId)
        ) {
            PurchaseStore.setLocked(baseFilterInfo, true)
            try {
                if (baseFilterInfo is ColorBlendFilterInfo || baseFilterInfo is ThreeDFilterInfo ||
                    (baseFilterInfo is GlitchFilterInfo && baseFilterInfo.infoColor == R.color.bgcolor_tomato)
                ) {
                    val openFiveStarMaxAppOpenNum = RemoteConfigHelpr.instance().openFiveStarMaxAppOpenNum()
                    if (RemoteConfigHelpr.instance().openFiveStarLock() &&
                        angtrim.com.fivestarslibrary.a.RatingRecords.getAppOpenCount(this) >= openFiveStarMaxAppOpenNum
                    ) {
                        // Runs show while the show count is at or below the threshold, then counts
                        // it. With a threshold of 3 this happens for counts 0 to 3, so four times
                        // in total. The item is unlocked whether or not show ran.
                        if (FiveStarPrefs.getShowCount() <= openFiveStarMaxAppOpenNum) {
                            FiveStarPrefs.setShowCount(FiveStarPrefs.getShowCount() + 1)
                            angtrim.com.fivestarslibrary.b.RatingPrompt.show(this)
                        }
                        PurchaseStore.setLocked(baseFilterInfo, false)
                    } else if (angtrim.com.fivestarslibrary.a.RatingRecords.hasFiveStars(this)) {
                        PurchaseStore.setLocked(baseFilterInfo, false)
                    }
                }
            } catch (th: Throwable) {
                ErrorLogger.log(th)
            }
        } else {
            try {
                if (baseFilterInfo is ThreeDFilterInfo || baseFilterInfo is GlitchFilterInfo) {
                    // Walks backwards so that removing an entry does not shift the indices still
                    // to be visited; every locked entry whose name contains "glitch", ignoring
                    // case, is dropped.
                    for (index in PurchaseStore.lockedItems().size - 1 downTo 0) {
                        val itemlockstr = PurchaseStore.lockedItems()[index]
                        if (itemlockstr.contains("glitch", ignoreCase = true)) {
                            PurchaseStore.lockedItems().remove(itemlockstr)
                        }
                    }
                }
                // The same sweep, for lookup items, removes every locked entry containing
                // "filter".
                if (baseFilterInfo is LookupFilterInfo) {
                    for (index in PurchaseStore.lockedItems().size - 1 downTo 0) {
                        val itemlockstr = PurchaseStore.lockedItems()[index]
                        if (itemlockstr.contains("filter", ignoreCase = true)) {
                            PurchaseStore.lockedItems().remove(itemlockstr)
                        }
                    }
                }
                PurchaseStore.setLocked(baseFilterInfo, false)
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
        // The purchase view reflects all remaining locks, not just the item that was tapped.
        if (PurchaseStore.hasLockedItems()) {
            this.binding.apppurchaseview.showPurchase(this)
        } else {
            this.binding.apppurchaseview.hidePurchase()
        }
        applyCurrentFilter()
    }

    /**
     * Restores a saved group filter once and clears it so it is not applied twice; the image
     * itself is loaded only when the GL surface exists.
     */
    private fun setupGlPreview() {
        val savedFilter = PreviewState.saveFilter
        if (savedFilter != null) {
            curPinkGroupFilter.clone(savedFilter)
            PreviewState.saveFilter = null
        }
        this.binding.imageFilterGlView.setSurfaceCreatedCallback(object :
            GLSurfaceViewCallback {
            override fun surfaceCreated() {
                this@ImageHandleActivity.applyLookupPreview()
            }
        }
        )
    }

    override fun filterType(): FilterType {
        return this.filterType
    }

    override fun onStickerClose() {
        if (this.composeView != null) {
            this.composeView!!.deselectAll()
        }
        exitStickerEditMode()
    }

    /**
     * For any type except glitch and 3D, both seek bars are hidden and the blend extra-function
     * panel slides up 200 dp with the item's name. For glitch, the time bar is toggled and reset
     * before it shows; for 3D, the time bar always hides. In both of those cases the lookup bar is
     * toggled, and its range is reloaded before it shows.
     */
    override fun toggleLookupSeekBar() {
        val currentType = this.filterType
        if (currentType != FilterType.GLITCH && currentType != FilterType.ThreeD_Effect) {
            ViewUtils.hide(this.binding.glitchSeekBar)
            ViewUtils.hide(this.binding.lookupfilterSeekBar)
            this.binding.blendfilterextrafuncview.updateTitle(this.currentBaseInfo?.infoName)
            ViewUtils.showFromBottom(this.binding.blendfilterextrafuncview, DimenUtils.dp2px(this, 200.0f))
            return
        }
        if (currentType == FilterType.GLITCH) {
            if (this.binding.glitchSeekBar.visibility == View.VISIBLE) {
                ViewUtils.hide(this.binding.glitchSeekBar)
            } else {
                reset()
                ViewUtils.show(this.binding.glitchSeekBar)
            }
        } else {
            ViewUtils.hide(this.binding.glitchSeekBar)
        }
        if (this.binding.lookupfilterSeekBar.visibility == View.VISIBLE) {
            ViewUtils.hide(this.binding.lookupfilterSeekBar)
        } else {
            updateSeekBar(this.binding.lookupfilterSeekBar, this.filterType)
            ViewUtils.show(this.binding.lookupfilterSeekBar)
        }
    }

    /**
     * Requires a non-null info with a filter type; that type becomes the one the extra-function
     * panel adjusts, and the type label shows the item's name.
     */
    override fun onAdjustItemClick(info: FilterInfo?) {
        val type = info?.filterType
        this.filterType = type!!
        showBlendExtraView(true)
        this.binding.filtertypetextview.setText(info!!.infoName)
    }

    override fun onProgressTextChanged(str: String, show: Boolean) {
        if (show) {
            showProgressText(str)
        } else {
            hideProgressText()
        }
    }

    /**
     * Uses the cached photo, or the bundled preview image if there is none, with aspect-fill
     * display. The config is set before the saved global time, and the layout work is sent to the
     * main thread whichever thread invokes the surface callback.
     */
    private fun applyLookupPreview() {
        val previewBitmap = PreviewCache.bitmap ?: BitmapFactory.decodeResource(
            resources,
            R.drawable.lookup_preview_normal
        )
        this.binding.imageFilterGlView.setImageBitmap(previewBitmap)
        this.binding.imageFilterGlView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FILL)
        this.binding.imageFilterGlView.setFilterWithConfig(this.curPinkGroupFilter.filterConfigNew)
        this.binding.imageFilterGlView.setFilterIGlobalTime(PreviewState.globalTime)
        runOnUiThread { this@ImageHandleActivity.loadData(previewBitmap) }
    }

    /**
     * Sets the ratio before applying a set, so the container takes the image's shape on first
     * display; the preview is then made visible and thumbnails are built on the first call only.
     */
    private fun loadData(bitmap: Bitmap) {
        updateAspectRatio(bitmap)
        (if (useNormalSet) normalSet else showExcuseSet).applyTo(this.binding.constraintLayout)
        if (this.binding.imageFilterGlView.visibility != View.VISIBLE) {
            this.binding.imageFilterGlView.visibility = View.VISIBLE
        }
        if (this.isReset) {
            this.isReset = false
            scheduleThumbnails(bitmap)
        }
    }

    /**
     * The title falls back to the enum name, such as "GLITCH", when no item has been picked yet.
     */
    fun showBlendExtraView(show: Boolean) {
        if (show) {
            val infoName = this.currentBaseInfo?.infoName
            val title = infoName ?: this.filterType.name
            this.binding.blendfilterextrafuncview.updateTitle(title)
            ViewUtils.showFromBottom(this.binding.blendfilterextrafuncview, DimenUtils.dp2px(this, 200.0f))
        } else {
            ViewUtils.hideToBottom(this.binding.blendfilterextrafuncview, DimenUtils.dp2px(this, 200.0f))
        }
    }

    override fun glView(): GLSurfaceView {
        return this.binding.imageFilterGlView
    }

    override fun groupFilter(): GaldeVioGroupFillter {
        return this.curPinkGroupFilter
    }

    override fun onStateChanged(isLoading: Boolean) {}

    /**
     * Each call extends how long the label stays up. With two calls 1 s apart, count goes to 2;
     * the first timer brings it to 1 and leaves the label shown, and the second hides it 1.5 s
     * after the last call.
     */
    private fun showLabelProgress(labelInfo: String) {
        count++
        binding.showProgressTextView.text = labelInfo
        binding.showProgressTextView.visibility = View.VISIBLE
        binding.showProgressTextView.bringToFront()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                count--
                if (count == 0) {
                    binding.showProgressTextView.clearAnimation()
                    ViewUtils.hide(binding.showProgressTextView)
                }
            },
            1500
        )
    }

    /**
     * Creates the text panel and the overlay if needed, hides both panels, then shows only the
     * text panel before the layout switches.
     */
    fun openTextMode() {
        if (!this.isOnStickerEditMode) {
            addTextViewIfNeeded()
            addComposeViewIfNeeded()
            hideEditPanels()
            setVisibility(this.tTextView!!, View.VISIBLE)
            enterStickerEditMode()
        }
    }

    /**
     * Same as openTextMode but for stickers; the sticker list is reloaded on every open.
     */
    fun openStickerMode() {
        if (!this.isOnStickerEditMode) {
            addStickerViewIfNeeded()
            addComposeViewIfNeeded()
            hideEditPanels()
            setVisibility(this.stickerView!!, View.VISIBLE)
            this.stickerView!!.reloadData()
            enterStickerEditMode()
        }
    }

    /**
     * Raises the panel container above its siblings, applies showDialSet and animates the bounds
     * change with ChangeBounds.
     */
    private fun enterStickerEditMode() {
        this.isOnStickerEditMode = true
        this.binding.handleViewContainer.bringToFront()
        this.showDialSet.applyTo(this.binding.constraintLayout)
        TransitionManager.go(Scene(this.binding.constraintLayout), ChangeBounds())
    }

    /**
     * A ConstraintSet stores each view's visibility and restores it on applyTo, so recording it in
     * all three sets keeps the choice across layout switches.
     */
    fun setVisibility(view: View, visibility: Int) {
        view.setVisibility(visibility)
        this.showDialSet.setVisibility(view.getId(), visibility)
        this.normalSet.setVisibility(view.getId(), visibility)
        this.showExcuseSet.setVisibility(view.getId(), visibility)
    }

    /**
     * Acts only in sticker mode, while the finger is still down, with the text panel visible, on a
     * text sticker: it leaves the mode, then reopens the keyboard 300 ms later with that sticker's
     * user text.
     */
    override fun onStickerSelected(view: TStickerView?, bStillTouching: Boolean) {
        val stickerAble: IStickerAble? = view?.info
        if (this.isOnStickerEditMode && bStillTouching) {
            if (this.tTextView != null && this.tTextView!!.getVisibility() == View.VISIBLE) {
                if (stickerAble is TTieZhiTextInfo) {
                    exitStickerEditMode()
                    Handler(Looper.getMainLooper()).postDelayed(
                        { this@ImageHandleActivity.reopenTextKeyboard(stickerAble.userText) },
                        300
                    )
                }
            }
        }
    }

    /**
     * Empty or null text is ignored. Otherwise the selected text sticker's label takes the new
     * text and is applied again, and text mode reopens 500 ms later.
     */
    override fun onTextConfirmed(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            val textInfo = this.composeView!!.getSelectedTextInfo()
            if (textInfo != null && this.composeView != null) {
                val labelInfo = textInfo.labelinfo
                labelInfo.textStr = text
                this.composeView!!.setTextLabel(labelInfo)
                Handler(Looper.getMainLooper()).postDelayed(
                    { this@ImageHandleActivity.openTextMode() },
                    500
                )
            }
        } else {
            return
        }
    }

    /**
     * Always returns to normalSet, whatever useNormalSet holds.
     */
    private fun exitStickerEditMode() {
        this.isOnStickerEditMode = false
        this.normalSet.applyTo(this.binding.constraintLayout)
        TransitionManager.go(Scene(this.binding.constraintLayout), ChangeBounds())
    }

    /**
     * Needs a selected text sticker; the layout leaves edit mode first and the keyboard opens 400
     * ms later with that sticker's user text.
     */
    override fun onTextEdited(text: String?) {
        if (this.composeView != null) {
            val textInfo = this.composeView!!.getSelectedTextInfo()
            if (textInfo != null) {
                exitStickerEditMode()
                Handler(Looper.getMainLooper()).postDelayed(
                    { this@ImageHandleActivity.reopenTextKeyboard(textInfo.userText) },
                    400
                )
            }
        }
    }

    /**
     * Builds a new keyboard view on every call, reporting to this activity, inside a popup with no
     * shadow that closes on back or on an outside touch.
     */
    fun reopenTextKeyboard(text: String?) {
        val keyboardView = TCollageKeyboardView(this)
        keyboardView.setCurrentText(text)
        keyboardView.setListener(this)
        PopupDialog.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .asCustom(keyboardView)
            .show()
    }

    /**
     * Reads the filtered output from the GL view; if no bitmap comes back, nothing is saved and
     * nothing is shown.
     */
    fun saveResult() {
        this.binding.imageFilterGlView.getResultBitmap { bitmap ->
            if (bitmap != null) {
                this@ImageHandleActivity.runOnUiThread { this@ImageHandleActivity.onSaved(bitmap) }
            }
        }
    }

    /**
     * The placeholder is added from a posted block, so openTextMode, called synchronously below,
     * has already created the text panel that onTextAdded needs. A placeholder is added only when
     * the overlay has no default text item yet.
     */
    fun onTextButtonClick() {
        addComposeViewIfNeeded()
        val normalTiezhiTextInfo = this.composeView!!.normalTiezhiTextInfo
        Handler(getMainLooper()).post {
            // Add a placeholder text when nothing has been typed yet
            if (normalTiezhiTextInfo == null) {
                this@ImageHandleActivity.onTextAdded("TAP TO INPUT")
            }
        }
        openTextMode()
    }
}

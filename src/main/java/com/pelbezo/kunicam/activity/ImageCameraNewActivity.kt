/*
 * Drives a live filtered camera screen: it configures the camera view, fills five horizontal
 * filter lists whose picks come back through onFilterSelected, and keeps one shared filterGroup
 * whose filterConfigNew string is pushed to the preview whenever a filter, a type toggle or an
 * intensity changes. A capture goes through an optional countdown into takePicture. The camera
 * listener turns the result into a bitmap, may render and save a filtered copy on a background
 * thread, and hands the raw bitmap plus a cloned filter group to ImageHandleActivity through
 * static holders. A recording goes to a timestamped file and then to VideoPreviewActivity. The
 * layout switches between two ConstraintSets filled in adjustLayoutForScreen, so that method must
 * run before any ratio toggle.
 */
package com.pelbezo.kunicam.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.finalteam.toolsfinal.io.FileUtils
import com.elvaza.procamera.databinding.ActivityImageCameraNewBinding
import com.zaltevan.activity.activity.SinglePhotoSelectorActivity
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraPreviewType
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.filter.CameraViewGroupFillter
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import java.io.File
import newgpuimage.filtercontainer.GaldeVioGroupFillter
import newgpuimage.model.ColorBlendFilterInfo
import newgpuimage.model.DustFilterInfo
import newgpuimage.model.GlitchFilterInfo
import newgpuimage.model.GradientFilterInfo
import newgpuimage.model.LightLeakFilterInfo
import newgpuimage.model.LookupFilterInfo
import newgpuimage.model.MaskFilterInfo
import newgpuimage.model.ThreeDFilterInfo
import org.wysaid.nativePort.CGENativeLibrary
import unnamed.AdLoader
import unnamed.FilterInfo
import unnamed.BitmapUtil
import unnamed.DimenUtils
import unnamed.FilterAdapter
import unnamed.FilterCatalog
import unnamed.CaptureSettings
import unnamed.FilterType
import unnamed.ImageSaver
import unnamed.LoadingCallback
import unnamed.FilterSelectListener
import unnamed.PermissionHelper
import unnamed.PreviewCache
import unnamed.PreviewState
import unnamed.PurchaseStore
import unnamed.AppConstant
import unnamed.LockState
import unnamed.ViewUtils
import galdevio.camera.com.commonlib.CenterLinearManager
import galdevio.camera.com.commonlib.TwoLineSeekBar

/**
 * Serves as its own filter-list listener: each FilterAdapter built below gets this activity
 * through setListener, so a tap on an item lands in onFilterSelected, and the overrides further
 * down fill in the two interfaces.
 */
class ImageCameraNewActivity : AppBaseActivity(), LoadingCallback, FilterSelectListener {

    /**
     * Holds the last value reported by lookupfilterSeekBar, written through
     * setFilterIntensityValue.
     */
    private var filterIntensity = 1f

    /**
     * Adapters are kept as fields and created once in the setup methods that onCreate calls.
     */
    private var colorAdapter: FilterAdapter? = null
    private var lookupAdapter: FilterAdapter? = null
    private var grainAdapter: FilterAdapter? = null
    private var lightLeakAdapter: FilterAdapter? = null

    /**
     * Cycles AUTO, OFF, ON and back to AUTO on each flash button tap; applyFlashMode pushes it to
     * the camera and picks the matching icon.
     */
    private var flashType = Flash.AUTO

    /**
     * Scaled sample image shared by the lookup and glitch adapters; it is decoded in onCreate
     * before those two lists are built, so they receive a non-null bitmap.
     */
    private var lookupPreviewBitmap: Bitmap? = null
    private var glitchAdapter: FilterAdapter? = null
    /**
     * Category that the intensity seek bar and bindAdjustConfig act on; both the tab buttons and
     * onFilterSelected overwrite it, so the last of the two wins.
     */
    private var filterType = FilterType.FILTER_LOOKUP
    /**
     * Countdown length in seconds; cycleDelayTime only ever stores 0, 3 or 10, and 0 means capture
     * at once.
     */
    private var delaySeconds = 0

    // The running capture countdown: a new capture replaces it, and destroy cancels it.
    private var countDownTimer: CountDownTimer? = null
    /**
     * Counts onFilterSelected calls; it is only ever incremented.
     */
    private var filterChangeCount = 0
    /**
     * Last filter the user picked; applyFilterConfig dispatches on its runtime type, so it must be
     * set before that method is called.
     */
    private var currentFilterInfo: FilterInfo? = null

    /**
     * Number of hide callbacks still pending for the progress text; only the callback that brings
     * it back to 0 hides the view.
     */
    private var progressMessageCount = 0

    /**
     * The first read of viewBinding inflates the layout and calls setContentView, so whichever
     * method touches it first in onCreate also attaches the content view; NONE skips locking
     * because all access runs on the main thread.
     */
    private val viewBindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        CameraBindingLoader(this, true).createBinding()
    }
    private val viewBinding: ActivityImageCameraNewBinding
        get() = viewBindingLazy.value

    /**
     * Switched only by togglePreviewRatio, between 3:4 and 1:1.
     */
    private var previewType: CameraPreviewType =
        CameraPreviewType.Preview_ThreeFour // default
    /**
     * Single source of the filter state: every change is written here and then sent to the camera
     * view as filterConfigNew; other classes can read it, but only this class replaces it.
     */
    var filterGroup = CameraViewGroupFillter()
        private set
    /**
     * Both sets stay empty until adjustLayoutForScreen clones the live layout into them;
     * applyPreviewRatio applies one of them.
     */
    private val oneOneConstraints = ConstraintSet()
    private val threeFourConstraints = ConstraintSet()
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private var exitDialog: AlertDialog? = null

    /**
     * Builds the generated binding by calling its static inflate(LayoutInflater) method through
     * reflection, then optionally attaches the root as the activity's content.
     */
    private inner class CameraBindingLoader(
        private val activity: ComponentActivity,
        private val attachView: Boolean,
    ) {
        fun createBinding(): ActivityImageCameraNewBinding {
            val inflater = activity.layoutInflater
            // invoke gets null as the receiver because inflate is static on the generated binding
            // class; the result is cast back to the concrete type.
            val binding = ActivityImageCameraNewBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as ActivityImageCameraNewBinding

            if (attachView) {
                activity.setContentView(binding.root)
            }

            // Only a data-binding class has a lifecycle owner; setting it lets bound observable
            // values update the views while the activity is active.
            if (binding is ViewDataBinding) {
                binding.lifecycleOwner = activity
            }

            return binding
        }
    }


    /**
     * Hides the capture overlay and countdown text that a previous capture left visible, so
     * returning from the edit or preview screen shows a clean camera; the camera permission
     * request runs on every resume with an empty result callback.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.captureBgContainer.visibility = View.GONE
        viewBinding.delayTimeContainer.visibility = View.GONE

        PermissionHelper.requestCameraPermission(this) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupCamera is the first code to read viewBinding, so it inflates and attaches the
        // layout; adjustLayoutForScreen then clones constraints from that attached
        // ConstraintLayout.
        setupCamera()
        adjustLayoutForScreen()

        // Load preview bitmap for filters
        lookupPreviewBitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.lookup_preview_normal
        ).let { BitmapUtil.scale(it, false, 200, it.width * 200 / it.height) }

        // The decoded preview is scaled with 200 and width * 200 / height, keeping the aspect
        // ratio: a 600 by 400 source gives 300. The lookup and glitch lists come after this step
        // because both adapters take that bitmap.
        setupLookupList()
        setupGlitchList()
        setupGrainList()
        setupColorList()
        setupLightLeakList()
        setupListeners()

        // Starts on the glitch tab, so filterType is GLITCH after onCreate even though the field
        // starts as FILTER_LOOKUP.
        updateFilterTabs(viewBinding.glitchbutton)
    }

    /**
     * Sets the picture size rule and the grid, registers the camera listener and binds the camera
     * view to this activity's lifecycle, so it opens and closes with the activity.
     */
    fun setupCamera() {
        // Configure camera controls
        val maxSize = AppConstant.picMaxSize(this, true)
        // Caps the picture area at maxSize squared; with maxSize 2048 that is 4,194,304 pixels.
        val areaSelector = SizeSelectors.maxArea(maxSize * maxSize)
        SizeSelectors.maxWidth(AppConstant.videoMaxSize(this))
        SizeSelectors.maxHeight(AppConstant.videoMaxSize(this))
        // Keeps sizes whose aspect ratio is within 0.5 of 3:4; and() below accepts only sizes that
        // pass both this and the area rule.
        val ratioSelector = SizeSelectors.aspectRatio(AspectRatio.of(3, 4), 0.5f)
        val sizeSelector = SizeSelectors.and(areaSelector, ratioSelector)

        viewBinding.cameraView.setPictureSize(sizeSelector)
        viewBinding.cameraView.grid = Grid.OFF

        viewBinding.cameraView.addCameraListener(object : CameraListener() {
            // Runs on every camera open, including after toggleFacing, restartCamera and each
            // resume, so the filter config and the sound, mirror and orientation settings are read
            // again each time.
            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)

                // Set up filter and sound configuration when camera is ready
                viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
                viewBinding.cameraView.setPlaySounds(CaptureSettings.isPlaySoundEnabled(this@ImageCameraNewActivity))
                viewBinding.cameraView.needFrontMirror =
                    CaptureSettings.isFrontMirrorEnabled(
                        this@ImageCameraNewActivity
                    )
                viewBinding.cameraView.setUseDeviceOrientation(
                    AppConstant.useDeviceOrientation(this@ImageCameraNewActivity)
                )

                // Show/hide exposure controls based on camera capabilities
                val visibility = if (options.isExposureCorrectionSupported) View.VISIBLE else View.GONE
                viewBinding.exposureButton.visibility = visibility

                if (options.isExposureCorrectionSupported) {
                    val min = options.exposureCorrectionMinValue
                    val max = options.exposureCorrectionMaxValue
                    val defaultVal = 0F
                    val increment = 0.01f
                    // The exposure bar spans the device's own correction range, starts at 0 and
                    // moves in steps of 0.01.
                    viewBinding.exposureSeekBar.setRange(min, max, defaultVal, increment)
                }

                // Fade out the camera mask
                ViewUtils.fadeOut(viewBinding.cameraMaskView, 300, 300)

            }

            // Shows the capture overlay at the shutter moment; onResume hides it again.
            override fun onPictureShutter() {
                super.onPictureShutter()
                viewBinding.captureBgContainer.visibility = View.VISIBLE
            }

            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)

                // The decoded bitmap is bounded by the same maxSize on both sides as the picture
                // size rule above.
                val maxSize = AppConstant.picMaxSize(this@ImageCameraNewActivity, true)
                result.toBitmap(this@ImageCameraNewActivity, maxSize, maxSize) { bitmap ->
                    onPhotoTaken(bitmap)
                }
            }

            // A null decode result is dropped, so no edit screen opens for it.
            private fun onPhotoTaken(bitmap: Bitmap?) {
                bitmap?.let {
                    runOnUiThread { processPhotoOnUi(it) }
                }
            }

            // When saving is enabled, the filtered render and save run on a new thread while
            // openHandleActivity starts at once with the same unfiltered bitmap.
            private fun processPhotoOnUi(bitmap: Bitmap) {
                if (AppConstant.shouldSave(this@ImageCameraNewActivity)) {
                    Thread { applyEffectsAndSave(bitmap) }.start()
                }
                openHandleActivity(bitmap)
            }

            // Renders filterGroup.filterConfigNew as it stands when this thread runs, at full
            // intensity 1.0, and saves the result.
            private fun applyEffectsAndSave(bitmap: Bitmap) {
                val filteredBitmap = CGENativeLibrary.filterImage_MultipleEffects(
                    bitmap,
                    filterGroup.filterConfigNew,
                    1.0f
                )
                ImageSaver.saveBitmap(
                    this@ImageCameraNewActivity,
                    filteredBitmap,
                    true,
                    null
                )
                // The toast is posted back to the UI thread because this method runs on the worker
                // thread.
                runOnUiThread { showSaveSuccess() }
            }

            private fun showSaveSuccess() {
                Toast.makeText(
                    this@ImageCameraNewActivity,
                    org.wysaid.library.R.string.photo_save_success,
                    Toast.LENGTH_SHORT
                ).show()
            }

            // While recording, the mode switch and the handle container are disabled, and the
            // record button shows its recording icon until onVideoRecordingEnd restores them.
            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                viewBinding.handlecontainer.isEnabled = false
                viewBinding.handlecontainer.isClickable = false
                viewBinding.videophotochangecontainer.isEnabled = false
                viewBinding.videobutton.setImageResource(R.drawable.icon_video_recording)
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                viewBinding.handlecontainer.isEnabled = true
                viewBinding.handlecontainer.isClickable = true
                viewBinding.videophotochangecontainer.isEnabled = true
                viewBinding.videobutton.setImageResource(R.drawable.icon_video_normal)
            }

            // The result goes to VideoPreviewActivity through a static setter, because an Intent
            // cannot carry a VideoResult.
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                runOnUiThread { openVideoPreview(result) }
            }

            private fun openVideoPreview(result: VideoResult) {
                VideoPreviewActivity.setVideoResult(result)
                startActivity(Intent(this@ImageCameraNewActivity, VideoPreviewActivity::class.java))
            }
        })

        // onDestroy clears this binding again with setLifecycleOwner(null).
        viewBinding.cameraView.setLifecycleOwner(this)
        // Applies the initial AUTO flash and its icon once the camera view is set up.
        applyFlashMode()
    }

    /**
     * Besides the colour list, the type label cycles the group's colour blend type on each tap,
     * shows its name in upper case and pushes the new config to the preview.
     */
    fun setupColorList() {
        val layoutManager = CenterLinearManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.colorlistcontainer.recyclerView.layoutManager = layoutManager

        colorAdapter = FilterAdapter(FilterCatalog.getColorBlendFilters(), true).apply {
            setListener(this@ImageCameraNewActivity)
        }
        // Change animations are switched off so a selection redraw does not flash the item; the
        // cast assumes the list still uses a SimpleItemAnimator subclass, which the default
        // animator is.
        viewBinding.colorlistcontainer.recyclerView.adapter = colorAdapter
        (viewBinding.colorlistcontainer.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        viewBinding.colorlistcontainer.typeTextView.setOnClickListener {
            filterGroup.changeColorType()
            viewBinding.colorlistcontainer.typeTextView.text =
                filterGroup.colorTypeName.uppercase()
            viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
        }

        viewBinding.colorlistcontainer.typeTextView.text =
            filterGroup.getColorTypeName().uppercase()
    }

    /**
     * Same layout as the colour list, with the type label cycling the light leak type instead.
     */
    fun setupLightLeakList() {
        val layoutManager = CenterLinearManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.lightleaklistcontainer.recyclerView.layoutManager = layoutManager

        lightLeakAdapter = FilterAdapter(FilterCatalog.getLightLeakFilters(), true).apply {
            setListener(this@ImageCameraNewActivity)
        }
        viewBinding.lightleaklistcontainer.recyclerView.adapter = lightLeakAdapter
        (viewBinding.lightleaklistcontainer.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        viewBinding.lightleaklistcontainer.typeTextView.setOnClickListener {
            filterGroup.changeLightleakType()
            viewBinding.lightleaklistcontainer.typeTextView.text =
                filterGroup.getLightleakTypeName().uppercase()
            viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
        }

        // Shows the current light leak type name before the first tap.
        viewBinding.lightleaklistcontainer.typeTextView.text =
            filterGroup.getLightleakTypeName().uppercase()
    }

    /**
     * The grain list has no type label, only the adapter and the scroll settings.
     */
    fun setupGrainList() {
        val layoutManager = CenterLinearManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.grainlistview.layoutManager = layoutManager

        grainAdapter = FilterAdapter(FilterCatalog.getDustFilters(), true).apply {
            setListener(this@ImageCameraNewActivity)
        }
        viewBinding.grainlistview.adapter = grainAdapter
        (viewBinding.grainlistview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    fun setupLookupList() {
        val layoutManager = CenterLinearManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.lookupfilterlistview.layoutManager = layoutManager

        // Unlike the colour, light leak and grain lists, which pass true and no image, the lookup
        // adapter passes false and receives the shared preview thumbnail.
        lookupAdapter = FilterAdapter(FilterCatalog.getLookupFilterList(), false).apply {
            setPreviewBitmap(lookupPreviewBitmap)
            setListener(this@ImageCameraNewActivity)
        }
        viewBinding.lookupfilterlistview.adapter = lookupAdapter
        (viewBinding.lookupfilterlistview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    fun setupGlitchList() {
        val layoutManager = CenterLinearManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.glitchlistview.layoutManager = layoutManager

        // onFilterSelected scrolls this list for both GlitchFilterInfo and ThreeDFilterInfo picks.
        val filters = FilterCatalog.getAllGlitchFilters()
        glitchAdapter = FilterAdapter(filters, false).apply {
            setPreviewBitmap(lookupPreviewBitmap)
            setListener(this@ImageCameraNewActivity)
        }
        viewBinding.glitchlistview.adapter = glitchAdapter
        (viewBinding.glitchlistview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Wires every control once from onCreate; the order does not matter except that
     * setVideoMode(false) runs before any user tap, so the screen starts in picture mode.
     */
    fun setupListeners() {
        // Exposure controls
        viewBinding.exposureButton.setOnClickListener {
            // Before showing the bar it is synced to the camera's current correction, so it opens
            // at the value in use.
            if (viewBinding.exposureSeekBar.visibility == View.VISIBLE) {
                ViewUtils.hide(viewBinding.exposureSeekBar)
            } else {
                viewBinding.exposureSeekBar.setValue(viewBinding.cameraView.getExposureCorrection())
                ViewUtils.show(viewBinding.exposureSeekBar)
            }
        }

        viewBinding.exposureSeekBar.setOnSeekChangeListener(object : TwoLineSeekBar.OnSeekChangeListener {
            override fun onSeekStarted() {}

            // Both the drag and the release write the exposure, so the value on release is applied
            // even if the last drag event was skipped.
            override fun onSeekStopped(value: Float, progress: Float) {
                viewBinding.cameraView.setExposureCorrection(value)
            }

            override fun onSeekChanged(value: Float, progress: Float) {
                viewBinding.cameraView.setExposureCorrection(value)
            }
        })

        // Filter controls
        viewBinding.lookupfilterSeekBar.setOnSeekChangeListener(object : TwoLineSeekBar.OnSeekChangeListener {
            override fun onSeekStarted() {}

            override fun onSeekStopped(value: Float, progress: Float) {}

            // The intensity goes to the category in filterType; the group receives the camera view
            // and updates the preview from there.
            override fun onSeekChanged(value: Float, progress: Float) {
                setFilterIntensityValue(value)
                filterGroup.setFilterIntensityNew(value, filterType, viewBinding.cameraView)
            }
        })

        // Video/Photo mode
        viewBinding.videobutton.setOnClickListener {
            // The same button starts and stops recording, chosen by whether the camera is
            // recording right now.
            if (viewBinding.cameraView.isTakingVideo) {
                viewBinding.cameraView.stopVideo()
            } else {
                val videoDir = FileUtils.getVideoFolder(this)
                // Each recording gets a new file named video_ followed by the current time in
                // milliseconds and .mp4 in the video folder; the empty file is created before
                // recording starts.
                val videoFile = File("$videoDir/video_${System.currentTimeMillis()}.mp4").apply {
                    if (!exists()) createNewFile()
                }
                viewBinding.cameraView.takeVideoSnapshot(videoFile)
            }
        }

        // Default to photo mode
        setVideoMode(false)

        // Both mode buttons go through setVideoMode, which does nothing while a capture or
        // recording is running.
        viewBinding.videochangebutton.setOnClickListener {
            setVideoMode(true)
        }

        viewBinding.photochangebutton.setOnClickListener {
            setVideoMode(false)
        }

        // Filter type tabs
        viewBinding.filterbutton.setOnClickListener {
            updateFilterTabs(viewBinding.filterbutton)
        }
        viewBinding.glitchbutton.setOnClickListener {
            updateFilterTabs(viewBinding.glitchbutton)
        }
        viewBinding.palettebutton.setOnClickListener {
            updateFilterTabs(viewBinding.palettebutton)
        }
        viewBinding.vignettebutton.setOnClickListener {
            updateFilterTabs(viewBinding.vignettebutton)
        }
        viewBinding.grainbutton.setOnClickListener {
            updateFilterTabs(viewBinding.grainbutton)
        }
        viewBinding.lightleakbutton.setOnClickListener {
            updateFilterTabs(viewBinding.lightleakbutton)
        }

        // Camera controls
        viewBinding.camerasettingButton.setOnClickListener {
            startActivity(Intent(this@ImageCameraNewActivity, AppConfigsActivity::class.java))
        }

        // The button's selected state holds the grid state: selected means a 3x3 grid and the
        // highlight tint, unselected means no grid and a white tint.
        viewBinding.cameraWanggeButton.setOnClickListener {
            if (viewBinding.cameraWanggeButton.isSelected) {
                viewBinding.cameraWanggeButton.isSelected = false
                ViewUtils.tint(viewBinding.cameraWanggeButton, Color.WHITE)
                viewBinding.cameraView.setGrid(Grid.OFF)
            } else {
                viewBinding.cameraWanggeButton.isSelected = true
                ViewUtils.tintRes(
                    this@ImageCameraNewActivity,
                    viewBinding.cameraWanggeButton,
                    org.wysaid.library.R.color.bgcolor
                )
                viewBinding.cameraView.setGrid(Grid.DRAW_3X3)
            }
        }

        viewBinding.cameraPreviewButton.setOnClickListener {
            togglePreviewRatio()
        }

        // Flash order on each tap: AUTO to OFF to ON to AUTO; any other mode is left as it is.
        viewBinding.cameraflashButton.setOnClickListener {
            flashType = when (flashType) {
                Flash.AUTO -> Flash.OFF
                Flash.OFF -> Flash.ON
                Flash.ON -> Flash.AUTO
                else -> flashType
            }
            applyFlashMode()
        }

        // The mask covers the preview while the camera flips; onCameraOpened fades it out once the
        // other camera is open.
        viewBinding.cameraswitchButton.setOnClickListener {
            viewBinding.cameraMaskView.visibility = View.VISIBLE
            viewBinding.cameraView.toggleFacing()
        }

        // The gallery picker opens only when the callback reports the permission as granted.
        viewBinding.gallerybutton.setOnClickListener {
            AdLoader.requestPermission(this@ImageCameraNewActivity) { isGranted ->
                if (isGranted) openGalleryPicker()
            }
        }

        // Capture always goes through the countdown, which calls takePicture directly when the
        // delay is 0.
        viewBinding.capturebutton.setOnClickListener {
            startCountdownCapture()
        }

        viewBinding.cameradelaytimeButton.setOnClickListener {
            cycleDelayTime()
        }

        viewBinding.closebutton.setOnClickListener {
            onBackRequested()
        }

        // Paints the top control icons white at start; tintButtons skips the grid button while it
        // is selected.
        tintButtons(Color.WHITE)
    }

    /**
     * Shows the list that belongs to the tapped tab and hides the others, and sets filterType to
     * that tab's category. The intensity bar is hidden first. Exactly one section matches a known
     * tab, so filterType ends as its category; a button that is none of the six leaves filterType
     * unchanged and hides every list.
     */
    fun updateFilterTabs(selectedButton: FrameLayout) {
        ViewUtils.hide(viewBinding.lookupfilterSeekBar)

        // Filter (Lookup)
        if (selectedButton == viewBinding.filterbutton) {
            filterType = FilterType.FILTER_LOOKUP
            viewBinding.filterImageView.isSelected = true
            ViewUtils.show(viewBinding.lookupfilterlistview)
        } else {
            viewBinding.filterImageView.isSelected = false
            ViewUtils.hide(viewBinding.lookupfilterlistview)
            // After 400 ms the hidden list's translationY goes back to 0, so it sits at its
            // laid-out position the next time it is shown.
            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding.lookupfilterlistview.translationY = 0f
            }, 400)
        }

        // Glitch
        if (selectedButton == viewBinding.glitchbutton) {
            viewBinding.glitchImageView.isSelected = true
            filterType = FilterType.GLITCH
            ViewUtils.show(viewBinding.glitchlistview)
        } else {
            viewBinding.glitchImageView.isSelected = false
            ViewUtils.hide(viewBinding.glitchlistview)
            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding.glitchlistview.translationY = 0f
            }, 400)
        }

        // LightLeak
        if (selectedButton == viewBinding.lightleakbutton) {
            viewBinding.lightleakImageView.isSelected = true
            filterType = FilterType.LightLeak
            ViewUtils.show(viewBinding.lightleaklistcontainer)
        } else {
            viewBinding.lightleakImageView.isSelected = false
            ViewUtils.hide(viewBinding.lightleaklistcontainer)
            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding.lightleaklistcontainer.translationY = 0f
            }, 400)
        }

        // Palette
        if (selectedButton == viewBinding.palettebutton) {
            viewBinding.paletteImageView.isSelected = true
            filterType = FilterType.ColorBlend
            ViewUtils.show(viewBinding.colorlistcontainer)
        } else {
            viewBinding.paletteImageView.isSelected = false
            ViewUtils.hide(viewBinding.colorlistcontainer)
            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding.colorlistcontainer.translationY = 0f
            }, 400)
        }

        // Dust
        if (selectedButton == viewBinding.grainbutton) {
            viewBinding.dustImageView.isSelected = true
            filterType = FilterType.Grain
            ViewUtils.show(viewBinding.grainlistview)
        } else {
            viewBinding.dustImageView.isSelected = false
            ViewUtils.hide(viewBinding.grainlistview)
            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding.grainlistview.translationY = 0f
            }, 400)
        }

        // Vignette
        if (selectedButton == viewBinding.vignettebutton) {
            // The vignette tab marks the button itself rather than an inner image view, and its
            // container gets no translation reset.
            viewBinding.vignettebutton.isSelected = true
            filterType = FilterType.VIGNETTE
            ViewUtils.show(viewBinding.vignetteContainer)
        } else {
            viewBinding.vignettebutton.isSelected = false
            ViewUtils.hide(viewBinding.vignetteContainer)
        }
    }

    /**
     * Rebinds the bar only when showing it, so it opens with the range and value of the current
     * filterType.
     */
    override fun toggleLookupSeekBar() {
        if (viewBinding.lookupfilterSeekBar.visibility == View.VISIBLE) {
            ViewUtils.hide(viewBinding.lookupfilterSeekBar)
        } else {
            bindAdjustConfig(viewBinding.lookupfilterSeekBar, filterType)
            ViewUtils.show(viewBinding.lookupfilterSeekBar)
        }
    }

    /**
     * The message is ignored; the loading view is hidden either way.
     */
    override fun dismissLoading(message: String?) {
        hideLoading()
    }

    override fun onStateChanged(isLoading: Boolean) {
    }

    /**
     * Loads the group's adjust config for the type into the bar. If there is none, the bar keeps
     * its old range. After a light leak pick, for example, curValue is 0.7, so the bar opens at
     * 0.7.
     */
    fun bindAdjustConfig(seek: TwoLineSeekBar, type: FilterType) {
        val config = filterGroup.getAdjustConfig(type) ?: return
        // The bar is reset before the new range is set, so nothing from the previous category
        // remains.
        seek.reset()
        seek.setRange(
            config.minValue,
            config.maxValue,
            config.defaultValue,
            config.stepValue
        )
        seek.setValue(config.curValue)
    }

    /**
     * The countdown text is cleared and brought to the front even when the delay is 0; onResume
     * hides it again.
     */
    fun startCountdownCapture() {
        viewBinding.delayTimeContainer.text = ""
        viewBinding.delayTimeContainer.visibility = View.VISIBLE
        viewBinding.delayTimeContainer.bringToFront()

        // A running countdown is cancelled first, so repeated taps or volume keys restart the
        // timer instead of taking two pictures.
        countDownTimer?.cancel()
        if (delaySeconds == 0) {
            takePicture()
            return
        }

        // A 3 second delay gives a 3000 ms timer ticking every 1000 ms.
        val ms = delaySeconds * 1000L
        countDownTimer = object : CountDownTimer(ms, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adds 1 so the display counts 3, 2, 1: 2980 ms left gives 2 + 1 = 3, and 980 ms
                // gives 0 + 1 = 1.
                val seconds = (millisUntilFinished / 1000) + 1
                viewBinding.delayTimeContainer.text = seconds.toString()
            }

            override fun onFinish() {
                takePicture()
            }
        }.start()
    }

    private fun takePicture() {
        // Capture only happens in picture mode, so the shutter keys and the countdown do nothing
        // while the camera is in video mode.
        if (viewBinding.cameraView.getMode() == Mode.PICTURE) {
            viewBinding.cameraView.takePicture()
        }
    }

    /**
     * Sends flashType to the camera and picks the icon; any mode other than the three handled ones
     * keeps the current icon.
     */
    fun applyFlashMode() {
        viewBinding.cameraView.setFlash(flashType)
        when (flashType) {
            Flash.AUTO -> viewBinding.cameraflashButton.setImageResource(R.drawable.flash_auto)
            Flash.ON -> viewBinding.cameraflashButton.setImageResource(R.drawable.flash_on)
            Flash.OFF -> viewBinding.cameraflashButton.setImageResource(R.drawable.flash_off)
            else -> {}
        }
    }

    /**
     * The edit screen gets a clone of the filter group, so later changes made here do not reach
     * it; the bitmap, the camera view's current global time and the clone go through static
     * holders set before the activity starts.
     */
    private fun openHandleActivity(bitmap: Bitmap) {
        val copy = GaldeVioGroupFillter().apply { clone(filterGroup) }
        PreviewState.globalTime = viewBinding.cameraView.getCurrentGlobalTime()
        PreviewCache.bitmap = bitmap
        PreviewState.saveFilter = copy
        startActivity(Intent(this@ImageCameraNewActivity, com.pelbezo.kunicam.activity.ImageHandleActivity::class.java))
    }

    /**
     * Builds the 3:4 layout from the live layout and moves parts when the room under a 4:3 tall
     * preview is short. With a 1080 by 1920 screen at density 3: 1920 - 150 - 1440 = 330 px, below
     * both 660 px (220 dp) and 450 px (150 dp), so both changes apply; at 2340 px the room is 750
     * and neither applies.
     */
    fun adjustLayoutForScreen() {
        threeFourConstraints.clone(viewBinding.constraintLayout)

        val requiredBottomSpace = DimenUtils.dp2px(this, 220f)
        val verySmallBottomSpace = DimenUtils.dp2px(this, 150f)
        val previewHeight = DimenUtils.screenWidth(this) * 4f / 3

        val availableSpace = DimenUtils.screenHeight(this) -
                DimenUtils.dp2px(this, 50f) -
                previewHeight

        if (availableSpace < requiredBottomSpace) {
            // The filter list container is attached above the bottom bar instead of below the
            // preview.
            threeFourConstraints.clear(
                R.id.recylerviewcontainer,
                ConstraintSet.TOP
            )
            threeFourConstraints.connect(
                R.id.recylerviewcontainer,
                ConstraintSet.BOTTOM,
                R.id.bottombgcontainer,
                ConstraintSet.TOP,
                0
            )
        }

        // When room is very short, the preview is pinned to the top of the parent to free space
        // below it.
        if (availableSpace < verySmallBottomSpace) {
            threeFourConstraints.clear(
                R.id.cameraPreviewContainer,
                ConstraintSet.TOP
            )
            threeFourConstraints.connect(
                R.id.cameraPreviewContainer, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0
            )
        }

        // The 1:1 set is cloned from the layout before the 3:4 set is applied, so it does not
        // carry the small-screen changes above.
        oneOneConstraints.clone(viewBinding.constraintLayout)
        oneOneConstraints.setDimensionRatio(R.id.cameraPreviewContainer, "1:1")

        threeFourConstraints.applyTo(viewBinding.constraintLayout)
        TransitionManager.beginDelayedTransition(viewBinding.constraintLayout)
    }

    /**
     * Applies the layout and capture ratio for previewType: 0.75 for 3:4 and 1.0 for 1:1. The mask
     * is shown, and the camera restarts 400 ms later; onCameraOpened fades the mask out again.
     */
    fun applyPreviewRatio() {
        val constraints = when (previewType) {
            CameraPreviewType.Preview_ThreeFour -> {
                viewBinding.cameraPreviewButton.setImageResource(R.drawable.icon_threefour)
                viewBinding.cameraView.setCaptureRatio(0.75f)
                threeFourConstraints
            }
            CameraPreviewType.Preview_oneone -> {
                viewBinding.cameraPreviewButton.setImageResource(R.drawable.icon_oneone)
                viewBinding.cameraView.setCaptureRatio(1.0f)
                oneOneConstraints
            }
            else -> threeFourConstraints
        }

        // The visibility is written into the set too, because applyTo also applies the visibility
        // stored in the set and would otherwise override the line below.
        constraints.setVisibility(R.id.cameraMaskView, View.VISIBLE)
        viewBinding.cameraMaskView.visibility = View.VISIBLE

        constraints.applyTo(viewBinding.constraintLayout)
        TransitionManager.beginDelayedTransition(viewBinding.constraintLayout)

        Handler(Looper.getMainLooper()).postDelayed({
            restartCameraView()
        }, 400)
    }

    private fun restartCameraView() {
        viewBinding.cameraView.restartCamera()
    }

    /**
     * Switches between picture and video mode, swaps the highlight colour between the two mode
     * labels and shows the matching shutter button. It returns without changes while a picture or
     * video is being taken; audio is on only in video mode.
     */
    fun setVideoMode(isVideoMode: Boolean) {
        if (viewBinding.cameraView.isTakingVideo || viewBinding.cameraView.isTakingPicture) {
            return
        }

        viewBinding.cameraMaskView.visibility = View.VISIBLE

        if (isVideoMode) {
            viewBinding.photochangebutton.setTextColor(resources.getColor(org.wysaid.library.R.color.white))
            viewBinding.videochangebutton.setTextColor(resources.getColor(org.wysaid.library.R.color.bgcolor))
            viewBinding.capturebutton.visibility = View.GONE
            viewBinding.videobutton.visibility = View.VISIBLE
            viewBinding.cameraView.setMode(Mode.VIDEO)
            viewBinding.cameraView.setAudio(Audio.ON)
        } else {
            viewBinding.photochangebutton.setTextColor(resources.getColor(org.wysaid.library.R.color.bgcolor))
            viewBinding.videochangebutton.setTextColor(resources.getColor(org.wysaid.library.R.color.white))
            viewBinding.capturebutton.visibility = View.VISIBLE
            viewBinding.videobutton.visibility = View.GONE
            viewBinding.cameraView.setMode(Mode.PICTURE)
            viewBinding.cameraView.setAudio(Audio.OFF)
        }
    }

    /**
     * Blocked while recording; otherwise it flips between 3:4 and 1:1, and any other value is
     * kept.
     */
    fun togglePreviewRatio() {
        if (viewBinding.cameraView.isTakingVideo) return

        previewType = when (previewType) {
            CameraPreviewType.Preview_ThreeFour -> CameraPreviewType.Preview_oneone
            CameraPreviewType.Preview_oneone -> CameraPreviewType.Preview_ThreeFour
            else -> previewType
        }
        applyPreviewRatio()
    }

    /**
     * The grid button is skipped while selected, so it keeps its highlight tint.
     */
    fun tintButtons(color: Int) {
        if (!viewBinding.cameraWanggeButton.isSelected) {
            ViewUtils.tint(viewBinding.cameraWanggeButton, color)
        }
        ViewUtils.tint(viewBinding.exposureButton, color)
        ViewUtils.tint(viewBinding.cameradelaytimeButton, color)
        ViewUtils.tint(viewBinding.cameraswitchButton, color)
        ViewUtils.tint(viewBinding.cameraflashButton, color)
        ViewUtils.tint(viewBinding.camerasettingButton, color)
        ViewUtils.tint(viewBinding.cameraPreviewButton, color)
    }

    /**
     * Records the pick, sets filterType and scrolls the list to the item for the five types
     * listed; picks of other types keep the filterType set by their tab. It then shows the
     * filter's name, updates the lock state and purchase view, applies the filter and rebinds the
     * intensity bar.
     */
    override fun onFilterSelected(filterInfo: FilterInfo, position: Int) {
        currentFilterInfo = filterInfo
        filterChangeCount++

        when (filterInfo) {
            is LightLeakFilterInfo -> {
                filterType = FilterType.LightLeak
                viewBinding.lightleaklistcontainer.recyclerView.smoothScrollToPosition(position)
            }
            is LookupFilterInfo -> {
                filterType = FilterType.FILTER_LOOKUP
                viewBinding.lookupfilterlistview.smoothScrollToPosition(position)
            }
            is DustFilterInfo -> {
                filterType = FilterType.Grain
                viewBinding.grainlistview.smoothScrollToPosition(position)
            }
            is GlitchFilterInfo -> {
                filterType = FilterType.GLITCH
                viewBinding.glitchlistview.smoothScrollToPosition(position)
            }
            is ThreeDFilterInfo -> {
                filterType = FilterType.ThreeD_Effect
                viewBinding.glitchlistview.smoothScrollToPosition(position)
            }
        }

        // Lookup filters show infoContent and all others show infoName.
        val name = if (currentFilterInfo is LookupFilterInfo) {
            (currentFilterInfo as LookupFilterInfo).infoContent
        } else {
            currentFilterInfo!!.infoName
        }
        // Lookup filters show their infoContent and all others their infoName, for 1.5 seconds
        // through showProgressText.
        showProgressText(name!!)

        // A filter locked behind an ad video stays locked unless the store reports its list as
        // unlocked; every other filter is marked unlocked.
        if (filterInfo.curLockState == LockState.LOCK_WATCHADVIDEO) {
            val isUnlocked = PurchaseStore.isUnlocked(
                this,
                filterInfo.getTypeListId()
            )
            PurchaseStore.setLocked(filterInfo, !isUnlocked)
        } else {
            PurchaseStore.setLocked(filterInfo, false)
        }

        // The purchase view reflects whether any item in the store is still locked, not just this
        // one.
        if (PurchaseStore.hasLockedItems()) {
            viewBinding.apppurchaseview.showPurchase(this)
        } else {
            viewBinding.apppurchaseview.hidePurchase()
        }
        // The filter is applied before the bar is rebound, so the bar shows the curValue that
        // applyFilterConfig just set.
        applyFilterConfig()
        bindAdjustConfig(viewBinding.lookupfilterSeekBar, filterType)
    }

    /**
     * Writes the picked filter into filterGroup, sets an intensity for its category and pushes the
     * new config to the preview. Light leak always restarts at 0.7, and lookup and colour blend at
     * 1. Mask, gradient and 3D set 0.5 only when the value is 0, keeping an earlier user value;
     * dust leaves the intensity alone. A null or other type changes nothing.
     */
    fun applyFilterConfig() {
        when (val info = currentFilterInfo) {
            is GlitchFilterInfo -> {
                // Glitch and 3D effects exclude each other: a glitch pick sets the 3D intensity to
                // 0, and a 3D pick clears the glitch string.
                filterGroup.getAdjustConfig(FilterType.ThreeD_Effect).curValue = 0f
                filterGroup.setGlitchConfigStr(info.getFilterConfig())
                viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
            }
            is LightLeakFilterInfo -> {
                filterGroup.setLightleakFilterBitmap(info.assetFilterLooup)
                filterGroup.getAdjustConfig(FilterType.LightLeak).curValue = 0.7f
                viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
            }
            is DustFilterInfo -> {
                filterGroup.setDustFilterBitmap(info.assetFilterLooup)
                viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
            }
            is LookupFilterInfo -> {
                filterGroup.setLookupFilterBitmap(info.getAssetFilterLooup())
                filterGroup.getAdjustConfig(FilterType.FILTER_LOOKUP).curValue = 1f
                viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
            }
            is MaskFilterInfo -> {
                filterGroup.setMaskFilterBitmap(info.assetFilterLooup)
                val adjustConfig = filterGroup.getAdjustConfig(FilterType.MASKILTER)
                if (adjustConfig.curValue == 0f) {
                    adjustConfig.curValue = 0.5f
                }
                viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
            }
            is GradientFilterInfo -> {
                filterGroup.setGradientBmp(info.assetFilterLooup)
                val intensityConfig = filterGroup.getAdjustConfig(FilterType.Gradient)
                if (intensityConfig.curValue == 0f) {
                    intensityConfig.curValue = 0.5f
                }
                viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
            }
            is ColorBlendFilterInfo -> {
                // The RGB values are always copied, but blending is switched off for the none
                // colour entry.
                filterGroup.setColorBlendColor(info.Red(), info.Green(), info.Blue())

                val needBlendColor = !info.isNoneColor
                filterGroup.setNeedBlendColor(needBlendColor)

                filterGroup.getAdjustConfig(FilterType.ColorBlend).curValue = 1f
                viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
            }
            is ThreeDFilterInfo -> {
                filterGroup.setGlitchConfigStr("")
                filterGroup.setThreeDFilterInfo(info)
                val effectConfig = filterGroup.getAdjustConfig(FilterType.ThreeD_Effect)
                if (effectConfig.curValue == 0f) {
                    effectConfig.curValue = 0.5f
                }
                viewBinding.cameraView.setFilterConfig(filterGroup.filterConfigNew)
            }
        }
    }

    fun openGalleryPicker() {
        // The picker gets its own copy of the filter group through PreviewState, so later changes
        // here don't reach it.
        val shareFilter = GaldeVioGroupFillter().apply {
            clone(filterGroup)
        }
        PreviewState.saveFilter = shareFilter
        // The picker receives ImageHandleActivity as its target class, and the cloned group is
        // already in PreviewState when it starts.
        SinglePhotoSelectorActivity.start(
            this@ImageCameraNewActivity,
            com.pelbezo.kunicam.activity.ImageHandleActivity::class.java
        )
    }

    /**
     * A running recording asks for confirmation before closing; otherwise the activity finishes at
     * once.
     */
    fun onBackRequested() {
        if (viewBinding.cameraView.isTakingVideo) {
            exitDialog = AlertDialog.Builder(this@ImageCameraNewActivity)
                .setTitle("")
                .setMessage("Are you sure to exit?")
                .setPositiveButton("Ok") { dialog, which -> onExitConfirmed(dialog, which) }
                .setNegativeButton("Cancel") { dialog, which -> onExitCancelled(dialog, which) }
                .create()
            exitDialog?.show()
        } else {
            finish()
        }
    }

    /**
     * The system back key goes through the same path as the close button.
     */
    override fun onBackPressed() {
        onBackRequested()
    }

    // Dialog listeners

    private fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        finish()
    }

    private fun onExitCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Cancels the countdown so it cannot call takePicture after destroy, and unbinds the camera
     * view from this lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        exitDialog?.dismiss()
        countDownTimer?.cancel()
        viewBinding.cameraView.setLifecycleOwner(null)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Volume and media keys act as a shutter through the countdown; returning false leaves the
     * event unconsumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN,
            KeyEvent.KEYCODE_MEDIA_NEXT,
            KeyEvent.KEYCODE_MEDIA_PREVIOUS,
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                startCountdownCapture()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shows the text and hides it 1.5 s after the last call. Two calls 1 s apart raise the count
     * to 2; the first callback brings it to 1 and keeps the text, and the second, 2.5 s after the
     * first call, brings it to 0 and hides it.
     */
    fun showProgressText(text: String) {
        progressMessageCount++
        viewBinding.showProgressTextView.text = text
        viewBinding.showProgressTextView.visibility = View.VISIBLE
        viewBinding.showProgressTextView.bringToFront()

        Handler(Looper.getMainLooper()).postDelayed({
            if (--progressMessageCount == 0) {
                viewBinding.showProgressTextView.clearAnimation()
                ViewUtils.hide(viewBinding.showProgressTextView)
            }
        }, 1500)
    }

    /**
     * Cycles 0, 3, 10 and back to 0 with a matching icon; any other value is left unchanged.
     */
    fun cycleDelayTime() {
        when (delaySeconds) {
            0 -> {
                delaySeconds = 3
                viewBinding.cameradelaytimeButton.setImageResource(R.drawable.timer_3)
            }
            3 -> {
                delaySeconds = 10
                viewBinding.cameradelaytimeButton.setImageResource(R.drawable.timer_10)
            }
            10 -> {
                delaySeconds = 0
                viewBinding.cameradelaytimeButton.setImageResource(R.drawable.timer_0)
            }
        }
    }

    /**
     * Called on each intensity drag, before the value reaches filterGroup.
     */
    private fun setFilterIntensityValue(intensity: Float) {
        filterIntensity = intensity
    }
}

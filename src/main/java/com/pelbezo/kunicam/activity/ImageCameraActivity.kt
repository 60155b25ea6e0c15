/*
 * Runs a live filtered camera screen. A GL preview view renders the camera through the filter
 * chain held in filterGroup, and five horizontal lists report picks to onFilterSelected, which
 * records the FilterType, updates the lock and purchase views, and pushes the rebuilt config to
 * the preview through applyCurrentFilter. The seek bar edits the intensity of whichever FilterType
 * is current, and that is set by both the selected tab and the last pick. Photos pass through an
 * optional self-timer into takePhoto, are saved on a worker thread, and go to ImageHandleActivity
 * along with a GaldeVioGroupFillter cloned from filterGroup, both handed over through static
 * PreviewState and PreviewCache fields. Recordings are written to a timestamped mp4 and opened in
 * VideoPlayerDemoActivity, and onPause and onResume release and restart the camera.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.hardware.Camera
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager

import cn.finalteam.toolsfinal.io.FileUtils

import com.zaltevan.activity.activity.SinglePhotoSelectorActivity
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar
import com.vhs.cam.glitch.camcorder.vhs.vintage.R

import java.util.Locale

import org.wysaid.nativePort.CGENativeLibrary
import org.wysaid.view.CameraRecordGLSurfaceView

import unnamed.FilterInfo
import unnamed.BitmapUtil
import unnamed.CaptureSettings
import unnamed.AppConstant
import newgpuimage.model.ColorBlendFilterInfo
import unnamed.DimenUtils
import newgpuimage.model.DustFilterInfo
import unnamed.FilterCatalog
import unnamed.FilterSelectListener
import unnamed.FilterAdapter
import unnamed.PurchaseStore
import unnamed.PreviewState
import unnamed.FilterType
import newgpuimage.model.GlitchFilterInfo
import newgpuimage.model.GradientFilterInfo
import newgpuimage.filtercontainer.GaldeVioGroupFillter
import newgpuimage.model.LightLeakFilterInfo
import unnamed.LockState
import newgpuimage.model.LookupFilterInfo
import newgpuimage.model.MaskFilterInfo
import unnamed.ImageSaver
import unnamed.PauseNotifier
import unnamed.PermissionHelper
import newgpuimage.model.ThreeDFilterInfo
import unnamed.ViewUtils
import unnamed.VideoRecordStore
import unnamed.MediaScanHelper
import unnamed.PreviewCache

import galdevio.camera.com.adslib.purchase.AppPurchaseNewView
import galdevio.camera.com.commonlib.CenterLinearManager
import galdevio.camera.com.commonlib.TwoLineSeekBar
import galdevio.camera.com.commonlib.gridview.GridLines
import galdevio.camera.com.commonlib.view.AnimationImageView
import galdevio.camera.com.commonlib.view.HelvaTextView
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView

/**
 * Every filter adapter gets this activity as its FilterSelectListener, so a pick in any list ends
 * in onFilterSelected. The fields below are then the only record of which filter and FilterType
 * the preview and the seek bar work on.
 */
class ImageCameraActivity : AppBaseActivity(), FilterSelectListener {

    /**
     * Adapter for the lookup list. It and glitchFilterAdapter are the only adapters given
     * previewBitmap for their thumbnails.
     */
    var squareFilterAdapter: FilterAdapter? = null
    /**
     * Adapters are built by the companion setup functions and stay null until onCreate has called
     * them.
     */
    var lightLeakFilterAdapter: FilterAdapter? = null
    var colorBlendFilterAdapter: FilterAdapter? = null
    var grainFilterAdapter: FilterAdapter? = null
    var glitchFilterAdapter: FilterAdapter? = null

    /**
     * Last item picked in any list. applyCurrentFilter dispatches on its concrete type, and while
     * it is null that method changes nothing.
     */
    var currentFilterInfo: FilterInfo? = null
    /**
     * Incremented on every filter pick in onFilterSelected.
     */
    var filterChangeCount = 0
    /**
     * Number of filter-name labels still waiting to hide. showLabel raises it and each delayed
     * task lowers it, so only the task that brings it back to 0 fades the label.
     */
    var hintCount = 0
    /**
     * Flash setting. It starts off, the flash button flips it, and only updateFlash reads it.
     */
    var flashOn = false

    /**
     * Thumbnail source decoded and scaled in onCreate. It must be set before setupLookupList and
     * setupGlitchList run, because they pass it to their adapters.
     */
    var previewBitmap: Bitmap? = null

    /**
     * Kept so onDestroy can dismiss the exit confirmation if it is still open.
     */
    var exitDialog: AlertDialog? = null

    /**
     * Self-timer length in seconds. cycleTimer moves it through 0, 3 and 10, and with 0
     * startCountdown captures at once.
     */
    var timerSeconds = 0

    // The running self-timer countdown: a new capture replaces it, and destroy cancels it.
    private var countDownTimer: CountDownTimer? = null

    // Filter config group
    private var filterGroup = GaldeVioGroupFillter()

    /**
     * The FilterType whose adjust config the seek bar reads and writes. Both selectTab and
     * onFilterSelected overwrite it, so whichever of the two ran last decides.
     */
    var filterType = FilterType.FILTER_LOOKUP
    /**
     * Last value reported by the seek bar, stored in onSeekChanged.
     */
    var seekProgress = 1.0f

    /** Recording state */
    var outputPath = ""

    /**
     * Holds 0.75 for the 3:4 layout or 1 for square. The ratio button flips it, and
     * toggleAspectRatio and the grid button read it. 3f / 4f is exactly 0.75f, so the == 0.75f
     * test in the ratio listener matches the starting value.
     */
    var aspectRatio = 3f / 4f
    /**
     * Both sets are filled from the inflated layout in setupConstraintSets, and toggleAspectRatio
     * applies one or the other.
     */
    private val squareConstraints = ConstraintSet()
    private val defaultConstraints = ConstraintSet()

    /**
     * The setup helpers take the activity as a parameter and write its adapter fields directly.
     */
    companion object {
        // Wires the palette list with a centering horizontal manager and the color blend catalog.
        // Tapping the type label cycles filterGroup's color type, rewrites the label in upper case
        // for the default locale, and pushes the rebuilt config so the preview changes at once.
        private fun setupColorBlendList(activity: ImageCameraActivity) {
            activity.findViewById<TypeBtnRecylerView>(R.id.paletteListView).recyclerView.setLayoutManager(CenterLinearManager(activity, LinearLayoutManager.HORIZONTAL, false))
            activity.colorBlendFilterAdapter = FilterAdapter(FilterCatalog.getColorBlendFilters(), true)
            activity.findViewById<TypeBtnRecylerView>(R.id.paletteListView).recyclerView
                .setAdapter(activity.colorBlendFilterAdapter)
            activity.colorBlendFilterAdapter?.setListener(activity)
            // Turning off change animations stops RecyclerView from crossfading an item each time
            // the adapter reports it changed, for example when the selection moves.
            val itemAnimator = activity.findViewById<TypeBtnRecylerView>(R.id.paletteListView).recyclerView
                .getItemAnimator() as SimpleItemAnimator
            itemAnimator.setSupportsChangeAnimations(false)
            activity.findViewById<TypeBtnRecylerView>(R.id.paletteListView).typeTextView.setOnClickListener(View.OnClickListener
            { view: View? ->
                activity.filterGroup.changeColorType()
                activity.findViewById<TypeBtnRecylerView>(R.id.paletteListView).typeTextView
                    .setText(activity.filterGroup.getColorTypeName().uppercase(Locale.getDefault()))
                activity.findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(activity.filterGroup.getFilterConfigNew())
            })
            // Sets the label once at setup, so it shows the current type before the first tap.
            activity.findViewById<TypeBtnRecylerView>(R.id.paletteListView).typeTextView
                .setText(activity.filterGroup.getColorTypeName().uppercase(Locale.getDefault()))
        }

        // Lookup list. Its adapter receives previewBitmap, so this must run after onCreate has
        // decoded and scaled that bitmap.
        private fun setupLookupList(activity: ImageCameraActivity) {
            activity.findViewById<RecyclerView>(R.id.lookupRecyclerView).setLayoutManager(CenterLinearManager(activity, LinearLayoutManager.HORIZONTAL, false))
            activity.squareFilterAdapter = FilterAdapter(FilterCatalog.getLookupFilterList(), false)
            activity.squareFilterAdapter?.setPreviewBitmap(activity.previewBitmap)
            activity.findViewById<RecyclerView>(R.id.lookupRecyclerView).setAdapter(activity.squareFilterAdapter)
            activity.squareFilterAdapter?.setListener(activity)
            val itemAnimator = activity.findViewById<RecyclerView>(R.id.lookupRecyclerView)
                .getItemAnimator() as SimpleItemAnimator
            itemAnimator.setSupportsChangeAnimations(false)
        }

        // Glitch list. onFilterSelected scrolls this same list for both glitch and 3D picks.
        private fun setupGlitchList(activity: ImageCameraActivity) {
            activity.findViewById<RecyclerView>(R.id.glitchRecyclerView).setLayoutManager(CenterLinearManager(activity, LinearLayoutManager.HORIZONTAL, false))
            activity.glitchFilterAdapter = FilterAdapter(FilterCatalog.getAllGlitchFilters(), false)
            activity.glitchFilterAdapter?.setPreviewBitmap(activity.previewBitmap)
            activity.findViewById<RecyclerView>(R.id.glitchRecyclerView).setAdapter(activity.glitchFilterAdapter)
            activity.glitchFilterAdapter?.setListener(activity)
            val itemAnimator = activity.findViewById<RecyclerView>(R.id.glitchRecyclerView)
                .getItemAnimator() as SimpleItemAnimator
            itemAnimator.setSupportsChangeAnimations(false)
        }

        // Grain list, built from the dust catalog. Unlike the lookup and glitch lists, it is not
        // given previewBitmap.
        private fun setupGrainList(activity: ImageCameraActivity) {
            activity.findViewById<RecyclerView>(R.id.grainRecyclerView).setLayoutManager(CenterLinearManager(activity, LinearLayoutManager.HORIZONTAL, false))
            activity.grainFilterAdapter = FilterAdapter(FilterCatalog.getDustFilters(), true)
            activity.findViewById<RecyclerView>(R.id.grainRecyclerView).setAdapter(activity.grainFilterAdapter)
            activity.grainFilterAdapter?.setListener(activity)
            val itemAnimator = activity.findViewById<RecyclerView>(R.id.grainRecyclerView)
                .getItemAnimator() as SimpleItemAnimator
            itemAnimator.setSupportsChangeAnimations(false)
        }

        // Light leak list. It follows the same pattern as the palette list, except that the type
        // label cycles filterGroup's light leak type.
        private fun setupLightLeakList(activity: ImageCameraActivity) {
            activity.findViewById<TypeBtnRecylerView>(R.id.lightleakListView).recyclerView.setLayoutManager(CenterLinearManager(activity, LinearLayoutManager.HORIZONTAL, false))
            activity.lightLeakFilterAdapter = FilterAdapter(FilterCatalog.getLightLeakFilters(), true)
            activity.findViewById<TypeBtnRecylerView>(R.id.lightleakListView).recyclerView
                .setAdapter(activity.lightLeakFilterAdapter)
            activity.lightLeakFilterAdapter?.setListener(activity)
            val itemAnimator = activity.findViewById<TypeBtnRecylerView>(R.id.lightleakListView).recyclerView
                .getItemAnimator() as SimpleItemAnimator
            itemAnimator.setSupportsChangeAnimations(false)
            activity.findViewById<TypeBtnRecylerView>(R.id.lightleakListView).typeTextView.setOnClickListener(View.OnClickListener
            { view: View? ->
                activity.filterGroup.changeLightleakType()
                activity.findViewById<TypeBtnRecylerView>(R.id.lightleakListView).typeTextView
                    .setText(activity.filterGroup.getLightleakTypeName().uppercase(Locale.getDefault()))
                activity.findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(activity.filterGroup.getFilterConfigNew())
            })
            activity.findViewById<TypeBtnRecylerView>(R.id.lightleakListView).typeTextView
                .setText(activity.filterGroup.getLightleakTypeName().uppercase(Locale.getDefault()))
        }

        private fun onStartRecordingResult(result: Boolean) {}

        private fun onShutter() {}
    }

    /**
     * The order matters here: the layout is inflated first, the constraint sets are cloned from
     * it, the preview bitmap is prepared before the lists that use it, and the initial tab is
     * selected last, once every list exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_image_camera)
        val cameraView = findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)

        // Example: a screen 1080 px wide gives 3240 for both maximum preview sides.
        val maxDim = DimenUtils.screenWidth(this) * 3
        cameraView.setMaxPreviewSize(maxDim, maxDim)
        // The recording size is videoMaxSize by 4/3 of it, so 720 gives 720 x 960, matching the
        // 3:4 layout.
        cameraView.presetRecordingSize(
            AppConstant.videoMaxSize(this),
            (AppConstant.videoMaxSize(this) * 4 / 3f).toInt()
        )
        cameraView.presetCameraForward(true)
        cameraView.setZOrderOnTop(true)
        cameraView.setZOrderMediaOverlay(true)

        // flashOn is still false here, so the preview starts with the flash mode "off".
        updateFlash()
        cameraView.setFitFullView(false)
        cameraView.setIsSquarePicture(false, 0)

        /** Size the preview and apply the current filter once the GL view is created */
        cameraView.setOnCreateCallback {
            // runOnUiThread makes sure the layout changes in updatePreviewSize and the filter push
            // run on the main thread, whatever thread fires the create callback.
            runOnUiThread {
                updatePreviewSize()
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(filterGroup.getFilterConfigNew())
            }
        }

        cameraView.setOnTouchListener(View.OnTouchListener { v: View, event: MotionEvent ->
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The focus point is normalized to 0..1 of the view. For example, a tap at x 540
                // on a view 1080 px wide gives 0.5.
                val x = event.x / cameraView.getWidth()
                val y = event.y / cameraView.getHeight()
                findViewById<AnimationImageView>(R.id.focusAnimationView).startFocusAnimation(event)
                cameraView.focusAtPoint(x, y) { success: Boolean, camera: Camera? ->
                    findViewById<AnimationImageView>(R.id.focusAnimationView).stopFocusAnimation()
                    // A failed tap-to-focus falls back to continuous video focus, so the preview
                    // keeps refocusing on its own.
                    if (!success) {
                        cameraView.cameraInstance().setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
                    }
                }
            }
            // Returning true consumes every touch, including moves and lifts, so views below the
            // preview never receive them.
            true
        })

        // Must run after setContentView, because both sets are cloned from the inflated root
        // layout.
        setupConstraintSets()

        previewBitmap = BitmapFactory.decodeResource(resources, R.drawable.lookup_preview_normal)
        // The fourth argument is 200 * width / height in integer math. For example, a 400 x 300
        // resource gives 266.
        previewBitmap =
            BitmapUtil.scale(previewBitmap!!, false, 200, (200 * previewBitmap!!.width / previewBitmap!!.height))

        // Setup lists
        setupLookupList(this)
        setupGlitchList(this)
        setupGrainList(this)
        setupColorBlendList(this)
        setupLightLeakList(this)
        // Setup listeners
        setupListeners()

        // Starts on the glitch tab, so filterType begins as GLITCH and only the glitch list is
        // visible.
        selectTab(findViewById<FrameLayout>(R.id.glitchbutton))
    }

    /** Default layout and the square (1:1) layout used by the ratio toggle */
    private fun setupConstraintSets() {
        val root = findViewById<ConstraintLayout>(R.id.rootLayout)
        // The default set is a snapshot of the layout as inflated, and toggleAspectRatio restores
        // it for 3:4.
        defaultConstraints.clone(root)
        squareConstraints.clone(root)
        // In the square set, tempContainer is held to 1:1, topbgview loses its bottom anchor, and
        // the bottom container drops both vertical anchors and is pinned 20 dp above the parent's
        // bottom.
        squareConstraints.setDimensionRatio(R.id.tempContainer, "1:1")
        squareConstraints.clear(R.id.topbgview, ConstraintSet.BOTTOM)
        squareConstraints.clear(R.id.bottomtempcontainer, ConstraintSet.BOTTOM)
        squareConstraints.clear(R.id.bottomtempcontainer, ConstraintSet.TOP)
        squareConstraints.connect(
            R.id.bottomtempcontainer,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            DimenUtils.dp2px(this, 20f)
        )
    }

    private fun setupListeners() {
        findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar).setOnSeekChangeListener(object :
            TwoLineSeekBar.OnSeekChangeListener {
            override fun onSeekStarted() {
            }

            override fun onSeekChanged(
                value: Float,
                progress: Float
            ) {
                seekProgress = value
                // The intensity goes to the adjust config of the current filterType, so the same
                // bar drives the lookup, glitch, grain or another layer, depending on the last tab
                // or pick.
                getFilterGroup().setFilterIntensityNew(
                    value,
                    filterType,
                    findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                )
            }

            override fun onSeekStopped(
                value: Float,
                progress: Float
            ) {
            }
        })

        // One button both starts and stops recording. It decides from the view's own recording
        // state, not from a field here.
        findViewById<ImageView>(R.id.videoRecordButton).setOnClickListener(View.OnClickListener
        { v: View? ->
            if (findViewById<CameraRecordGLSurfaceView>(R.id.cameraView).isRecording()) {
                stopRecording()
            } else {
                startRecording()
            }
        })

        // Mode toggle – Photo/Video visual hint only
        setPhotoMode(false)

        // Clicking the video mode button calls setPhotoMode(true), which hides the capture button
        // and shows the record button. The photo mode button does the reverse.
        findViewById<Button>(R.id.videoModeButton).setOnClickListener(View.OnClickListener
        { v: View? ->
            setPhotoMode(true)
        })
        findViewById<Button>(R.id.photoModeButton).setOnClickListener(View.OnClickListener
        { v: View? ->
            setPhotoMode(false)
        })

        // Tab selection
        findViewById<FrameLayout>(R.id.filterbutton).setOnClickListener(View.OnClickListener
        { v: View? ->
            selectTab(findViewById<FrameLayout>(R.id.filterbutton))
        })
        findViewById<FrameLayout>(R.id.glitchbutton).setOnClickListener(View.OnClickListener
        { v: View? ->
            selectTab(findViewById<FrameLayout>(R.id.glitchbutton))
        })
        findViewById<FrameLayout>(R.id.palettebutton).setOnClickListener(View.OnClickListener
        { v: View? ->
            selectTab(findViewById<FrameLayout>(R.id.palettebutton))
        })
        findViewById<FrameLayout>(R.id.vignettebutton).setOnClickListener(View.OnClickListener
        { v: View? ->
            selectTab(findViewById<FrameLayout>(R.id.vignettebutton))
        })
        findViewById<FrameLayout>(R.id.grainbutton).setOnClickListener(View.OnClickListener
        { v: View? ->
            selectTab(findViewById<FrameLayout>(R.id.grainbutton))
        })
        findViewById<FrameLayout>(R.id.lightleakbutton).setOnClickListener(View.OnClickListener
        { v: View? ->
            selectTab(findViewById<FrameLayout>(R.id.lightleakbutton))
        })

        // Top menu & right column
        findViewById<ImageButton>(R.id.settingsButton).setOnClickListener(View.OnClickListener
        { v: View ->
            startActivity(Intent(this, AppConfigsActivity::class.java))
        })
        // The grid toggle keeps its state in isSelected. When it turns off, the icon goes back to
        // black in the square layout or white in 3:4, the same colors tintButtons uses. While it
        // is on, the bgcolor tint stays, because tintButtons skips a selected grid button.
        findViewById<ImageButton>(R.id.gridButton).setOnClickListener(View.OnClickListener
        { v: View ->
            if (findViewById<ImageButton>(R.id.gridButton).isSelected) {
                findViewById<ImageButton>(R.id.gridButton).isSelected = false
                if (aspectRatio == 1f) {
                    ViewUtils.tint(findViewById<ImageButton>(R.id.gridButton), Color.BLACK)
                } else {
                    ViewUtils.tint(findViewById<ImageButton>(R.id.gridButton), Color.WHITE)
                }
                findViewById<GridLines>(R.id.gridLines).visibility = View.GONE
            } else {
                findViewById<ImageButton>(R.id.gridButton).isSelected = true
                ViewUtils.tintRes(
                    this,
                    findViewById<ImageButton>(R.id.gridButton),
                    org.wysaid.library.R.color.bgcolor
                )
                findViewById<GridLines>(R.id.gridLines).visibility = View.VISIBLE
            }
        })
        // Any ratio other than 0.75 becomes 0.75, so repeated taps alternate between 3:4 and
        // square.
        findViewById<ImageButton>(R.id.ratioButton).setOnClickListener(View.OnClickListener
        { v: View ->
            if (aspectRatio == 0.75f) {
                aspectRatio = 1f
            } else {
                aspectRatio = 0.75f
            }
            toggleAspectRatio()
        })
        findViewById<ImageButton>(R.id.flashButton).setOnClickListener(View.OnClickListener
        { v: View ->
            flashOn = !flashOn
            // The flash mode is applied to the camera view right away, along with the matching
            // icon.
            updateFlash()
        })
        findViewById<ImageButton>(R.id.switchCameraButton).setOnClickListener(View.OnClickListener
        { v: View ->
            if (findViewById<CameraRecordGLSurfaceView?>(R.id.cameraView) != null) {
                // The null check guards the lookup before the camera switch is requested.
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView).switchCamera()
            }
        })

        // Bottom controls
        findViewById<Button>(R.id.galleryButton).setOnClickListener(View.OnClickListener
        { v: View ->
            PermissionHelper.requestStoragePermission(this) { granted: Boolean ->
                if (granted) {
                    // The gallery opens only after storage permission is granted. A denial does
                    // nothing.
                    openGallery()
                }
            }
        })
        // Capture goes through startCountdown, which takes the photo at once when timerSeconds is
        // 0.
        findViewById<ImageButton>(R.id.captureButton).setOnClickListener(View.OnClickListener
        { v: View ->
            startCountdown()
        })
        findViewById<ImageButton>(R.id.timerButton).setOnClickListener(View.OnClickListener
        { v: View ->
            cycleTimer()
        })
        // The back arrow takes the same path as the system back key, so a running recording asks
        // for confirmation first.
        findViewById<ImageView>(R.id.backButton).setOnClickListener(View.OnClickListener
        { v: View ->
            onExitRequested()
        })

        // This starts the buttons white, matching the 3:4 layout.
        tintButtons(Color.WHITE)
    }

    /**
     * Showing the bar rebinds its range and value first, so it reflects the current filterType
     * rather than whichever type it last showed.
     */
    override fun toggleLookupSeekBar() {
        val seekBar = findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar)
        if (seekBar.visibility == View.VISIBLE) {
            ViewUtils.hide(seekBar)
        } else {
            bindSeekBar(seekBar, this.filterType)
            ViewUtils.show(seekBar)
        }
    }

    override fun onFilterSelected(baseFilterInfo: FilterInfo, position: Int) {
        this.currentFilterInfo = baseFilterInfo
        this.filterChangeCount++

        when (baseFilterInfo) {
            is LightLeakFilterInfo -> {
                // Color blend, mask and gradient picks match no branch, so filterType keeps the
                // value set by the tab and no list scrolls.
                this.filterType = FilterType.LightLeak
                findViewById<TypeBtnRecylerView>(R.id.lightleakListView).recyclerView.smoothScrollToPosition(position)
            }
            is LookupFilterInfo -> {
                this.filterType = FilterType.FILTER_LOOKUP
                findViewById<RecyclerView>(R.id.lookupRecyclerView).smoothScrollToPosition(position)
            }
            is DustFilterInfo -> {
                this.filterType = FilterType.Grain
                findViewById<RecyclerView>(R.id.grainRecyclerView).smoothScrollToPosition(position)
            }
            is GlitchFilterInfo -> {
                this.filterType = FilterType.GLITCH
                findViewById<RecyclerView>(R.id.glitchRecyclerView).smoothScrollToPosition(position)
            }
            is ThreeDFilterInfo -> {
                // 3D picks scroll the glitch list, the same list glitch picks use.
                this.filterType = FilterType.ThreeD_Effect
                findViewById<RecyclerView>(R.id.glitchRecyclerView).smoothScrollToPosition(position)
            }
        }

        // Lookup filters label with infoContent, others with infoName. The result must be
        // non-null or the !! below throws.
        val label = if (currentFilterInfo is LookupFilterInfo) {
            (currentFilterInfo as LookupFilterInfo).infoContent
        } else {
            currentFilterInfo?.infoName
        }
        showLabel(label!!)

        // Unlock logic
        if (baseFilterInfo.curLockState === LockState.LOCK_WATCHADVIDEO) {
            // Items locked behind an ad stay locked until PurchaseStore reports their list id as
            // unlocked. Every other lock state is cleared.
            if (!PurchaseStore.isUnlocked(this, baseFilterInfo.getTypeListId())) {
                PurchaseStore.setLocked(baseFilterInfo, true)
            } else {
                PurchaseStore.setLocked(baseFilterInfo, false)
            }
        } else {
            PurchaseStore.setLocked(baseFilterInfo, false)
        }
        // The purchase banner and lock icon follow PurchaseStore's overall state after this
        // update, not only the item just picked.
        if (PurchaseStore.hasLockedItems()) {
            // The purchase view and the lock icon are shown together and hidden together.
            findViewById<AppPurchaseNewView>(R.id.purchaseView).showPurchase(null)
            findViewById<ImageView>(R.id.lockIconView).visibility = View.VISIBLE
        } else {
            findViewById<AppPurchaseNewView>(R.id.purchaseView).hidePurchase()
            findViewById<ImageView>(R.id.lockIconView).visibility = View.GONE
        }

        // The filter is applied before the bar is bound, so bindSeekBar reads the intensity
        // applyCurrentFilter has just set, for example 0.7 after a light leak pick.
        applyCurrentFilter()
        bindSeekBar(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar), this.filterType)
    }

    /**
     * Each branch changes only its own layer in filterGroup and then pushes the whole rebuilt
     * config to the preview, so choices made earlier in other layers stay active.
     */
    fun applyCurrentFilter() {
        when (val currentInfo = currentFilterInfo) {
            is GlitchFilterInfo -> {
                // Zeroing the 3D layer here, and clearing the glitch string in the 3D branch,
                // means a glitch pick and a 3D pick replace each other instead of stacking.
                filterGroup.getAdjustConfig(FilterType.ThreeD_Effect).curValue = 0f
                filterGroup.setGlitchConfigStr(currentInfo.getFilterConfig())
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(filterGroup.getFilterConfigNew())
            }
            is LightLeakFilterInfo -> {
                filterGroup.setLightleakFilterBitmap(currentInfo.assetFilterLooup)
                // Light leak intensity is reset to 0.7 on every pick, replacing any value set with
                // the seek bar.
                filterGroup.getAdjustConfig(FilterType.LightLeak).curValue = 0.7f
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(filterGroup.getFilterConfigNew())
            }
            is DustFilterInfo -> {
                // A dust pick changes only the bitmap. The grain intensity keeps its previous
                // value.
                filterGroup.setDustFilterBitmap(currentInfo.assetFilterLooup)
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(filterGroup.getFilterConfigNew())
            }
            is LookupFilterInfo -> {
                filterGroup.setLookupFilterBitmap(currentInfo.assetFilterLooup)
                // Lookup intensity is reset to full strength on every pick.
                filterGroup.getAdjustConfig(FilterType.FILTER_LOOKUP).curValue = 1f
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(filterGroup.getFilterConfigNew())
            }
            is MaskFilterInfo -> {
                filterGroup.setMaskFilterBitmap(currentInfo.assetFilterLooup)
                val maskLayerConf = filterGroup.getAdjustConfig(FilterType.MASKILTER)
                // A mask only gets 0.5 when its intensity is 0, so a value the user already set
                // survives a new mask pick.
                if (maskLayerConf.curValue == 0f) {
                    maskLayerConf.curValue = 0.5f
                }
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(filterGroup.getFilterConfigNew())
            }
            is GradientFilterInfo -> {
                filterGroup.setGradientBmp(currentInfo.assetFilterLooup)
                val maskLayerConf = filterGroup.getAdjustConfig(FilterType.Gradient)
                // Gradient follows the same rule: it falls back to 0.5 only from 0.
                if (maskLayerConf.curValue == 0f) {
                    maskLayerConf.curValue = 0.5f
                }
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(filterGroup.getFilterConfigNew())
            }
            is ColorBlendFilterInfo -> {
                filterGroup.setColorBlendColor(
                    currentInfo.Red(),
                    currentInfo.Green(),
                    currentInfo.Blue()
                )
                // A "none" color item still stores its RGB but turns blending off, so the palette
                // list can clear the tint without removing the layer.
                if (currentInfo.isNoneColor) {
                    filterGroup.setNeedBlendColor(false)
                } else {
                    filterGroup.setNeedBlendColor(true)
                }
                filterGroup.getAdjustConfig(FilterType.ColorBlend).curValue = 1f
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(filterGroup.getFilterConfigNew())
            }
            is ThreeDFilterInfo -> {
                filterGroup.setGlitchConfigStr("")
                filterGroup.setThreeDFilterInfo(currentInfo)
                val threeDLayerConf = filterGroup.getAdjustConfig(FilterType.ThreeD_Effect)

                // The 3D layer gets 0.5 only when it is 0, which is also the case right after a
                // glitch pick has zeroed it.
                if (threeDLayerConf.curValue == 0f) {
                    threeDLayerConf.curValue = 0.5f
                }
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                    .setFilterWithConfig(filterGroup.getFilterConfigNew())
            }
        }
    }

    /**
     * Update preview to follow FrameLayout width using 3:4 aspect ratio.
     */
    private fun updatePreviewSize() {
        // Get the available width in the preview container
        val containerWidth = findViewById<FrameLayout>(R.id.cameraContainer).width

        // The ratio is width over height, so dividing a width by it gives the taller side.
        val targetRatio = 0.75f // 3:4
        // Ask the camera for a 3:4 picture size
        val maxDim = AppConstant.picMaxSize(this, true)

        val cameraView = findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
        // With maxDim 2000, the preferred picture size is 1500 x 2000.
        cameraView.setPreferPictureSize((maxDim * targetRatio).toInt(), maxDim)

        // Calculate the height for 3:4 ratio based on parent width
        val targetWidth = containerWidth
        // Example: a container 1080 px wide gives a preview 1440 px tall.
        val targetHeight = (targetWidth / targetRatio).toInt()

        val topMargin = 0

        // Apply to camera view
        val lp =
            cameraView.layoutParams as FrameLayout.LayoutParams
        lp.topMargin = topMargin
        lp.gravity = Gravity.TOP
        lp.width = targetWidth
        lp.height = targetHeight
        // setMargins afterwards sets all four margins to 0, which includes the top margin assigned
        // above.
        lp.setMargins(0, 0, 0, 0)
        cameraView.requestLayout()
        // Update the grid lines to match the new preview size
        findViewById<GridLines>(R.id.gridLines).setDrawBounds(RectF(0f, 0f, targetWidth.toFloat(), targetHeight.toFloat()))
    }

    /**
     * Hands out the live group, not a copy, so the seek listener's intensity changes reach the
     * preview.
     */
    fun getFilterGroup(): GaldeVioGroupFillter {
        return filterGroup
    }

    private fun toggleAspectRatio() {
        val full = resources.displayMetrics
        val width = full.widthPixels.toFloat()
        // Example: a screen 1080 px wide gives a default height of 1440.
        val defaultHeight = 4 * width / 3f
        if (aspectRatio != 1f) {
            findViewById<ImageButton>(R.id.ratioButton).setImageResource(
                R.drawable.icon_threefour
            )
            findViewById<CameraRecordGLSurfaceView>(R.id.cameraView).setIsSquarePicture(false, 0)
            findViewById<GridLines>(R.id.gridLines).setDrawBounds(
                RectF(0f, 0f, width, defaultHeight)
            )
            tintButtons(Color.WHITE)
        } else {
            findViewById<ImageButton>(R.id.ratioButton).setImageResource(R.drawable.icon_oneone)
            // At density 3, 45 dp is 135 px, so on a 1080 px screen the square grid spans y 135 to
            // 1215.
            val offset = DimenUtils.dp2px(this, 45f)
            findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                .setIsSquarePicture(true, offset)
            findViewById<GridLines>(R.id.gridLines).setDrawBounds(
                RectF(0f, offset.toFloat(), width, width + offset)
            )
            // The square layout uses black icons and 3:4 uses white, matching the grid button's
            // off-state colors.
            tintButtons(Color.BLACK)
        }
        // beginDelayedTransition must come before applyTo, so the constraint change animates
        // instead of jumping.
        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.rootLayout))
        val cs = if (aspectRatio != 1f) defaultConstraints else squareConstraints
        cs.applyTo(findViewById<ConstraintLayout>(R.id.rootLayout))
    }

    private fun updateFlash() {
        if (flashOn) {
            findViewById<CameraRecordGLSurfaceView>(R.id.cameraView).setFlashLightMode("on")
            findViewById<ImageButton>(R.id.flashButton).setImageResource(R.drawable.flash_on)
        } else {
            findViewById<CameraRecordGLSurfaceView>(R.id.cameraView).setFlashLightMode("off")
            findViewById<ImageButton>(R.id.flashButton).setImageResource(R.drawable.flash_off)
        }
    }

    private fun takePhoto() {
        val cameraView = findViewById<CameraRecordGLSurfaceView?>(R.id.cameraView)
        if (cameraView != null) {
            // A shutter callback is passed only when the capture sound setting is on; otherwise
            // takePicture gets null.
            val shutterCallback = if (CaptureSettings.isPlaySoundEnabled(this)) Camera.ShutterCallback { onShutter() } else null
            // The overlay covers the preview during capture, and onResume hides it again when the
            // user returns.
            findViewById<FrameLayout>(R.id.captureOverlay).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.captureOverlay).bringToFront()
            cameraView.takePicture({ bmp: Bitmap? ->
                // Stop the preview while the captured photo is handled
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView).stopPreview()
                // With a null bitmap the preview stays stopped and the overlay stays shown, and
                // nothing else happens.
                if (bmp != null) {
                    runOnUiThread { this.onBitmapReady(bmp) }
                }
            }, shutterCallback, "", 1f, CaptureSettings.isFrontMirrorEnabled(this))
        }
    }

    private fun onBitmapReady(bitmap: Bitmap) {
        // When saving is on, a filtered copy made at full intensity 1.0 is written on a worker
        // thread. The screen change below goes ahead without waiting for the save.
        if (AppConstant.shouldSave(this)) {
            Thread(Runnable
            {
                ImageSaver.saveBitmap(
                    this,
                    CGENativeLibrary.filterImage_MultipleEffects(bitmap, filterGroup.getFilterConfigNew(), 1.0f),
                    true,
                    null
                )
                // The toast is posted back to the UI thread, because the save runs on the worker
                // thread.
                runOnUiThread {
                    Toast.makeText(
                        this, org.wysaid.library.R.string.photo_save_success,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }).start()
        }
        openImageHandle(bitmap)
    }

    /**
     * photo=true turns photoModeButton white and shows the record button. false does the opposite
     * and shows the capture button.
     */
    private fun setPhotoMode(photo: Boolean) {
        if (photo) {
            findViewById<Button>(R.id.photoModeButton).setTextColor(resources.getColor(org.wysaid.library.R.color.white))
            findViewById<Button>(R.id.videoModeButton).setTextColor(resources.getColor(org.wysaid.library.R.color.bgcolor))
            findViewById<ImageButton>(R.id.captureButton).visibility = View.GONE
            findViewById<ImageView>(R.id.videoRecordButton).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.photoModeButton).setTextColor(resources.getColor(org.wysaid.library.R.color.bgcolor))
            findViewById<Button>(R.id.videoModeButton).setTextColor(resources.getColor(org.wysaid.library.R.color.white))
            findViewById<ImageButton>(R.id.captureButton).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.videoRecordButton).visibility = View.GONE
        }
    }

    /**
     * A selected grid button is skipped so its highlight tint survives a layout switch.
     */
    private fun tintButtons(color: Int) {
        val btnGrid = findViewById<ImageButton>(R.id.gridButton)
        if (!btnGrid.isSelected) {
            ViewUtils.tint(btnGrid, color)
        }
        ViewUtils.tint(findViewById<ImageButton>(R.id.timerButton), color)
        ViewUtils.tint(findViewById<ImageButton>(R.id.switchCameraButton), color)
        ViewUtils.tint(findViewById<ImageButton>(R.id.flashButton), color)
        ViewUtils.tint(findViewById<ImageButton>(R.id.settingsButton), color)
        ViewUtils.tint(findViewById<ImageButton>(R.id.ratioButton), color)
    }

    private fun openGallery() {
        // A fresh GaldeVioGroupFillter filled by clone is handed over, not filterGroup itself.
        val filterHandleConfig = GaldeVioGroupFillter()
        // Cloning into a separately built group keeps the group handed to the next screen from
        // being the camera screen's own filterGroup.
        filterHandleConfig.clone(this.filterGroup)

        // The picker flow reads the filter from PreviewState.saveFilter, so it must be set before
        // the picker starts.
        PreviewState.saveFilter = filterHandleConfig
        SinglePhotoSelectorActivity.start(
            this, ImageHandleActivity::class.java
        )
    }

    /** Pass captured bitmap to ImageHandleActivity */
    private fun openImageHandle(bmp: Bitmap) {
        val filterHandleConfig = GaldeVioGroupFillter()
        filterHandleConfig.clone(this.filterGroup)

        // The preview's current global time is handed over along with the filter, in PreviewState.
        PreviewState.globalTime = findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
            .currentGlobalTime

        // PreviewCache and PreviewState are static handoff slots, filled before startActivity so
        // ImageHandleActivity finds them set.
        PreviewCache.bitmap = bmp
        PreviewState.saveFilter = filterHandleConfig

        startActivity(Intent(this, ImageHandleActivity::class.java))
    }

    private fun bindSeekBar(bar: TwoLineSeekBar, type: FilterType) {
        // When getAdjustConfig gives null the bar is left as it was. Otherwise it is reset and
        // then given the config's range, default and step before the current value, so that value
        // is set within the new range.
        val conf = filterGroup.getAdjustConfig(type)
        if (conf != null) {
            bar.reset()
            bar.setRange(conf.minValue, conf.maxValue, conf.defaultValue, conf.stepValue)
            bar.setValue(conf.curValue)
        }
    }

    private fun startRecording() {
        // The record layout stays disabled until navigateAfterRecording enables it again.
        findViewById<LinearLayout>(R.id.videoRecordLayout).isEnabled = false
        findViewById<ImageView>(R.id.videoRecordButton)
            .setImageResource(R.drawable.icon_video_recording)

        val outDir = FileUtils.getVideoFolder(this)
        // The file name carries the current time in milliseconds, for example
        // rec_1700000000000.mp4 in the app's video folder.
        outputPath = "$outDir/rec_${System.currentTimeMillis()}.mp4"

        findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
            .startRecording(outputPath) { result -> onStartRecordingResult(result) }
    }

    private fun stopRecording() {
        // The loading view stays up until navigateAfterRecording hides it, after the recording has
        // ended.
        showLoading("")
        val cameraView = findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
        cameraView.endRecording {
            // The end callback is moved to the main thread before any view or activity call.
            runOnUiThread {
                navigateAfterRecording()
            }
        }
    }

    private fun navigateAfterRecording() {
        findViewById<LinearLayout>(R.id.videoRecordLayout).isEnabled = true
        findViewById<ImageView>(R.id.videoRecordButton)
            .setImageResource(R.drawable.icon_video_normal)

        // The file is registered with VideoRecordStore and the media scanner before its path goes
        // to the player through a static field.
        VideoRecordStore.addVideo(this, this.outputPath)
        MediaScanHelper.scanPath(this.outputPath, this)

        VideoPlayerDemoActivity.videoPath = this.outputPath
        startActivity(Intent(this, VideoPlayerDemoActivity::class.java))

        hideLoading()
    }

    private fun startCountdown() {
        val timerText = findViewById<HelvaTextView>(R.id.countdownView)
        // Clearing the text keeps an old number from showing while a new countdown starts.
        timerText.text = ""
        timerText.visibility = View.VISIBLE
        timerText.bringToFront()

        // Any earlier countdown is cancelled first, so repeated presses restart the timer instead
        // of queuing more captures.
        countDownTimer?.cancel()
        if (timerSeconds == 0) {
            takePhoto()
        } else {
            countDownTimer = object :
                CountDownTimer((timerSeconds * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division plus 1 shows 3, 2, 1. For example, 2999 ms left gives 2 + 1
                    // = 3, and 999 ms left gives 0 + 1 = 1.
                    val last = (millisUntilFinished / 1000) + 1
                    findViewById<HelvaTextView>(R.id.countdownView).text = last.toString()
                }

                override fun onFinish() {
                    takePhoto()
                }
            }.start()
        }
    }

    private fun cycleTimer() {
        // The first when advances 0 to 3 to 10 and back to 0, and the second picks the matching
        // icon. A value outside these three matches neither branch and stays unchanged.
        when (timerSeconds) {
            0 -> {
                timerSeconds = 3
            }

            3 -> {
                timerSeconds = 10
            }

            10 -> {
                timerSeconds = 0
            }
        }
        when (timerSeconds) {
            0 -> {
                findViewById<ImageButton>(R.id.timerButton).setImageResource(R.drawable.timer_0)
            }

            3 -> {
                findViewById<ImageButton>(R.id.timerButton).setImageResource(R.drawable.timer_3)
            }

            10 -> {
                findViewById<ImageButton>(R.id.timerButton).setImageResource(R.drawable.timer_10)
            }
        }
    }

    private fun selectTab(tab: FrameLayout) {
        // The seek bar is hidden on every tab change. Each block below then shows the chosen panel
        // and hides the others in one pass.
        ViewUtils.hide(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar))
        if (tab === findViewById<FrameLayout>(R.id.filterbutton)) {
            this.filterType = FilterType.FILTER_LOOKUP
            findViewById<ImageView>(R.id.filterIconView).isSelected = true
            ViewUtils.show(findViewById<RecyclerView>(R.id.lookupRecyclerView))
        } else {
            findViewById<ImageView>(R.id.filterIconView).isSelected = false
            ViewUtils.hide(findViewById<RecyclerView>(R.id.lookupRecyclerView))
            // For every list that is hidden, translationY is reset to 0 after 400 ms, through a
            // Handler on the calling thread's looper.
            Handler().postDelayed(
                { findViewById<RecyclerView>(R.id.lookupRecyclerView).setTranslationY(0f) },
                400
            )
        }
        if (tab === findViewById<FrameLayout>(R.id.glitchbutton)) {
            findViewById<ImageView>(R.id.glitchIconView).isSelected = true
            this.filterType = FilterType.GLITCH
            ViewUtils.show(findViewById<RecyclerView>(R.id.glitchRecyclerView))
        } else {
            findViewById<ImageView>(R.id.glitchIconView).isSelected = false
            ViewUtils.hide(findViewById<RecyclerView>(R.id.glitchRecyclerView))
            Handler().postDelayed(
                { findViewById<RecyclerView>(R.id.glitchRecyclerView).setTranslationY(0f) },
                400
            )
        }
        if (tab === findViewById<FrameLayout>(R.id.lightleakbutton)) {
            findViewById<ImageView>(R.id.lightleakIconView).isSelected = true
            this.filterType = FilterType.LightLeak
            ViewUtils.show(findViewById<TypeBtnRecylerView>(R.id.lightleakListView))
        } else {
            findViewById<ImageView>(R.id.lightleakIconView).isSelected = false
            ViewUtils.hide(findViewById<TypeBtnRecylerView>(R.id.lightleakListView))
            Handler().postDelayed(
                { findViewById<TypeBtnRecylerView>(R.id.lightleakListView).setTranslationY(0f) },
                400
            )
        }
        if (tab === findViewById<FrameLayout>(R.id.palettebutton)) {
            findViewById<ImageView>(R.id.paletteIconView).isSelected = true
            this.filterType = FilterType.ColorBlend
            ViewUtils.show(findViewById<TypeBtnRecylerView>(R.id.paletteListView))
        } else {
            findViewById<ImageView>(R.id.paletteIconView).isSelected = false
            ViewUtils.hide(findViewById<TypeBtnRecylerView>(R.id.paletteListView))
            Handler().postDelayed(
                { findViewById<TypeBtnRecylerView>(R.id.paletteListView).setTranslationY(0f) },
                400
            )
        }
        if (tab === findViewById<FrameLayout>(R.id.grainbutton)) {
            findViewById<ImageView>(R.id.grainIconView).isSelected = true
            this.filterType = FilterType.Grain
            ViewUtils.show(findViewById<RecyclerView>(R.id.grainRecyclerView))
        } else {
            findViewById<ImageView>(R.id.grainIconView).isSelected = false
            ViewUtils.hide(findViewById<RecyclerView>(R.id.grainRecyclerView))
            Handler().postDelayed(
                { findViewById<RecyclerView>(R.id.grainRecyclerView).setTranslationY(0f) },
                400
            )
        }
        // The vignette tab marks the tab frame itself as selected rather than an icon view, and it
        // has no delayed reset.
        if (tab === findViewById<FrameLayout>(R.id.vignettebutton)) {
            findViewById<FrameLayout>(R.id.vignettebutton).isSelected = true
            this.filterType = FilterType.VIGNETTE
            ViewUtils.show(findViewById<FrameLayout>(R.id.vignetteContainer))
        } else {
            findViewById<FrameLayout>(R.id.vignettebutton).isSelected = false
            ViewUtils.hide(findViewById<FrameLayout>(R.id.vignetteContainer))
        }
    }

    private fun showLabel(name: String) {
        // Example: two picks within 1.5 s raise the count to 2. The first delayed task lowers it
        // to 1 and does nothing, and the second reaches 0 and fades the label, so the label stays
        // 1.5 s after the last pick.
        hintCount++
        findViewById<HelvaTextView>(R.id.filterNameView).text = name
        findViewById<HelvaTextView>(R.id.filterNameView).visibility = View.VISIBLE
        findViewById<HelvaTextView>(R.id.filterNameView).bringToFront()
        Handler().postDelayed({
            hintCount--
            if (hintCount == 0) {
                findViewById<HelvaTextView>(R.id.filterNameView)
                    .clearAnimation()
                ViewUtils.fadeOut(
                    findViewById<HelvaTextView>(R.id.filterNameView),
                    400, null
                )
            }
        }, 1500)
    }

    override fun onPause() {
        super.onPause()
        try {
            val cameraView = findViewById<CameraRecordGLSurfaceView?>(R.id.cameraView)
            if (cameraView != null) {
                // While recording, the recording is ended first, and the media scan, release and
                // pause run in its completion callback. Otherwise release and pause run at once.
                if (cameraView.isRecording()) {
                    cameraView.endRecording {
                        MediaScanHelper.scanPath(outputPath, this)
                        val recordingView = findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)
                        recordingView.release(null)
                        recordingView.onPause()
                    }
                } else {
                    cameraView.release(null)
                    cameraView.onPause()
                }
            }
        } catch (th: Throwable) {
            // Ignore
        }
        // Reached even when the camera calls throw, because the catch block swallows every
        // Throwable.
        PauseNotifier.notifyPaused()
    }

    override fun onResume() {
        super.onResume()

        // Hides the capture overlay and countdown left over from an earlier capture.
        findViewById<FrameLayout>(R.id.captureOverlay).visibility = View.GONE
        findViewById<HelvaTextView>(R.id.countdownView).visibility = View.GONE

        // The camera restarts only once permission is granted. The orientation and flip settings
        // are applied before onResume, so the resumed camera uses the current settings.
        PermissionHelper.requestCameraPermission(this) { granted: Boolean ->
            if (granted && findViewById<CameraRecordGLSurfaceView?>(R.id.cameraView) != null) {
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView).setUserChangePictureOriention(
                    CaptureSettings.getUserPictureOrientation(this@ImageCameraActivity),
                    CaptureSettings.getUserPictureFlip(this@ImageCameraActivity)
                )
                findViewById<CameraRecordGLSurfaceView>(R.id.cameraView).onResume()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending onFinish from calling takePhoto after the activity is
        // destroyed.
        countDownTimer?.cancel()
        if (exitDialog != null) {
            exitDialog!!.dismiss()
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // The volume and media keys trigger a capture. Returning false reports the key as
        // unhandled, so the system may still apply its default handling, such as changing the
        // volume.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                startCountdown()
                return false
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                startCountdown()
                return false
            }

            KeyEvent.KEYCODE_MEDIA_NEXT -> {
                startCountdown()
                return false
            }

            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                startCountdown()
                return false
            }

            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                startCountdown()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // The system back key takes the same exit path as the on-screen back button.
        onExitRequested()
    }

    private fun onExitRequested() {
        // Confirmation is asked only while recording. Otherwise the activity finishes at once.
        if (findViewById<CameraRecordGLSurfaceView>(R.id.cameraView).isRecording()) {
            val builder = AlertDialog.Builder(this)
            builder
                .setTitle("")
                .setMessage("Are you sure to exit?")
                .setPositiveButton("Ok") { dialog, which ->
                    dialog.dismiss()
                    // Finishing during a recording leads to onPause, whose recording branch ends
                    // the recording and scans the file.
                    finish()
                }
                .setNegativeButton(
                    "Cancel"
                ) { dialog, which -> dialog.dismiss() }
            // The dialog is stored so onDestroy can dismiss it if it is still showing.
            this.exitDialog = builder.create()
            exitDialog?.show()
        } else {
            finish()
        }
    }

}

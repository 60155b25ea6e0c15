/*
 * Plays the picked video in a GL view whose effect is the config string of one shared filter
 * stack. Every list tap, slider move, type switch and blend-panel change edits that stack and
 * pushes the rebuilt config back to the player. The activity is the listener of the lists and the
 * delegate of the blend panel, which it hands the stack, the GL view and the current filter type.
 * filterType decides which setting the slider and the blend panel edit. Export reads the config
 * once at its start, so later edits don't reach a running export.
 */
package com.pelbezo.kunicam.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvaza.procamera.databinding.ActivityPolarrImageVideoBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import galdevio.camera.com.commonlib.CenterLinearManager
import galdevio.camera.com.commonlib.TwoLineSeekBar
import java.io.File
import java.util.Locale
import newgpuimage.filtercontainer.GaldeVioGroupFillter
import newgpuimage.model.ColorBlendFilterInfo
import newgpuimage.model.DustFilterInfo
import newgpuimage.model.GlitchFilterInfo
import newgpuimage.model.LightLeakFilterInfo
import newgpuimage.model.LookupFilterInfo
import newgpuimage.model.ThreeDFilterInfo
import org.wysaid.nativePort.CGEFFmpegNativeLibrary
import unnamed.AppGlobals
import unnamed.AdjustTypeAdapter
import unnamed.DimenUtils
import unnamed.EditActionListener
import unnamed.ErrorLogger
import unnamed.FilterAdapter
import unnamed.FilterCatalog
import unnamed.FilterDelegate
import unnamed.FilterInfo
import unnamed.FilterType
import unnamed.LoadingCallback
import unnamed.LockState
import unnamed.MediaFileUtils
import unnamed.PurchaseStore
import unnamed.ViewAnimatorCompat
import unnamed.ViewUtils

/**
 * The video editor: the photo editor's effect lists, filter stack and blend panel over the video
 * picked on the home screen (AppGlobals.selectedMediaUri). Save exports the video with the stack's
 * config, puts it in the gallery and opens the video preview.
 */
class ImageVideoHandleActivity : AppBaseActivity(), EditActionListener, FilterDelegate, LoadingCallback {
    /**
     * onCreate can finish before inflating, so onPause and onDestroy check that this is
     * initialized.
     */
    private lateinit var binding: ActivityPolarrImageVideoBinding
    /**
     * Null means no tab is open and every list is hidden.
     */
    private var selectedEditButton: ImageView? = null
    /**
     * The item picked last. applyCurrentFilter pushes it into the stack, and its name titles the
     * blend panel.
     */
    private var currentBaseInfo: FilterInfo? = null
    /**
     * Set by the tabs, by lookup, glitch and 3D picks, and by adjust tools.
     */
    private var filterType: FilterType = FilterType.FILTER_LOOKUP
    /**
     * The only stack. Its filterConfigNew is what the player, the compare button and the export
     * get.
     */
    private val curPinkGroupFilter = GaldeVioGroupFillter()
    /**
     * A null path makes export do nothing.
     */
    private var inputPath: String? = null
    /**
     * Bound to the main looper, so timeUpdater always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Shows the position while the video plays. */
    private val timeUpdater = object : Runnable {
        // Reposts itself every 200 ms while playing. At the end of the video isPlaying is false,
        // so the icon goes back to play and the loop stops.
        override fun run() {
            showCurrentTime()
            if (binding.videoFilterGlView.isPlaying()) {
                handler.postDelayed(this, 200)
            } else {
                binding.videoPlayButton.setImageResource(R.drawable.icon_video_play)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a picked video the screen closes before anything is inflated.
        val uri = AppGlobals.selectedMediaUri
        if (uri == null) {
            finish()
            return
        }
        binding = ActivityPolarrImageVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inputPath = MediaFileUtils.getPath(this, uri)
        setDelegate()
        setupLists()
        binding.blendfilterextrafuncview.setDelegate(this)
        binding.videoFilterGlView.setVideoUri(uri)
        // The player starts with the config of the untouched stack.
        binding.videoFilterGlView.setFilterWithConfig(curPinkGroupFilter.filterConfigNew)
        showCurrentTime()
        // selectedEditButton is still null here, so this opens the glitch list and sets filterType
        // to GLITCH rather than toggling.
        selectEditButton(binding.glitchbutton)
        loadBannerAd(binding.bannerAdContainer, false)
    }

    private fun setDelegate() {
        binding.backcapturebutton2.setOnClickListener { finish() }
        // Saving is refused while the unlock banner shows: it shakes and a toast asks to unlock.
        binding.savebutton.setOnClickListener {
            // The banner is visible exactly when onFilterSelected found locked items in use.
            if (binding.apppurchaseview.visibility == View.VISIBLE) {
                ViewAnimatorCompat.animate(binding.apppurchaseview).shake().start()
                Toast.makeText(
                    this,
                    resources.getString(org.wysaid.library.R.string.please_unlock_all),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                exportVideo()
            }
        }
        binding.videoPlayButton.setOnClickListener {
            val player = binding.videoFilterGlView
            if (player.isPlaying()) {
                player.pause()
                binding.videoPlayButton.setImageResource(R.drawable.icon_video_play)
            } else {
                player.start()
                binding.videoPlayButton.setImageResource(R.drawable.icon_video_pause)
                // Any pending update is removed before posting, so only one update loop runs at a
                // time.
                handler.removeCallbacks(timeUpdater)
                handler.post(timeUpdater)
            }
        }
        for (button in listOf(
            binding.filterbutton, binding.glitchbutton, binding.palettebutton,
            binding.grainbutton, binding.lightleakbutton, binding.editbarbutton
        )) {
            button.setOnClickListener { selectEditButton(button) }
        }
        // 3 dp is converted to pixels for the slider's line width.
        binding.lookupfilterSeekBar.setLineWidth(DimenUtils.dp2px(this, 3.0f))
        binding.lookupfilterSeekBar.setOnSeekChangeListener(object : TwoLineSeekBar.OnSeekChangeListener {
            override fun onSeekStarted() {}

            override fun onSeekStopped(value: Float, progress: Float) {}

            override fun onSeekChanged(value: Float, progress: Float) {
                // The value goes to whatever filterType is current, so switching tabs changes what
                // the same slider edits.
                curPinkGroupFilter.setFilterIntensityNew(value, filterType, binding.videoFilterGlView)
            }
        })
        // Held down the video shows without effects; let go it shows them again.
        binding.compareButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.videoFilterGlView.setFilterWithConfig("")
            } else if (event.action != MotionEvent.ACTION_MOVE) {
                // Any event other than a move, including a cancel, restores the effects.
                binding.videoFilterGlView.setFilterWithConfig(curPinkGroupFilter.filterConfigNew)
            }
            // Returning true claims the whole gesture, so the button also gets the later events.
            true
        }
    }

    private fun setupLists() {
        // The lookup and glitch adapters draw from this one decoded preview. The other three lists
        // pass useOwnIcon true and get no preview.
        val preview = BitmapFactory.decodeResource(resources, R.drawable.lookup_preview_normal)
        setupList(binding.lookupfilterlistview, FilterCatalog.getLookupFilterList(), false).setPreviewBitmap(preview)
        setupList(binding.glitchlistview, FilterCatalog.getAllGlitchFilters(), false).setPreviewBitmap(preview)
        setupList(binding.lightleaklistcontainer.recyclerView, FilterCatalog.getLightLeakFilters(), true)
        setupList(binding.grainlistview, FilterCatalog.getDustFilters(), true)
        setupList(binding.colorlistcontainer.recyclerView, FilterCatalog.getColorBlendFilters(), true)
        binding.adjusttypelistview.layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Taps on adjust items come back through onAdjustItemClick.
        binding.adjusttypelistview.adapter = AdjustTypeAdapter(FilterCatalog.getAdjustFilters()).apply { setItemListener(this@ImageVideoHandleActivity) }
        // The type labels switch the light leak and colour blend variants.
        binding.lightleaklistcontainer.typeTextView.setOnClickListener {
            // Each tap moves the stack to its next light-leak variant; the label and the player
            // then follow the stack.
            curPinkGroupFilter.changeLightleakType()
            binding.lightleaklistcontainer.typeTextView.text = curPinkGroupFilter.lightleakTypeName.uppercase(Locale.ROOT)
            binding.videoFilterGlView.setFilterWithConfig(curPinkGroupFilter.filterConfigNew)
        }
        // Labels are set once up front, so they match the stack before any tap.
        binding.lightleaklistcontainer.typeTextView.text = curPinkGroupFilter.lightleakTypeName.uppercase(Locale.ROOT)
        binding.colorlistcontainer.typeTextView.setOnClickListener {
            curPinkGroupFilter.changeColorType()
            binding.colorlistcontainer.typeTextView.text = curPinkGroupFilter.colorTypeName.uppercase(Locale.ROOT)
            binding.videoFilterGlView.setFilterWithConfig(curPinkGroupFilter.filterConfigNew)
        }
        binding.colorlistcontainer.typeTextView.text = curPinkGroupFilter.colorTypeName.uppercase(Locale.ROOT)
    }

    private fun setupList(view: RecyclerView, items: ArrayList<FilterInfo>, useOwnIcon: Boolean): FilterAdapter {
        view.layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = FilterAdapter(items, useOwnIcon)
        adapter.setListener(this)
        view.adapter = adapter
        // With no item animator, adapter updates redraw without animation.
        view.itemAnimator = null
        return adapter
    }

    /**
     * Tapping the selected button again clears the selection and hides every list. The edit bar
     * keeps the current filter type.
     */
    private fun selectEditButton(button: ImageView) {
        // Tapping the open glitch tab again sets null, so the loop below unselects every tab and
        // hides every list.
        selectedEditButton = if (selectedEditButton != button) button else null
        // The slider is hidden on every tab change, whichever tab was tapped.
        ViewUtils.hide(binding.lookupfilterSeekBar)
        val lists = listOf(
            Triple(binding.filterbutton, binding.lookupfilterlistview, FilterType.FILTER_LOOKUP),
            Triple(binding.glitchbutton, binding.glitchlistview, FilterType.GLITCH),
            Triple(binding.lightleakbutton, binding.lightleaklistcontainer, FilterType.LightLeak),
            Triple(binding.palettebutton, binding.colorlistcontainer, FilterType.ColorBlend),
            Triple(binding.grainbutton, binding.grainlistview, FilterType.Grain),
            Triple(binding.editbarbutton, binding.adjusttypelistview, null)
        )
        // At most one list is shown, the one belonging to selectedEditButton.
        for ((tab, list, type) in lists) {
            val selected = selectedEditButton === tab
            tab.isSelected = selected
            if (selected) {
                if (type != null) filterType = type
                ViewUtils.show(list)
            } else {
                ViewUtils.hide(list)
            }
        }
    }

    /**
     * A locked item (to be unlocked by an ad and not yet unlocked) is marked locked in the store
     * and can be previewed; a free glitch or lookup pick clears the locks of its kind. The unlock
     * banner shows while anything stays locked.
     */
    override fun onFilterSelected(filterInfo: FilterInfo, position: Int) {
        currentBaseInfo = filterInfo
        when (filterInfo) {
            is LightLeakFilterInfo -> binding.lightleaklistcontainer.recyclerView.smoothScrollToPosition(position)
            is LookupFilterInfo -> binding.lookupfilterlistview.smoothScrollToPosition(position)
            is DustFilterInfo -> binding.grainlistview.smoothScrollToPosition(position)
            is GlitchFilterInfo, is ThreeDFilterInfo -> binding.glitchlistview.smoothScrollToPosition(position)
            is ColorBlendFilterInfo -> binding.colorlistcontainer.recyclerView.smoothScrollToPosition(position)
        }
        // The lock is looked up by the item's typeListId, not by the item itself.
        if (filterInfo.curLockState == LockState.LOCK_WATCHADVIDEO &&
            !PurchaseStore.isUnlocked(this, filterInfo.typeListId)
        ) {
            PurchaseStore.setLocked(filterInfo, true)
        } else {
            PurchaseStore.setLocked(filterInfo, false)
        }
        // The banner follows the store-wide lock state, not only this item's.
        if (PurchaseStore.hasLockedItems()) {
            binding.apppurchaseview.showPurchase(this)
        } else {
            binding.apppurchaseview.hidePurchase()
        }
        applyCurrentFilter()
    }

    /**
     * Pushes the picked item into the stack and the stack's config to the player. An intensity
     * still at 0 starts at a visible default.
     */
    private fun applyCurrentFilter() {
        // Only lookup, 3D and glitch picks change filterType. Light-leak, dust and colour-blend
        // picks keep the type their tab set.
        when (val info = currentBaseInfo) {
            is LightLeakFilterInfo -> curPinkGroupFilter.setLightleakFilterBitmap(info.assetFilterLooup)
            is DustFilterInfo -> curPinkGroupFilter.setDustFilterBitmap(info.assetFilterLooup)
            is LookupFilterInfo -> {
                filterType = FilterType.FILTER_LOOKUP
                curPinkGroupFilter.setLookupFilterBitmap(info.assetFilterLooup)
            }
            is ColorBlendFilterInfo -> {
                curPinkGroupFilter.setColorBlendColor(info.Red(), info.Green(), info.Blue())
                curPinkGroupFilter.setNeedBlendColor(!info.isNoneColor)
                val adjustConfig = curPinkGroupFilter.getAdjustConfig(FilterType.ColorBlend)
                // A colour blend still at 0 starts at 1; a value already set is kept.
                if (adjustConfig.curValue == 0.0f) adjustConfig.curValue = 1.0f
            }
            is ThreeDFilterInfo -> {
                filterType = FilterType.ThreeD_Effect
                curPinkGroupFilter.setThreeDFilterInfo(info)
                val adjustConfig = curPinkGroupFilter.getAdjustConfig(filterType)
                if (adjustConfig.curValue == 0.0f) adjustConfig.curValue = 0.5f
                // 3D and glitch exclude each other. If glitch is at 0.8 and 3D is picked, 3D goes
                // from 0 to 0.5 and glitch is set to 0.
                curPinkGroupFilter.getAdjustConfig(FilterType.GLITCH).curValue = 0.0f
            }
            is GlitchFilterInfo -> {
                filterType = FilterType.GLITCH
                val adjustConfig = curPinkGroupFilter.getAdjustConfig(filterType)
                if (adjustConfig.curValue == 0.0f) adjustConfig.curValue = 1.0f
                curPinkGroupFilter.getAdjustConfig(FilterType.ThreeD_Effect).curValue = 0.0f
                // The glitch config string is stored after both intensities are settled.
                curPinkGroupFilter.setGlitchConfigStr(info.filterConfig)
            }
        }
        // The config is rebuilt once after every change above, and the slider then syncs to
        // filterType.
        binding.videoFilterGlView.setFilterWithConfig(curPinkGroupFilter.filterConfigNew)
        updateSeekBar(binding.lookupfilterSeekBar, filterType)
    }

    private fun updateSeekBar(seekBar: TwoLineSeekBar, type: FilterType) {
        // A type with no config leaves the slider as it is.
        val adjustConfig = curPinkGroupFilter.getAdjustConfig(type) ?: return
        seekBar.reset()
        // The slider takes its range, default and step from the config before its value is set.
        seekBar.setRange(adjustConfig.minValue, adjustConfig.maxValue, adjustConfig.defaultValue, adjustConfig.stepValue)
        seekBar.setValue(adjustConfig.curValue)
    }

    /** Glitch and 3D toggle the intensity slider; the other types open the blend panel. */
    override fun toggleLookupSeekBar() {
        // With any other type, the slider is hidden so it never shows next to the panel.
        if (filterType != FilterType.GLITCH && filterType != FilterType.ThreeD_Effect) {
            ViewUtils.hide(binding.lookupfilterSeekBar)
            showBlendExtraView()
            return
        }
        if (binding.lookupfilterSeekBar.visibility == View.VISIBLE) {
            ViewUtils.hide(binding.lookupfilterSeekBar)
        } else {
            updateSeekBar(binding.lookupfilterSeekBar, filterType)
            ViewUtils.show(binding.lookupfilterSeekBar)
        }
    }

    /** An adjust tool opens the blend panel on its type. */
    override fun onAdjustItemClick(info: FilterInfo?) {
        // Requires a non-null info with a filterType. That type then drives the blend panel.
        filterType = info!!.filterType!!
        showBlendExtraView()
        binding.filtertypetextview.text = info.infoName
    }

    private fun showBlendExtraView() {
        // Without a picked item, the panel is titled with the enum name of filterType.
        binding.blendfilterextrafuncview.updateTitle(currentBaseInfo?.infoName ?: filterType.name)
        // The panel slides up from 200 dp below.
        ViewUtils.showFromBottom(binding.blendfilterextrafuncview, DimenUtils.dp2px(this, 200.0f))
    }

    private fun showCurrentTime() {
        // Milliseconds are cut to whole seconds: 125400 ms gives 125 s, shown as "02:05". Past 99
        // minutes the minutes take more digits.
        val seconds = binding.videoFilterGlView.getCurrentPosition() / 1000
        binding.currentVideoTimeView.text = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Exports on a worker thread with the stack's config, showing the export container and its
     * progress; the result goes to the gallery and to the video preview.
     */
    private fun exportVideo() {
        // Without a file path nothing happens: no pause and no progress view.
        val input = inputPath ?: return
        binding.videoFilterGlView.pause()
        binding.videoPlayButton.setImageResource(R.drawable.icon_video_play)
        binding.exportProgressbar.progress = 0
        ViewUtils.show(binding.videoexportContainer)
        val dir = File(AppGlobals.getWorkDir(this, true))
        dir.mkdirs()
        // A timestamp in the name keeps repeated exports from overwriting each other.
        val output = File(dir, "video_" + System.currentTimeMillis() + ".mp4")
        // The config is captured on the UI thread before the worker starts.
        val config = curPinkGroupFilter.filterConfigNew
        Thread {
            // Progress is called off the UI thread and posted back. A fraction of 0.37 shows as
            // 37.
            val done = CGEFFmpegNativeLibrary.generateVideoWithFilter(output.path, input, config) { progress ->
                runOnUiThread { binding.exportProgressbar.progress = (progress * 100).toInt() }
            }
            // The gallery copy runs on the worker, and only after a successful export.
            if (done) saveToGallery(output)
            runOnUiThread {
                ViewUtils.hide(binding.videoexportContainer)
                if (done) {
                    // The file is handed over through a static setter before the preview starts.
                    VideoPreviewActivity.setFile(output)
                    startActivity(Intent(this, VideoPreviewActivity::class.java))
                }
            }
        }.start()
    }

    /** Copies the video into the gallery (Movies/<app name>). */
    private fun saveToGallery(file: File) {
        try {
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // RELATIVE_PATH places the file in Movies under a folder named after the app.
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + getString(R.string.app_name))
            // A null from insert or openOutputStream throws here and is only logged below, so the
            // preview still opens.
            val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
            contentResolver.openOutputStream(uri)!!.use { target -> file.inputStream().use { it.copyTo(target) } }
        } catch (t: Throwable) {
            ErrorLogger.log(t)
        }
    }

    /**
     * The three accessors give the blend panel the same stack, player and type this screen edits.
     */
    override fun groupFilter(): GaldeVioGroupFillter = curPinkGroupFilter

    override fun glView(): GLSurfaceView = binding.videoFilterGlView

    override fun filterType(): FilterType = filterType

    override fun commit() {
        // Committing fades the panel out and leaves the stack's values as they are.
        ViewUtils.fadeOut(binding.blendfilterextrafuncview, 0, null)
    }

    override fun dismissLoading(message: String?) {
        // Dismissing the loading dialog starts the unlock-all purchase.
        startPurchase()
    }

    override fun onStateChanged(isLoading: Boolean) {}

    override fun onPause() {
        super.onPause()
        // Playback stops and the update loop is cancelled when the screen leaves the foreground.
        if (::binding.isInitialized) {
            binding.videoFilterGlView.pause()
            handler.removeCallbacks(timeUpdater)
            binding.videoPlayButton.setImageResource(R.drawable.icon_video_play)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) {
            binding.videoFilterGlView.release()
            // PurchaseStore keeps its lock state across screens, so it is reset when this editor
            // is destroyed.
            PurchaseStore.reset()
        }
    }
}

/*
 * Robolectric tests for the photo editor. It takes its photo from PreviewCache and, optionally, a
 * camera filter stack from PreviewState, shows them in imageFilterGlView, and offers per-category
 * filter lists, adjust panels, compare, crop and save. open() must run before anything touches
 * activity, binding or controller, because those are lateinit and set only there. It seeds the
 * cache first because the photo seeded there is the one the screen shows. Tests tap list items
 * through real item views, set adjust sliders directly, and read the resulting filterConfig
 * string. Static hand-over state is reset after each test.
 */
package com.pelbezo.kunicam.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elvaza.procamera.databinding.ActivityPolarrImageBinding
import com.elvaza.procamera.databinding.ViewBlendfilterExtrasettingBinding
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import com.zaltevan.activity.activity.ImageCropActivity
import com.zaltevan.activity.model.FilterListInfo
import newgpuimage.filtercontainer.GaldeVioGroupFillter
import newgpuimage.model.ColorBlendFilterInfo
import newgpuimage.model.GlitchFilterInfo
import newgpuimage.model.LightLeakFilterInfo
import newgpuimage.model.LookupFilterInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.FilterAdapter
import unnamed.FilterCatalog
import unnamed.FilterInfo
import unnamed.FilterType
import unnamed.ListSelection
import unnamed.LockState
import unnamed.PreviewCache
import unnamed.PreviewState
import unnamed.PurchaseStore

@RunWith(RobolectricTestRunner::class)
class ImageHandleActivityTest {
    /**
     * A 40 × 30 photo. Its size is checked again in the thumbnail and saved-file tests.
     */
    private val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
    private lateinit var controller: ActivityController<ImageHandleActivity>
    private lateinit var activity: ImageHandleActivity
    private lateinit var binding: ActivityPolarrImageBinding

    private fun open() {
        PreviewCache.bitmap = photo
        // Each call builds a new activity and rebinds, so pendingStorePackOpensItsTab can open the
        // screen twice with different hand-over state.
        controller = Robolectric.buildActivity(ImageHandleActivity::class.java).setup()
        activity = controller.get()
        // The binding is attached to the existing root instead of being inflated, so its fields
        // are the activity's own views.
        binding = ActivityPolarrImageBinding.bind(activity.requireViewById(R.id.constraintLayout))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clear() {
        PreviewCache.bitmap = null
        PreviewState.saveFilter = null
        ListSelection.curListInfo = null
        PurchaseStore.reset()
    }

    /**
     * Every list passed here must use FilterAdapter, or the cast throws.
     */
    private fun items(list: RecyclerView) = (list.adapter as FilterAdapter).getItems()

    /** The item's view as the list shows it. */
    private fun itemView(list: RecyclerView, info: FilterInfo): View {
        // indexOf compares with equals. A missing item gives -1, which leaves no view holder, and
        // the !! below throws.
        val position = items(list).indexOf(info)
        // The list is measured and laid out at a fixed 2000 × 200 so it has a size without a
        // window pass. The second pass is needed because scrollToPosition takes effect only on the
        // next layout, and only then is the target row bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 2000, 200)
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 2000, 200)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the item through the list, as the user does. */
    private fun tap(list: RecyclerView, info: FilterInfo) {
        itemView(list, info).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun press(view: View, action: Int) {
        // The event is placed at 5, 5 inside the view, with a down time of 0 and the current time
        // as event time.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5f, 5f, 0))
    }

    @Test
    fun photoOpensWithTheCamerasFilterStack() {
        // The camera's stack carries a lookup. After opening, the editor shows that exact config
        // and clears PreviewState.saveFilter, so a stack is used only once.
        val cameraStack = GaldeVioGroupFillter().apply { setLookupFilterBitmap("lookup/a.png") }
        PreviewState.saveFilter = cameraStack
        open()
        assertSame(photo, binding.imageFilterGlView.imageBitmap)
        assertEquals(cameraStack.filterConfigNew, binding.imageFilterGlView.filterConfig)
        assertNull(PreviewState.saveFilter)
        // The lists' thumbnails keep the photo's shape: 40 x 30 gives 150 x 112.
        val glitch = items(binding.glitchlistview).first { it is GlitchFilterInfo }
        val shown = (itemView(binding.glitchlistview, glitch).requireViewById<ImageView>(R.id.imageview).drawable as BitmapDrawable).bitmap
        assertEquals(150, shown.width)
        // 150 × 30 / 40 is 112.5, and the thumbnail height comes out as 112.
        assertEquals(112, shown.height)
    }

    @Test
    fun aFirstMaskPickShowsAtItsDefaultStrength() {
        open()
        // Picking the mask at index 1 with nothing set before must append the mask image at a
        // strength of 50.00.
        activity.onFilterSelected(FilterCatalog.getMaskFilters()[1], 1)
        assertTrue(binding.imageFilterGlView.filterConfig.endsWith("mask/mask_temp1.jpg 50.00"))
    }

    @Test
    fun categoryButtonShowsItsListAndASecondTapHidesIt() {
        open()
        // The category button toggles: the first tap shows the list and the second hides it.
        binding.filterbutton.performClick()
        assertEquals(View.VISIBLE, binding.lookupfilterlistview.visibility)
        binding.filterbutton.performClick()
        assertEquals(View.GONE, binding.lookupfilterlistview.visibility)
    }

    @Test
    fun lockedItemIsPreviewedButBlocksSaving() {
        open()
        binding.filterbutton.performClick()
        // The first item locked behind a video is chosen. Picking it still applies it to the
        // preview and shows its infoContent, but the banner appears and save is refused with a
        // toast.
        val locked = items(binding.lookupfilterlistview).first { it.curLockState == LockState.LOCK_WATCHADVIDEO } as LookupFilterInfo
        tap(binding.lookupfilterlistview, locked)
        assertTrue(binding.imageFilterGlView.filterConfig.contains(locked.assetFilterLooup!!))
        assertEquals(locked.infoContent, binding.showProgressTextView.text.toString())
        assertEquals(View.VISIBLE, binding.apppurchaseview.visibility)
        binding.savebutton.performClick()
        assertEquals(activity.getString(R.string.please_unlock_all), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun freeGlitchClearsGlitchLocksAndTappingAgainOpensItsSliders() {
        open()
        val glitches = items(binding.glitchlistview).filterIsInstance<GlitchFilterInfo>()
        // Tapping a free glitch after a locked one clears the glitch lock, so the banner hides.
        // Tapping the free one again opens both the glitch slider and the lookup slider.
        tap(binding.glitchlistview, glitches.first { it.curLockState == LockState.LOCK_WATCHADVIDEO && it.infoColor != R.color.bgcolor_tomato })
        tap(binding.glitchlistview, glitches.first { it.curLockState != LockState.LOCK_WATCHADVIDEO })
        assertEquals(View.GONE, binding.apppurchaseview.visibility)
        tap(binding.glitchlistview, glitches.first { it.curLockState != LockState.LOCK_WATCHADVIDEO })
        assertEquals(View.VISIBLE, binding.glitchSeekBar.visibility)
        assertEquals(View.VISIBLE, binding.lookupfilterSeekBar.visibility)
    }

    @Test
    fun touchingThePreviewMovesTheGlitchClock() {
        open()
        // A single down touch on the preview must set globalTime to 0.01.
        press(binding.imageFilterGlView, MotionEvent.ACTION_DOWN)
        assertEquals(0.01f, binding.imageFilterGlView.globalTime, 1e-6f)
    }

    @Test
    fun compareShowsTheOriginalWhilePressed() {
        open()
        binding.filterbutton.performClick()
        tap(binding.lookupfilterlistview, items(binding.lookupfilterlistview)[1])
        val config = binding.imageFilterGlView.filterConfig
        // While compare is pressed the preview gets an empty config, which shows the bare photo.
        // Releasing it restores the exact config from before.
        press(binding.compareButton, MotionEvent.ACTION_DOWN)
        assertEquals("", binding.imageFilterGlView.filterConfig)
        press(binding.compareButton, MotionEvent.ACTION_UP)
        assertEquals(config, binding.imageFilterGlView.filterConfig)
    }

    @Test
    fun adjustToolOpensItsPanelWhoseSliderAndCompleteWork() {
        open()
        val panel = openAdjustTool("HSL")
        assertEquals(View.VISIBLE, binding.blendfilterextrafuncview.visibility)
        assertEquals(View.VISIBLE, panel.hslAdjustView.visibility)
        assertEquals(View.GONE, panel.hsvAdjustView.visibility)
        // The value is set and the change callback is invoked directly. The config must then start
        // with an HSL adjust at 0.50, and Complete hides the panel once the looper has run.
        panel.hslAdjustView.binding.hueItemView.seekBar.setValue(0.5f)
        panel.hslAdjustView.onSeekChanged(panel.hslAdjustView.binding.hueItemView.seekBar, 0.5f, 0f)
        assertTrue(binding.imageFilterGlView.filterConfig.startsWith("@adjust hsl 0.50"))
        panel.completebutton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.blendfilterextrafuncview.visibility)
    }

    /** Opens the edit bar's adjust tool with the given name and returns the blend panel it shows. */
    private fun openAdjustTool(name: String): ViewBlendfilterExtrasettingBinding {
        // The edit bar opens the adjust type list.
        binding.editbarbutton.performClick()
        val list = binding.adjusttypelistview
        // A 4000-wide layout is used so every tool row is laid out and bound at once. The tool is
        // then found by its label text, and the panel is the first child of
        // blendfilterextrafuncview.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 200)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.requireViewById<android.widget.TextView>(org.wysaid.library.R.id.textview).text == name }.performClick()
        return ViewBlendfilterExtrasettingBinding.bind(binding.blendfilterextrafuncview.getChildAt(0))
    }

    @Test
    fun vignetteSlidersPutAVignetteIntoTheConfig() {
        open()
        val panel = openAdjustTool("Vignette")
        assertEquals(View.VISIBLE, panel.vignetteAdjustView.visibility)
        val range = panel.vignetteAdjustView.binding.rangeItemView.seekBar
        // A range of 0.5 must end the config with a vignette blend line whose last value is 0.50.
        range.setValue(0.5f)
        panel.vignetteAdjustView.onSeekChanged(range, 0.5f, 0f)
        assertTrue(binding.imageFilterGlView.filterConfig.endsWith("@vigblend mix 0 0 0 1 100.00 0.30 0.50"))
    }

    @Test
    fun colourBlendHueSliderTurnsTheBlendColour() {
        open()
        binding.palettebutton.performClick()
        val colour = items(binding.colorlistcontainer.recyclerView).filterIsInstance<ColorBlendFilterInfo>()
            .first { it.curLockState != LockState.LOCK_WATCHADVIDEO && !it.isNoneColor && it.Red() != it.Green() }
        tap(binding.colorlistcontainer.recyclerView, colour)
        tap(binding.colorlistcontainer.recyclerView, colour)
        val panel = ViewBlendfilterExtrasettingBinding.bind(binding.blendfilterextrafuncview.getChildAt(0))
        assertEquals(View.VISIBLE, panel.hueSeekBarcontainer.visibility)
        val config = binding.imageFilterGlView.filterConfig
        // Moving the hue away changes the config, and moving it back to 0 must give the exact
        // previous string.
        panel.hueSeekBar.setProgress(50f)
        assertNotEquals(config, binding.imageFilterGlView.filterConfig)
        panel.hueSeekBar.setProgress(0f)
        assertEquals(config, binding.imageFilterGlView.filterConfig)
    }

    @Test
    fun blendPanelFlipsTheLightLeakOnItsOwnAxis() {
        open()
        binding.lightleakbutton.performClick()
        // The light leak chosen is free and has an asset. Tapping it twice opens the blend panel,
        // and a horizontal flip must end the config with -1.00 1.00.
        val leak = items(binding.lightleaklistcontainer.recyclerView).first { it.curLockState != LockState.LOCK_WATCHADVIDEO && !(it as LightLeakFilterInfo).assetFilterLooup.isNullOrEmpty() }
        tap(binding.lightleaklistcontainer.recyclerView, leak)
        tap(binding.lightleaklistcontainer.recyclerView, leak)
        val panel = ViewBlendfilterExtrasettingBinding.bind(binding.blendfilterextrafuncview.getChildAt(0))
        assertEquals(View.VISIBLE, panel.normalfilterHandleContainer.visibility)
        panel.fliphorzionbutton.performClick()
        assertTrue(binding.imageFilterGlView.filterConfig.endsWith(" 0 0 -1.00 1.00"))
    }

    @Test
    fun lightLeakTypeLabelCyclesTheBlendType() {
        open()
        val label = binding.lightleaklistcontainer.typeTextView
        val before = label.text.toString()
        // Clicking the light-leak type label moves to another blend type, so the label text
        // changes.
        label.performClick()
        assertNotEquals(before, label.text.toString())
    }

    @Test
    fun cropResultReplacesThePhoto() {
        open()
        binding.cropbutton.performClick()
        assertEquals(ImageCropActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val cropped = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        // The crop screen's result is modelled by replacing PreviewCache between pause and resume.
        // The resumed editor must then show the new bitmap.
        controller.pause()
        PreviewCache.bitmap = cropped
        controller.resume()
        assertSame(cropped, binding.imageFilterGlView.imageBitmap)
    }

    @Test
    fun saveWritesThePhotoAndOpensTheShareScreen() {
        open()
        binding.savebutton.performClick()
        var started: android.content.Intent? = null
        // Save finishes asynchronously, so the test polls up to 1000 times, idling the looper and
        // sleeping 10 ms, until the share screen is started.
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
            if (started != null) break
            Thread.sleep(10)
        }
        assertEquals(PhotoShareActivity::class.java.name, started!!.component!!.className)
        val uri = android.net.Uri.parse(started.getStringExtra("PhotoShareActivity_ToShareImageUri"))
        val saved = activity.contentResolver.openInputStream(uri)!!.use { android.graphics.BitmapFactory.decodeStream(it) }
        // The decoded file keeps the photo's width of 40, so the full-size photo is saved rather
        // than the thumbnail.
        assertEquals(40, saved.width)
    }

    @Test
    fun pendingStorePackOpensItsTab() {
        // A pending pack whose resId names the light-leak pack opens that tab. With the pack
        // cleared, the second open falls back to the glitch tab.
        ListSelection.curListInfo = FilterListInfo().apply { resId = "lightleak_pack" }
        open()
        assertEquals(View.VISIBLE, binding.lightleaklistcontainer.visibility)
        ListSelection.curListInfo = null
        open()
        assertEquals(View.VISIBLE, binding.glitchlistview.visibility)
    }

    @Test
    fun backFinishesAndLeavingClearsTheHandOvers() {
        open()
        binding.filterbutton.performClick()
        // A locked lookup is picked first, so destroy must clear both the photo cache and the
        // locked-item list.
        tap(binding.lookupfilterlistview, items(binding.lookupfilterlistview).first { it.curLockState == LockState.LOCK_WATCHADVIDEO })
        binding.backcapturebutton2.performClick()
        assertTrue(activity.isFinishing)
        controller.destroy()
        assertNull(PreviewCache.bitmap)
        assertTrue(PurchaseStore.lockedItems().isEmpty())
    }
}

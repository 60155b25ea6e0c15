/*
 * Robolectric tests that build the camera screen once per test, with camera and media permissions
 * granted, and then drive it the way a user would. They use clicks, list taps, slider touches and
 * key events, and check the CameraView's filter config, its controls and the hand-overs to other
 * screens. PreviewCache, PreviewState and PurchaseStore are static holders that carry state
 * between screens, so every test resets them afterwards. Most tests first run the main looper for
 * a simulated second so the camera has opened before they act. Time moves forward by idling the
 * main looper, not by real waiting, except in the save check.
 */
package com.pelbezo.kunicam.activity

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Mode
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import com.zaltevan.activity.activity.SinglePhotoSelectorActivity
import galdevio.camera.com.commonlib.TwoLineSeekBar
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.FilterType
import unnamed.PreviewCache
import unnamed.PreviewState
import unnamed.PurchaseStore

@RunWith(RobolectricTestRunner::class)
class ImageCameraNewActivityTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order. The grants must
     * therefore stay above the activity property, or the activity would be set up before the
     * permissions exist.
     */
    init {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
    }

    /**
     * setup() takes the activity through create, start and resume to visible. JUnit makes a new
     * test instance for each test method, so every test gets a fresh, resumed screen.
     */
    private val activity = Robolectric.buildActivity(ImageCameraNewActivity::class.java).setup().get()
    private val camera: CameraView = activity.requireViewById(R.id.cameraView)

    /**
     * requireViewById throws when the id is absent, so a missing view fails the test at the lookup
     * instead of later on a null.
     */
    private fun <T : View> view(id: Int): T = activity.requireViewById(id)
    private fun click(id: Int) = view<View>(id).performClick()
    /**
     * idleFor advances the main looper's clock by ms and runs every task that falls due in that
     * window. With the default 0 it runs only the tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE
    /**
     * createdFromResId is the drawable resource the ImageView was last given, so icon checks
     * compare R.drawable ids instead of bitmaps.
     */
    private fun icon(id: Int) = shadowOf(view<ImageView>(id).drawable).createdFromResId

    /** Taps the list's item at [position], as a finger would. */
    private fun tapItem(list: RecyclerView, position: Int) {
        // Scrolling and then idling lets the list lay out and bind the row. Without that,
        // findViewHolderForAdapterPosition returns null for an unbound row and the !! throws.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Drags the slider to [fraction] of its width. */
    private fun drag(seek: TwoLineSeekBar, fraction: Float) {
        // Pending layout runs first, so the bar's width is real when it is read.
        idle()
        // The touch point is the left padding plus the fraction of the track between the paddings.
        // For example, width 200, paddings 10 and 10 and fraction 0.25 give 10 + 0.25 × 180 = 55.
        val x = seek.paddingLeft + fraction * (seek.width - seek.paddingLeft - seek.paddingRight)
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same x and time act as a single tap at that spot on the track.
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0))
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1f, 0))
    }

    /**
     * These holders outlive the activity. Without the reset, a captured bitmap, a saved filter or
     * lock state from one test would carry into the next.
     */
    @After
    fun clear() {
        PreviewCache.bitmap = null
        PreviewState.saveFilter = null
        PurchaseStore.reset()
    }

    @Test
    fun opensTheCameraWithTheFilterConfigOnTheGlitchTab() {
        idle(1000)
        assertTrue(camera.isOpened)
        // The camera must render exactly the config string that the activity's filter group
        // builds.
        assertEquals(activity.filterGroup.filterConfigNew, camera.filterConfig)
        assertTrue(visible(R.id.exposureButton))
        assertFalse(visible(R.id.cameraMaskView))
        assertTrue(view<View>(R.id.glitchImageView).isSelected)
        assertTrue(visible(R.id.glitchlistview))
        assertFalse(visible(R.id.lookupfilterlistview))
    }

    @Test
    fun eachTabShowsOnlyItsList() {
        val tabs = mapOf(
            R.id.filterbutton to R.id.lookupfilterlistview,
            R.id.glitchbutton to R.id.glitchlistview,
            R.id.palettebutton to R.id.colorlistcontainer,
            R.id.vignettebutton to R.id.vignetteContainer,
            R.id.grainbutton to R.id.grainlistview,
            R.id.lightleakbutton to R.id.lightleaklistcontainer
        )
        // Each tab is clicked in turn. other == tab is true only for the clicked tab's own list,
        // so that list must be shown and the other five hidden.
        for (tab in tabs.keys) {
            click(tab)
            for ((other, list) in tabs) assertEquals(other == tab, visible(list))
        }
    }

    @Test
    fun tappingALookupAppliesItShowsItsNameAndTogglesTheSlider() {
        idle(1000)
        click(R.id.filterbutton)
        val list: RecyclerView = view(R.id.lookupfilterlistview)
        val before = camera.filterConfig
        // Position 2 is the lookup whose config carries fuji_1 and whose label reads "Fuji 1". It
        // is free, so the unlock banner stays hidden.
        tapItem(list, 2)
        assertNotEquals(before, camera.filterConfig)
        assertTrue(camera.filterConfig.contains("fuji_1"))
        assertEquals("Fuji 1", view<TextView>(R.id.showProgressTextView).text.toString())
        assertTrue(visible(R.id.showProgressTextView))
        assertFalse(visible(R.id.apppurchaseview))
        // 1600 ms runs past the moment the name label is hidden again.
        idle(1600)
        assertFalse(visible(R.id.showProgressTextView))

        // A second tap on the lookup already applied opens its intensity slider instead of
        // reapplying it. The slider mirrors the lookup config's max and current values.
        tapItem(list, 2)
        val seek: TwoLineSeekBar = view(R.id.lookupfilterSeekBar)
        val config = activity.filterGroup.getAdjustConfig(FilterType.FILTER_LOOKUP)
        assertTrue(visible(R.id.lookupfilterSeekBar))
        assertEquals(config.maxValue, seek.maxValue, 0f)
        assertEquals(config.curValue, seek.value, 0f)
    }

    @Test
    fun tappingTheOriginalLookupShowsItsName() {
        idle(1000)
        click(R.id.filterbutton)
        tapItem(view(R.id.lookupfilterlistview), 0)
        assertEquals("ORI", view<TextView>(R.id.showProgressTextView).text.toString())
    }

    @Test
    fun aLookupSetsItsOwnIntensityAndLeavesTheLightLeaks() {
        click(R.id.lightleakbutton)
        tapItem(view<TypeBtnRecylerView>(R.id.lightleaklistcontainer).recyclerView, 1)
        // The lookup intensity is forced to 0.3 before a lookup is picked. The check for 1 below
        // therefore shows that picking resets it, while the light leak chosen first keeps its 0.7.
        activity.filterGroup.getAdjustConfig(FilterType.FILTER_LOOKUP).curValue = 0.3f
        click(R.id.filterbutton)
        tapItem(view(R.id.lookupfilterlistview), 2)
        assertEquals(0.7f, activity.filterGroup.getAdjustConfig(FilterType.LightLeak).curValue, 0f)
        assertEquals(1f, activity.filterGroup.getAdjustConfig(FilterType.FILTER_LOOKUP).curValue, 0f)
    }

    @Test
    fun aLockedItemShowsTheUnlockBannerAndAFreeOneHidesIt() {
        click(R.id.filterbutton)
        val list: RecyclerView = view(R.id.lookupfilterlistview)
        // Position 6 in the lookup list is a locked item and position 2 is a free one.
        tapItem(list, 6)
        assertTrue(visible(R.id.apppurchaseview))
        tapItem(list, 2)
        assertFalse(visible(R.id.apppurchaseview))
    }

    @Test
    fun aFreeItemClearsOnlyTheLockOfTheItemItReplaces() {
        val glitches: RecyclerView = view(R.id.glitchlistview)
        // Positions are found by infoName, so the test does not depend on where the two glitches
        // sit in the list.
        val names = (glitches.adapter as unnamed.FilterAdapter).getItems().map { it.infoName }
        tapItem(glitches, names.indexOf("Tape"))
        assertTrue(visible(R.id.apppurchaseview))
        tapItem(glitches, names.indexOf("3D 1"))
        assertFalse(visible(R.id.apppurchaseview))
        click(R.id.lightleakbutton)
        tapItem(view<TypeBtnRecylerView>(R.id.lightleaklistcontainer).recyclerView, 30)
        click(R.id.filterbutton)
        tapItem(view(R.id.lookupfilterlistview), 2)
        assertTrue(visible(R.id.apppurchaseview))
    }

    @Test
    fun theSliderSetsTheCurrentTypesIntensityAndTheTypeLabelCycles() {
        idle(1000)
        click(R.id.palettebutton)
        val palette: TypeBtnRecylerView = view(R.id.colorlistcontainer)
        // Tapping the same palette item twice opens the shared lookupfilterSeekBar for ColorBlend.
        // A drag to a quarter of the track must then give about 0.25, with 0.02 of slack for touch
        // rounding.
        tapItem(palette.recyclerView, 1)
        tapItem(palette.recyclerView, 1)
        drag(view(R.id.lookupfilterSeekBar), 0.25f)
        assertEquals(0.25f, activity.filterGroup.getAdjustConfig(FilterType.ColorBlend).curValue, 0.02f)
        assertEquals(activity.filterGroup.filterConfigNew, camera.filterConfig)

        val label = palette.typeTextView.text.toString()
        // Clicking the type label moves to the next blend type. The label shows the group's
        // colorTypeName in upper case, and the camera config is rebuilt after the change.
        palette.typeTextView.performClick()
        assertEquals(activity.filterGroup.colorTypeName.uppercase(), palette.typeTextView.text.toString())
        assertNotEquals(label, palette.typeTextView.text.toString())
        assertEquals(activity.filterGroup.filterConfigNew, camera.filterConfig)
    }

    @Test
    fun exposureButtonShowsTheSliderThatSetsTheCorrection() {
        idle(1000)
        click(R.id.exposureButton)
        assertTrue(visible(R.id.exposureSeekBar))
        // The test expects the three-quarter point of the exposure bar to reach a correction of 1,
        // within 0.05.
        drag(view(R.id.exposureSeekBar), 0.75f)
        assertEquals(1f, camera.exposureCorrection, 0.05f)
    }

    @Test
    fun shutterHandsThePhotoAndFilterToTheEditorAndAutoSaves() {
        idle(1000)
        val frame = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        // The camera is handed a known 300 × 400 frame, so the width of the cached capture can be
        // checked.
        camera.setFrame(frame)
        click(R.id.capturebutton)
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ImageHandleActivity::class.java.name, started.component!!.className)
        assertEquals(300, PreviewCache.bitmap!!.width)
        assertNotNull(PreviewState.saveFilter)
        assertEquals(activity.filterGroup.filterConfigNew, PreviewState.saveFilter!!.filterConfigNew)
        // Real time is polled for up to ten seconds, sleeping 20 ms and idling the looper between
        // checks, until a toast appears. If none arrives, the assertion below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertEquals(activity.getString(R.string.photo_save_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun volumeKeyWithTheTimerCountsDownBeforeTakingThePicture() {
        idle(1000)
        // The first timer click selects the 3-second timer, as the control cycle test shows, and
        // volume-up then acts as the shutter.
        click(R.id.cameradelaytimeButton)
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        // After one simulated second the countdown shows "3" and nothing has been captured yet.
        // 2100 ms more, about 3.1 s in all, passes the timer, and the capture lands in
        // PreviewCache.
        idle(1000)
        assertTrue(visible(R.id.delayTimeContainer))
        assertEquals("3", view<TextView>(R.id.delayTimeContainer).text.toString())
        assertEquals(null, PreviewCache.bitmap)
        idle(2100)
        assertNotNull(PreviewCache.bitmap)
    }

    @Test
    fun cameraControlsCycleAndReachTheCamera() {
        idle(1000)
        // The timer cycles through 3, 10 and 0 seconds, flash through OFF, ON and AUTO, and the
        // grid toggles between 3×3 and off. The preview ratio toggles between 1 and 0.75.
        val timers = listOf(R.drawable.timer_3, R.drawable.timer_10, R.drawable.timer_0)
        for (timer in timers) {
            click(R.id.cameradelaytimeButton)
            assertEquals(timer, icon(R.id.cameradelaytimeButton))
        }
        for (flash in listOf(Flash.OFF, Flash.ON, Flash.AUTO)) {
            click(R.id.cameraflashButton)
            assertEquals(flash, camera.flash)
        }
        click(R.id.cameraWanggeButton)
        assertEquals(Grid.DRAW_3X3, camera.grid)
        click(R.id.cameraWanggeButton)
        assertEquals(Grid.OFF, camera.grid)
        click(R.id.cameraPreviewButton)
        assertEquals(1f, camera.captureRatio, 0f)
        assertEquals(R.drawable.icon_oneone, icon(R.id.cameraPreviewButton))
        click(R.id.cameraPreviewButton)
        assertEquals(0.75f, camera.captureRatio, 0f)
        click(R.id.cameraswitchButton)
        assertEquals(Facing.FRONT, camera.facing)
        // Switching to the front camera shows a mask over the preview, and it is gone within a
        // second.
        assertTrue(visible(R.id.cameraMaskView))
        idle(1000)
        assertFalse(visible(R.id.cameraMaskView))
    }

    @Test
    fun settingsAndGalleryOpenTheirScreens() {
        click(R.id.camerasettingButton)
        assertEquals(AppConfigsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(R.id.gallerybutton)
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(SinglePhotoSelectorActivity::class.java.name, picker.component!!.className)
        // The picker is told where to send the chosen photo through a serializable target_activity
        // extra. The current filter is stored in PreviewState before launch, just as the shutter
        // does.
        assertEquals(ImageHandleActivity::class.java, picker.getSerializableExtra("target_activity"))
        assertEquals(activity.filterGroup.filterConfigNew, PreviewState.saveFilter!!.filterConfigNew)
    }

    @Test
    fun recordingAVideoOpensItsPreview() {
        idle(1000)
        click(R.id.videochangebutton)
        assertEquals(Mode.VIDEO, camera.mode)
        click(R.id.videobutton)
        idle()
        assertTrue(camera.isTakingVideo)
        assertEquals(R.drawable.icon_video_recording, icon(R.id.videobutton))
        click(R.id.photochangebutton)
        // While recording, the photo-mode button leaves the camera in video mode. The second
        // videobutton click stops recording, restores the normal icon and opens the preview
        // screen.
        assertEquals(Mode.VIDEO, camera.mode)
        click(R.id.videobutton)
        idle()
        assertEquals(R.drawable.icon_video_normal, icon(R.id.videobutton))
        assertEquals(VideoPreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        VideoPreviewActivity.setVideoResult(null)
    }

    @Test
    fun closingWhileRecordingAsksFirst() {
        idle(1000)
        click(R.id.videochangebutton)
        idle(1000)
        click(R.id.videobutton)
        // Close is pressed while recording. The activity must not finish until the confirmation
        // dialog's positive button is clicked.
        click(R.id.closebutton)
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure to exit?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}

/*
 * Robolectric tests for the camera screen, with camera and media permissions granted before the
 * activity is built so that no permission request interrupts its setup. Small helpers wrap view
 * lookup, clicks and timed looper idling. The tests drive the screen through clicks and touch
 * events, then read state back from the camera view, the filter group, the static hand-over
 * objects and the recorded started intents. The @After step clears those static objects, because
 * they outlive each test.
 */
package com.pelbezo.kunicam.activity

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import com.zaltevan.activity.activity.SinglePhotoSelectorActivity
import galdevio.camera.com.commonlib.TwoLineSeekBar
import galdevio.camera.com.commonlib.gridview.GridLines
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.wysaid.view.CameraRecordGLSurfaceView
import unnamed.DimenUtils
import unnamed.FilterType
import unnamed.PreviewCache
import unnamed.PreviewState
import unnamed.PurchaseStore

@RunWith(RobolectricTestRunner::class)
class ImageCameraActivityTest {
    /**
     * init blocks and property initializers run in source order, so the grant happens before the
     * activity field below is built.
     */
    init {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
    }

    private val activity = Robolectric.buildActivity(ImageCameraActivity::class.java).setup().get()
    private val camera: CameraRecordGLSurfaceView = activity.requireViewById(R.id.cameraView)

    private fun <T : View> view(id: Int): T = activity.requireViewById(id)
    private fun click(id: Int) = view<View>(id).performClick()
    /**
     * Advances the main looper's clock by ms and runs everything due by then; with ms = 0 only
     * work that is already due runs.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE
    private fun icon(id: Int) = shadowOf(view<ImageView>(id).drawable).createdFromResId
    /**
     * Returns the next recorded started intent and removes it, so each call consumes one.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    /**
     * Scrolls and idles first so the holder at position is laid out;
     * findViewHolderForAdapterPosition returns null otherwise, and the !! turns that into a test
     * failure.
     */
    private fun tapItem(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @After
    fun clear() {
        // Clears the photo, filter copy, locked items and video path so that none of them leaks
        // into the next test.
        PreviewCache.bitmap = null
        PreviewState.saveFilter = null
        PurchaseStore.reset()
        VideoPlayerDemoActivity.videoPath = null
    }

    @Test
    fun opensTheCameraSizedToThePreviewOnTheGlitchTab() {
        // Lets posted start-up work, such as opening the camera and sizing its view, finish before
        // the checks.
        idle()
        assertTrue(camera.isPreviewing)
        assertEquals(view<View>(R.id.cameraContainer).width, camera.width)
        // The height is the width divided by 0.75: a 300 px wide preview must be 400 px tall, a
        // 3:4 frame.
        assertEquals((camera.width / 0.75f).toInt(), camera.height)
        assertTrue(view<View>(R.id.glitchIconView).isSelected)
        assertTrue(visible(R.id.glitchRecyclerView))
        assertFalse(visible(R.id.lookupRecyclerView))
    }

    @Test
    fun paletteItemsTheSliderAndTheTypeLabelReachThePreview() {
        click(R.id.palettebutton)
        assertTrue(visible(R.id.paletteListView))
        assertFalse(visible(R.id.glitchRecyclerView))
        val palette: TypeBtnRecylerView = view(R.id.paletteListView)
        // The first tap on item 1 selects it and shows its name label; tapping the selected item
        // again brings up the intensity slider.
        tapItem(palette.recyclerView, 1)
        assertTrue(visible(R.id.filterNameView))
        tapItem(palette.recyclerView, 1)
        val seek: TwoLineSeekBar = view(R.id.lookupfilterSeekBar)
        assertTrue(visible(R.id.lookupfilterSeekBar))
        idle()
        // x lies a quarter of the way across the track between the paddings, so the slider should
        // read about 0.25; for width 400 with 20 px paddings, x = 20 + 0.25 × 360 = 110.
        val x = seek.paddingLeft + 0.25f * (seek.width - seek.paddingLeft - seek.paddingRight)
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point make a tap at x; y = 1 stays inside the view's top
        // edge.
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0))
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1f, 0))
        val group = activity.getFilterGroup()
        assertEquals(0.25f, group.getAdjustConfig(FilterType.ColorBlend).curValue, 0.02f)
        // The camera itself must have received the group's current config string, not only the
        // group.
        assertEquals(group.filterConfigNew, camera.filterConfig)

        val label = palette.typeTextView.text.toString()
        // Tapping the label changes the colour type, and the label then shows the new type's name
        // in upper case.
        palette.typeTextView.performClick()
        assertEquals(group.colorTypeName.uppercase(), palette.typeTextView.text.toString())
        assertNotEquals(label, palette.typeTextView.text.toString())
        assertEquals(group.filterConfigNew, camera.filterConfig)
    }

    @Test
    fun aLookupSetsItsOwnIntensityAndLeavesTheLightLeaks() {
        click(R.id.lightleakbutton)
        tapItem(view<TypeBtnRecylerView>(R.id.lightleakListView).recyclerView, 1)
        // The lookup intensity is set to 0.3 before a lookup is picked, to check that picking one
        // resets it.
        activity.getFilterGroup().getAdjustConfig(FilterType.FILTER_LOOKUP).curValue = 0.3f
        click(R.id.filterbutton)
        tapItem(view(R.id.lookupRecyclerView), 2)
        // The light-leak intensity must still read 0.7, so picking the lookup left it alone, while
        // the lookup's own intensity goes back to 1 from 0.3.
        assertEquals(0.7f, activity.getFilterGroup().getAdjustConfig(FilterType.LightLeak).curValue, 0f)
        assertEquals(1f, activity.getFilterGroup().getAdjustConfig(FilterType.FILTER_LOOKUP).curValue, 0f)
        // Picking item 2 must put the fuji_1 lookup into the config string.
        assertTrue(activity.getFilterGroup().filterConfigNew.contains("fuji_1"))
    }

    @Test
    fun tapOnThePreviewFocusesThereWhileTheRingShows() {
        idle()
        val now = SystemClock.uptimeMillis()
        // Touches at half the width and a quarter of the height; the focus point is kept in 0 to 1
        // coordinates, hence the expected 0.5 and 0.25.
        camera.dispatchTouchEvent(
            MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, camera.width / 2f, camera.height / 4f, 0)
        )
        assertTrue(visible(R.id.focusAnimationView))
        // After the queued work runs, the ring is hidden again while the focus point stays.
        idle()
        assertFalse(visible(R.id.focusAnimationView))
        assertEquals(0.5f, camera.focusPoint!!.x, 0.01f)
        assertEquals(0.25f, camera.focusPoint!!.y, 0.01f)
    }

    @Test
    fun shutterAfterTheTimerHandsThePhotoAndFilterToTheEditorAndAutoSaves() {
        idle()
        // Gives the camera a 300 × 400 frame to capture; its width is checked later on the photo
        // handed to the editor.
        camera.setFrame(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888))
        // One press moves the timer from off to 3 seconds.
        click(R.id.timerButton)
        assertEquals(R.drawable.timer_3, icon(R.id.timerButton))
        // A second press restarts the countdown: one photo, one editor.
        click(R.id.captureButton)
        click(R.id.captureButton)
        // One second in, the countdown label reads 3 and no photo has been handed over yet.
        idle(1000)
        assertEquals("3", view<TextView>(R.id.countdownView).text.toString())
        assertEquals(null, PreviewCache.bitmap)
        // By 3.1 s in total the countdown is over: exactly one editor start, which the following
        // null confirms, with the 300-wide frame and a copy of the camera's filter config.
        idle(2100)
        assertEquals(ImageHandleActivity::class.java.name, started().component!!.className)
        assertEquals(null, started())
        assertEquals(300, PreviewCache.bitmap!!.width)
        assertEquals(activity.getFilterGroup().filterConfigNew, PreviewState.saveFilter!!.filterConfigNew)
        // The save is waited for in real time: the loop sleeps and idles the looper for up to 10 s
        // until the success toast appears.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertEquals(activity.getString(R.string.photo_save_success), ShadowToast.getTextOfLatestToast())
        // Each further press steps the timer from 3 to 10 seconds, then back to off.
        click(R.id.timerButton)
        assertEquals(R.drawable.timer_10, icon(R.id.timerButton))
        click(R.id.timerButton)
        assertEquals(R.drawable.timer_0, icon(R.id.timerButton))
    }

    @Test
    fun recordingOpensThePlayerOnTheFile() {
        idle()
        // Switching to video mode shows the record button; its first press starts recording and
        // changes the icon.
        click(R.id.videoModeButton)
        assertTrue(visible(R.id.videoRecordButton))
        click(R.id.videoRecordButton)
        assertTrue(camera.isRecording())
        assertEquals(R.drawable.icon_video_recording, icon(R.id.videoRecordButton))
        click(R.id.videoRecordButton)
        // Stopping and idling ends the recording, restores the icon and opens the player, with the
        // file's path held in a static field.
        idle()
        assertEquals(R.drawable.icon_video_normal, icon(R.id.videoRecordButton))
        assertEquals(VideoPlayerDemoActivity::class.java.name, started().component!!.className)
        val path = VideoPlayerDemoActivity.videoPath!!
        // The recorded file must exist and hold data.
        assertTrue(File(path).length() > 0)
        // A separate player activity is built to check that it loads that path into its VideoView,
        // the first child of the content frame.
        val player = Robolectric.buildActivity(VideoPlayerDemoActivity::class.java).setup().get()
        val video = player.window.decorView.findViewById<View>(android.R.id.content).let {
            (it as android.view.ViewGroup).getChildAt(0) as VideoView
        }
        assertEquals(path, shadowOf(video).videoPath)
    }

    @Test
    fun topButtonsGalleryAndBackWhileRecording() {
        idle()
        click(R.id.ratioButton)
        assertTrue(camera.isSquarePicture)
        assertEquals(R.drawable.icon_oneone, icon(R.id.ratioButton))
        // In square mode the grid's drawing area starts 45 dp from the top; both sides are
        // compared in pixels after conversion.
        assertEquals(DimenUtils.dp2px(activity, 45f).toFloat(), view<GridLines>(R.id.gridLines).drawBounds.top, 0f)
        // One press switches the flash mode to "on" and changes its icon to match.
        click(R.id.flashButton)
        assertEquals("on", camera.flashLightMode)
        assertEquals(R.drawable.flash_on, icon(R.id.flashButton))
        click(R.id.gridButton)
        assertTrue(visible(R.id.gridLines))
        click(R.id.switchCameraButton)
        // After the switch the back camera is no longer in use, so isCameraBackForward reads
        // false.
        assertFalse(camera.isCameraBackForward)
        click(R.id.settingsButton)
        assertEquals(AppConfigsActivity::class.java.name, started().component!!.className)
        // The gallery opens the single-photo picker with the editor class as its target, after the
        // current filter copy has been handed over.
        click(R.id.galleryButton)
        val picker = started()
        assertEquals(SinglePhotoSelectorActivity::class.java.name, picker.component!!.className)
        assertEquals(ImageHandleActivity::class.java, picker.getSerializableExtra("target_activity"))
        assertEquals(activity.getFilterGroup().filterConfigNew, PreviewState.saveFilter!!.filterConfigNew)

        click(R.id.videoModeButton)
        click(R.id.videoRecordButton)
        // Back while recording asks for confirmation instead of finishing, and only the positive
        // button finishes the activity.
        click(R.id.backButton)
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure to exit?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}

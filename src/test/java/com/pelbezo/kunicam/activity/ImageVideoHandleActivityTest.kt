/*
 * Drives the video editor, ImageVideoHandleActivity, under Robolectric. Before each test a
 * 200,000-byte file is written to the app's files folder, registered with the shadow metadata
 * retriever as 5000 ms long, and set as the selected media URI that the activity plays. Tests tap
 * the glitch and adjust lists, play and pause, and save, checking the player's URI, duration and
 * filter config, the purchase banner and the exported bytes. After each test the static URI, the
 * preview file, the purchase state, the filter cache and FileProvider's root cache are reset, so
 * nothing carries into the next test.
 */
package com.pelbezo.kunicam.activity

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustNormalFilterContainerView
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import java.io.File
import java.time.Duration
import newgpuimage.model.GlitchFilterInfo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.wysaid.view.VideoPlayerGLSurfaceView
import unnamed.AppGlobals
import unnamed.FilterCatalog
import unnamed.LockState
import unnamed.PurchaseStore

@RunWith(RobolectricTestRunner::class)
class ImageVideoHandleActivityTest {
    /**
     * Byte i holds i truncated to a byte, so the content repeats every 256 bytes and any copy can
     * be compared byte for byte.
     */
    private val video = ByteArray(200_000) { it.toByte() }
    private lateinit var uri: Uri

    @Before
    fun pickVideo() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "clip.mp4").apply { writeBytes(video) }
        uri = Uri.fromFile(file)
        // Robolectric's retriever reports only what is registered for this exact data source; the
        // 5000 ms that opensOnThePickedVideo expects comes from here.
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000"
        )
        // The activity takes its video from here, so the URI is set before any test builds it.
        AppGlobals.selectedMediaUri = uri
    }

    @After
    fun reset() {
        AppGlobals.selectedMediaUri = null
        VideoPreviewActivity.setFile(null)
        PurchaseStore.reset()
        FilterCatalog.FilterCache.getInstance().release()
        // FileProvider keeps each authority's roots for the whole run; every test has its own folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun open() = Robolectric.buildActivity(ImageVideoHandleActivity::class.java).setup().get()

    /**
     * Fails with a null-pointer error when the id is not in the layout.
     */
    private fun <T : View> ImageVideoHandleActivity.view(id: Int): T = findViewById<T>(id)!!

    private fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Taps the glitch list's item at [position] (the glitch list shows when the screen opens). */
    private fun ImageVideoHandleActivity.tapGlitch(position: Int) {
        val list = view<RecyclerView>(R.id.glitchlistview)
        // Scrolling, then measuring and laying out the list in a 1000 by 200 box, binds a holder
        // for position so the lookup below can find it.
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Returns the index of the first glitch whose lock state matches locked, or -1 when none does;
     * tapping -1 then fails on a null holder.
     */
    private fun glitchPosition(locked: Boolean) = FilterCatalog.getAllGlitchFilters().indexOfFirst {
        it is GlitchFilterInfo && (it.curLockState == LockState.LOCK_WATCHADVIDEO) == locked
    }

    @Test
    fun opensOnThePickedVideo() {
        val player = open().view<VideoPlayerGLSurfaceView>(R.id.videoFilterGlView)
        assertEquals(uri, player.videoUri)
        assertEquals(5000L, player.duration)
    }

    @Test
    fun playPausesAndShowsTheTime() {
        val activity = open()
        val play = activity.view<View>(R.id.videoPlayButton)
        val time = activity.view<android.widget.TextView>(R.id.currentVideoTimeView)
        play.performClick()
        // 3100 ms of looper time puts playback past its third second, so the label reads 00:03.
        idle(Duration.ofMillis(3100))
        assertEquals("00:03", time.text.toString())
        play.performClick()
        // After the pause, a further second of looper time must leave both the player stopped and
        // the label unchanged.
        idle(Duration.ofSeconds(1))
        assertFalse(activity.view<VideoPlayerGLSurfaceView>(R.id.videoFilterGlView).isPlaying())
        assertEquals("00:03", time.text.toString())
    }

    @Test
    fun aLockedGlitchChangesTheConfigShowsTheBannerAndBlocksSaving() {
        val activity = open()
        val player = activity.view<VideoPlayerGLSurfaceView>(R.id.videoFilterGlView)
        val before = player.filterConfig
        activity.tapGlitch(glitchPosition(locked = true))
        // The config changes even for a locked glitch, so the preview shows the effect while
        // saving stays blocked.
        assertNotEquals(before, player.filterConfig)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.apppurchaseview).visibility)
        activity.view<View>(R.id.savebutton).performClick()
        // With a lock in force, saving shows no export progress and starts no screen.
        assertEquals(View.GONE, activity.view<View>(R.id.videoexportContainer).visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun contrastFromTheAdjustListChangesTheConfig() {
        val activity = open()
        val player = activity.view<VideoPlayerGLSurfaceView>(R.id.videoFilterGlView)
        activity.view<View>(R.id.editbarbutton).performClick()
        idle()
        val tools = activity.view<RecyclerView>(R.id.adjusttypelistview)
        tools.measure(0, 0)
        tools.layout(0, 0, 1000, 200)
        // Tapping the first adjust tool is what shows the extra function view holding the slider.
        tools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(View.VISIBLE, activity.view<View>(R.id.blendfilterextrafuncview).visibility)
        val before = player.filterConfig
        val slider = activity.view<AdjustNormalFilterContainerView>(R.id.normalAdjustView).binding.filterSeekBar
        // The seek bar resolves touches by position, so it is given a 1000 px width first; a drag
        // from x 100 to x 900 then moves the value most of the way.
        slider.layout(0, 0, 1000, 40)
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 20f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 900f, 20f, 0))
        assertNotEquals(before, player.filterConfig)
    }

    @Test
    fun aFreeGlitchClearsTheGlitchLock() {
        val activity = open()
        activity.tapGlitch(glitchPosition(locked = true))
        // The free glitch must hide the banner that the locked glitch showed.
        activity.tapGlitch(glitchPosition(locked = false))
        assertEquals(View.GONE, activity.view<View>(R.id.apppurchaseview).visibility)
    }

    @Test
    fun saveExportsSavesAndOpensThePreview() {
        val activity = open()
        activity.view<View>(R.id.savebutton).performClick()
        assertEquals(View.VISIBLE, activity.view<View>(R.id.videoexportContainer).visibility)
        // The export finishes off the main thread; the loop polls for up to ten seconds, idling
        // between sleeps so that results posted back to the main thread are handled.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(100, activity.view<android.widget.ProgressBar>(R.id.exportProgressbar).progress)
        assertEquals(View.GONE, activity.view<View>(R.id.videoexportContainer).visibility)
        // The single file whose name starts with video_ in the work folder must hold the picked
        // bytes unchanged.
        val exported = File(AppGlobals.getWorkDir(activity, true)).listFiles()!!.single { it.name.startsWith("video_") }
        assertArrayEquals(video, exported.readBytes())
        // Saving must also insert a row into the shared video collection.
        assertTrue(shadowOf(activity.contentResolver).insertStatements.any {
            it.uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        })
        // The preview is built from the exact intent the editor started, so it can reach the
        // exported file only through that intent.
        val shown = Robolectric.buildActivity(VideoPreviewActivity::class.java, preview).setup().get()
        assertFalse(shown.isFinishing)
        shown.requireViewById<View>(R.id.sharebutton).performClick()
        val sent = shadowOf(shown).nextStartedActivity
        assertEquals("video/*", sent.type)
        @Suppress("DEPRECATION")
        val stream = sent.getParcelableExtra<Uri>(android.content.Intent.EXTRA_STREAM)!!
        // Reading the shared stream back must return the original bytes.
        assertArrayEquals(video, shown.contentResolver.openInputStream(stream)!!.readBytes())
    }

    @Test
    fun backFinishes() {
        val activity = open()
        activity.view<View>(R.id.backcapturebutton2).performClick()
        assertTrue(activity.isFinishing)
    }
}

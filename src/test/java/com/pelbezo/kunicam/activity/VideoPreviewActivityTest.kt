/*
 * Drives VideoPreviewActivity, which reads a VideoResult set statically before it starts. The
 * screen shows the result's details, shares its file, and closes when no result was set. The
 * result comes from a real camera view run under Robolectric. The After step clears the static
 * result and FileProvider's root cache.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import cn.finalteam.toolsfinal.io.FileUtils
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.view.MessageView
import com.vhs.cam.glitch.camcorder.vhs.vintage.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPreviewActivityTest {
    /** A recording made by the camera: the result its listener reports. */
    private fun record(): VideoResult {
        // Opens a camera view, records a snapshot into the app's video folder and stops at once.
        // Idling the main looper then delivers onVideoTaken; if it never fires, the !! fails.
        val context = RuntimeEnvironment.getApplication()
        var result: VideoResult? = null
        CameraView(context).apply {
            addCameraListener(object : CameraListener() {
                override fun onVideoTaken(r: VideoResult) { result = r }
            })
            open()
            takeVideoSnapshot(File(FileUtils.getVideoFolder(context), "video_1.mp4"))
            stopVideo()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    /**
     * Reads the text of each MessageView's second child.
     */
    private fun message(activity: VideoPreviewActivity, id: Int) =
        (activity.requireViewById<MessageView>(id).getChildAt(1) as TextView).text.toString()

    @After
    fun clear() {
        VideoPreviewActivity.setVideoResult(null)
        // FileProvider keeps each authority's roots for the whole run; every test has its own folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun showsTheResultAndBackFinishes() {
        VideoPreviewActivity.setVideoResult(record())
        val activity = Robolectric.buildActivity(VideoPreviewActivity::class.java).setup().get()
        // These are the values of the recorded result, as the screen formats them.
        assertEquals("480x640 (3:4)", message(activity, R.id.actualResolution))
        assertEquals("ON", message(activity, R.id.audio))
        assertEquals("64000 bits per sec.", message(activity, R.id.audioBitRate))
        assertEquals("30 fps", message(activity, R.id.videoFrameRate))
        activity.requireViewById<android.view.View>(R.id.backbutton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareSendsTheFileThroughTheProvider() {
        val result = record()
        VideoPreviewActivity.setVideoResult(result)
        val activity = Robolectric.buildActivity(VideoPreviewActivity::class.java).setup().get()
        activity.requireViewById<android.view.View>(R.id.sharebutton).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("video/*", sent.type)
        @Suppress("DEPRECATION")
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is shared through the app's provider authority under a movies root, with the
        // file's own name as the last segment.
        assertEquals("content://${activity.packageName}.provider/movies/${result.file.name}", uri.toString())
        // The read grant lets the receiving app open the content URI.
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun withNoResultTheScreenCloses() {
        // No result is set here, since the After step has already reset it to null.
        val activity = Robolectric.buildActivity(VideoPreviewActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}

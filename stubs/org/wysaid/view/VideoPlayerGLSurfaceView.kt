// Stand-in for android-gpuimage-plus's VideoPlayerGLSurfaceView (org.wysaid, not served; a renderer
// and player): it plays and renders nothing. It keeps the filter config it is given, takes the
// video's duration from the file (MediaMetadataRetriever) and reports as position the play time on
// the clock, up to that duration.
package org.wysaid.view

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.SystemClock
import android.util.AttributeSet
import newgpuimage.filtercontainer.FilterConfigView

class VideoPlayerGLSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs), FilterConfigView {

    var filterConfig: String = ""
        private set
    var videoUri: Uri? = null
        private set
    /** In milliseconds; 0 when the file does not say. */
    var duration = 0L
        private set
    private var playedBefore = 0L
    private var startedAt = -1L

    fun setVideoUri(uri: Uri) {
        videoUri = uri
        playedBefore = 0
        startedAt = -1
        val retriever = MediaMetadataRetriever()
        duration = try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (t: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }

    override fun setFilterWithConfig(config: String?) {
        filterConfig = config ?: ""
    }

    /** Plays on from the position, or from the start once the end was reached. */
    fun start() {
        if (isPlaying()) return
        if (duration > 0 && playedBefore >= duration) playedBefore = 0
        startedAt = SystemClock.uptimeMillis()
    }

    fun pause() {
        playedBefore = getCurrentPosition()
        startedAt = -1
    }

    /** Playing stops by itself at the end of the video. */
    fun isPlaying(): Boolean {
        if (startedAt >= 0 && duration > 0 && getCurrentPosition() >= duration) pause()
        return startedAt >= 0
    }

    /** In milliseconds. */
    fun getCurrentPosition(): Long {
        val played = playedBefore + if (startedAt >= 0) SystemClock.uptimeMillis() - startedAt else 0
        return if (duration > 0) minOf(played, duration) else played
    }

    fun release() {
        pause()
        videoUri = null
    }

    override fun onResume() {}

    override fun onPause() {}
}

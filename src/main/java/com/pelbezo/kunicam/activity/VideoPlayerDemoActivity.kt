package com.pelbezo.kunicam.activity

import android.os.Bundle
import android.widget.VideoView

/** Plays the video at [videoPath] (set by the screen that opens this one); closes without one. */
class VideoPlayerDemoActivity : AppBaseActivity() {

    companion object {
        @JvmStatic
        var videoPath: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = videoPath
        if (path == null) {
            finish()
            return
        }
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setVideoPath(path)
        videoView.start()
    }
}

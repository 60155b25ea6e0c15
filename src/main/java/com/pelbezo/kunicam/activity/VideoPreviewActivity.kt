/*
 * Plays a recorded video and shows its recording details, taking its input from two
 * companion-object holders filled before launch. onCreate finishes at once if both holders are
 * empty. Otherwise it prefers the VideoResult, which fills the detail rows, and falls back to the
 * bare File, which hides them. The VideoView gets a MediaController, resizes to the video's aspect
 * in onVideoPrepared and starts playing. The share button sends the same file through a
 * FileProvider URI.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.core.content.FileProvider
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.view.MessageView
import java.io.File
import unnamed.FileUriHelper
import unnamed.MediaScanHelper

class VideoPreviewActivity : AppBaseActivity() {
    /**
     * First read after the finish check in onCreate, so an activity that exits early never
     * inflates its layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VideoPreviewBindingInflater(this, true).createBinding()
    }

    private fun onVideoClick(@Suppress("UNUSED_PARAMETER") view: View) {
        playVideo()
    }

    /**
     * Keeps the view's width and derives the height from the video's aspect. Example: a view 1080
     * px wide showing a 1920×1080 video gets 1080 × (1080 / 1920) = 607.5, truncated to 607.
     */
    private fun onVideoPrepared(player: MediaPlayer) {
        val params = binding.videoView.layoutParams
        val videoWidth = player.videoWidth.toFloat()
        val videoHeight = player.videoHeight.toFloat()
        params.height = (binding.videoView.width * (videoHeight / videoWidth)).toInt()
        binding.videoView.layoutParams = params
        // Auto start
        playVideo()
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    /**
     * When both holders are set the VideoResult's file is shared, and with neither set the tap
     * does nothing.
     */
    private fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (lastVideoResult != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "video/*"
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException. The read grant lets the receiving app open the
            // content URI.
            val uri = FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                lastVideoResult!!.file
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(shareIntent)
        } else if (lastFile != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "video/*"
            val uri = FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                lastFile!!
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(shareIntent)
        }
    }

    private fun playVideo() {
        // The isPlaying check makes a tap during playback do nothing.
        if (!binding.videoView.isPlaying) binding.videoView.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning before the first binding read means no layout is inflated for an activity that
        // has nothing to show.
        if (lastVideoResult == null && lastFile == null) {
            finish()
            return
        }
        binding.videoView.setOnClickListener(this::onVideoClick)
        // These detail rows are looked up by id from the R class named here, not through the
        // binding.
        val resolution: MessageView = findViewById(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.actualResolution)
        val snapshot: MessageView = findViewById(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.isSnapshot)
        val rotation: MessageView = findViewById(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.rotation)
        val audio: MessageView = findViewById(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.audio)
        val audioBitRate: MessageView = findViewById(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.audioBitRate)
        val videoCodec: MessageView = findViewById(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.videoCodec)
        val audioCodec: MessageView = findViewById(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.audioCodec)
        val videoBitRate: MessageView = findViewById(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.videoBitRate)
        val videoFrameRate: MessageView = findViewById(com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.videoFrameRate)
        if (lastVideoResult != null) {
            val ratio = AspectRatio.of(lastVideoResult!!.size)
            resolution.setTitleAndMessage(
                "Size",
                lastVideoResult!!.size.toString() + " (" + ratio + ")"
            )
            snapshot.setTitleAndMessage(
                "Snapshot",
                lastVideoResult!!.isSnapshot.toString()
            )
            rotation.setTitleAndMessage("Rotation", lastVideoResult!!.rotation.toString())
            audio.setTitleAndMessage("Audio", lastVideoResult!!.audio.name)
            audioBitRate.setTitleAndMessage(
                "Audio bit rate",
                lastVideoResult!!.audioBitRate.toString() + " bits per sec."
            )
            videoCodec.setTitleAndMessage(
                "VideoCodec",
                lastVideoResult!!.videoCodec.name
            )
            audioCodec.setTitleAndMessage(
                "AudioCodec",
                lastVideoResult!!.audioCodec.name
            )
            videoBitRate.setTitleAndMessage(
                "Video bit rate",
                lastVideoResult!!.videoBitRate.toString() + " bits per sec."
            )
            videoFrameRate.setTitleAndMessage(
                "Video frame rate",
                lastVideoResult!!.videoFrameRate.toString() + " fps"
            )
        } else {
            // Only a File is known, so there is no metadata and every detail row is hidden.
            resolution.visibility = View.GONE
            snapshot.visibility = View.GONE
            rotation.visibility = View.GONE
            audio.visibility = View.GONE
            audioBitRate.visibility = View.GONE
            videoCodec.visibility = View.GONE
            audioCodec.visibility = View.GONE
            videoBitRate.visibility = View.GONE
            videoFrameRate.visibility = View.GONE
        }
        // Setup video player
        val controller = MediaController(this)
        controller.setAnchorView(binding.videoView)
        controller.setMediaPlayer(binding.videoView)
        binding.videoView.setMediaController(controller)
        // Playback inside this app uses a file Uri, while sharing uses the FileProvider URI.
        if (lastVideoResult != null) binding.videoView.setVideoURI(
            Uri.fromFile(
                lastVideoResult!!.file
            )
        ) else binding.videoView.setVideoURI(Uri.fromFile(lastFile))
        // Preparation runs asynchronously, so this listener, set after setVideoURI, still receives
        // the prepared callback.
        binding.videoView.setOnPreparedListener(this::onVideoPrepared)

        binding.backbutton.setOnClickListener(this::onBackClick)
        binding.sharebutton.setOnClickListener(this::onShareClick)

        // A VideoResult's file goes through FileUriHelper and its path to scanPath, and a bare
        // File goes to scanFile. This runs on every onCreate, including recreation after rotation.
        if (lastVideoResult != null) {
            MediaScanHelper.scanPath(
                FileUriHelper.getUri(
                    this,
                    lastVideoResult!!.file
                ).path,
                this
            )
        } else MediaScanHelper.scanFile(
            this,
            lastFile
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the activity, which must still find its VideoResult, so
        // only a real exit clears it.
        if (!isChangingConfigurations) {
            lastVideoResult = null
        }
    }

    companion object {
        /**
         * Callers fill these static holders through setVideoResult or setFile before starting the
         * activity. They outlive any single instance.
         */
        private var lastVideoResult: VideoResult? = null
        private var lastFile: File? = null

        /**
         * Passing null clears the holder, and onCreate finishes at once if both holders are null.
         */
        fun setVideoResult(result: VideoResult?) {
            lastVideoResult = result
        }

        fun setFile(file: File?) {
            lastFile = file
        }
    }
}

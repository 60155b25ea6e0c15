// Stand-in for CameraView's VideoResult (the camera device is not rebuilt): the video the stand-in
// camera wrote and the settings it was written with.
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.size.Size;
import java.io.File;

public class VideoResult {
    private final File file;
    private final Size size;
    private final Audio audio;
    private final int videoBitRate;
    private final int audioBitRate;
    private final int videoFrameRate;

    VideoResult(File file, Size size, Audio audio, int videoBitRate, int audioBitRate, int videoFrameRate) {
        this.file = file;
        this.size = size;
        this.audio = audio;
        this.videoBitRate = videoBitRate;
        this.audioBitRate = audioBitRate;
        this.videoFrameRate = videoFrameRate;
    }

    public File getFile() {
        return file;
    }

    public Size getSize() {
        return size;
    }

    /**
     * Always true in this stub, while CameraView says whether a snapshot made the video.
     */
    public boolean isSnapshot() {
        return true;
    }

    /**
     * Always 0 here, while CameraView gives the video's real rotation.
     */
    public int getRotation() {
        return 0;
    }

    public Audio getAudio() {
        return audio;
    }

    /**
     * Both codec getters give a fixed DEVICE_DEFAULT here.
     */
    public VideoCodec getVideoCodec() {
        return VideoCodec.DEVICE_DEFAULT;
    }

    public AudioCodec getAudioCodec() {
        return AudioCodec.DEVICE_DEFAULT;
    }

    public int getVideoBitRate() {
        return videoBitRate;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public int getVideoFrameRate() {
        return videoFrameRate;
    }
}

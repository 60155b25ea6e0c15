// Stand-in for CameraView's CameraListener (the camera device is not rebuilt): the events the
// stand-in camera reports, on the main thread.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onCameraOpened(CameraOptions options) {}

    public void onPictureShutter() {}

    public void onPictureTaken(PictureResult result) {}

    public void onVideoRecordingStart() {}

    public void onVideoRecordingEnd() {}

    public void onVideoTaken(VideoResult result) {}
}

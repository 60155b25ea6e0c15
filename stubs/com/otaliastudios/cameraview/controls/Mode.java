// Stand-in for CameraView's controls.Mode (the camera device is not rebuilt): the values the app uses.
package com.otaliastudios.cameraview.controls;

public enum Mode { PICTURE, VIDEO }

// Stand-in for CameraView's controls.AudioCodec (the camera device is not rebuilt): the values the app uses.
package com.otaliastudios.cameraview.controls;

/**
 * CameraView's AudioCodec also has AAC, HE_AAC and AAC_ELD; not here.
 */
public enum AudioCodec { DEVICE_DEFAULT }

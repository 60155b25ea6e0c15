// Stand-in for CameraView's controls.VideoCodec (the camera device is not rebuilt): the values the app uses.
package com.otaliastudios.cameraview.controls;

/**
 * CameraView's VideoCodec also has H_263 and H_264; not here.
 */
public enum VideoCodec { DEVICE_DEFAULT }

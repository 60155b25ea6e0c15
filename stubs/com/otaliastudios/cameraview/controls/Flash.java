// Stand-in for CameraView's controls.Flash (the camera device is not rebuilt): the values the app uses.
package com.otaliastudios.cameraview.controls;

/**
 * CameraView's Flash also has TORCH, which this stub lacks.
 */
public enum Flash { OFF, ON, AUTO }

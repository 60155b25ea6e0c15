// Stand-in for CameraView's controls.Audio (the camera device is not rebuilt): the values the app uses.
package com.otaliastudios.cameraview.controls;

/**
 * CameraView's Audio also has MONO and STEREO; this stub lacks them.
 */
public enum Audio { OFF, ON }

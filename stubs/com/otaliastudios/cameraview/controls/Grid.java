// Stand-in for CameraView's controls.Grid (the camera device is not rebuilt): the values the app uses.
package com.otaliastudios.cameraview.controls;

/**
 * CameraView's Grid also has DRAW_4X4 and DRAW_PHI; not here.
 */
public enum Grid { OFF, DRAW_3X3 }

// Stand-in for CameraView's controls.Facing (the camera device is not rebuilt).
package com.otaliastudios.cameraview.controls;

public enum Facing { BACK, FRONT }

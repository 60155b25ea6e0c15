// Stand-in for the camera fork's CameraPreviewType (the camera device is not rebuilt): the preview ratios.
package com.otaliastudios.cameraview;

public enum CameraPreviewType { Preview_ThreeFour, Preview_oneone }

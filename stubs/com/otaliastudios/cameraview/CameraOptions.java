// Stand-in for CameraView's CameraOptions (the camera device is not rebuilt): what the stand-in
// camera supports.
package com.otaliastudios.cameraview;

public class CameraOptions {
    private final float exposureMin;
    private final float exposureMax;

    CameraOptions(float exposureMin, float exposureMax) {
        this.exposureMin = exposureMin;
        this.exposureMax = exposureMax;
    }

    public boolean isExposureCorrectionSupported() {
        return exposureMin != 0f || exposureMax != 0f;
    }

    public float getExposureCorrectionMinValue() {
        return exposureMin;
    }

    public float getExposureCorrectionMaxValue() {
        return exposureMax;
    }
}

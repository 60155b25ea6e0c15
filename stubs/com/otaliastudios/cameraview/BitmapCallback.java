// Stand-in for CameraView's BitmapCallback (the camera device is not rebuilt).
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}

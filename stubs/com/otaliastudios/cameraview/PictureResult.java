// Stand-in for the camera fork's PictureResult (the camera device is not rebuilt): the picture the
// stand-in camera took.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class PictureResult {
    private final Bitmap picture;

    PictureResult(Bitmap picture) {
        this.picture = picture;
    }

    /** Hands the picture, scaled down to fit maxWidth x maxHeight, to the callback on the main thread. */
    public void toBitmap(Context context, int maxWidth, int maxHeight, BitmapCallback callback) {
        float scale = Math.min(1f, Math.min((float) maxWidth / picture.getWidth(), (float) maxHeight / picture.getHeight()));
        Bitmap bitmap = scale < 1f ? Bitmap.createScaledBitmap(picture,
                Math.max(1, Math.round(picture.getWidth() * scale)),
                Math.max(1, Math.round(picture.getHeight() * scale)), true) : picture;
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(bitmap));
    }
}

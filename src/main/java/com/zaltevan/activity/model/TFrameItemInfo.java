/*
 * Turns a background choice into a bitmap, checking the colour first and then the asset, and makes
 * a new bitmap on every call.
 */
package com.zaltevan.activity.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * One collage background: a colour, an image asset (tiled when isTiledImage), or neither, which
 * stands for the blurred photo.
 */
public class TFrameItemInfo {
    public Integer color;
    public String assetPath;
    public boolean isTiledImage;

    /**
     * The background picture, or null for the blurred-photo item.
     */
    public Bitmap getImageBitmap(Context context) {
        if (color != null) {
            // Every pixel has the one colour, so four by four pixels carry all of it.
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            return bitmap;
        }
        if (assetPath == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}

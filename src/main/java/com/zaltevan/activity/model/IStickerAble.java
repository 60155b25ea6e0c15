/*
 * Image stickers, text labels and photos all implement this, so TStickerView can place and draw
 * any of them.
 */
package com.zaltevan.activity.model;

import android.graphics.Bitmap;

/**
 * Something the compose view can lay over the photo: it says its kind and renders its image.
 */
public interface IStickerAble {
    StickerType getStickerType();

    Bitmap getSrcImage();
}

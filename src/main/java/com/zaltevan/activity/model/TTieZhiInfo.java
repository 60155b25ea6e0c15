/*
 * Names a bundled sticker picture and loads it on demand. TTieZhiInfoManager builds these from its
 * index, and TStickerView reads the picture through getSrcImage.
 */
package com.zaltevan.activity.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * One image sticker the app ships: its picture is the asset at assetPath.
 */
public class TTieZhiInfo implements IStickerAble {
    public String infoName;
    public String assetPath;

    public TTieZhiInfo() {
    }

    public TTieZhiInfo(String infoName, String assetPath) {
        this.infoName = infoName;
        this.assetPath = assetPath;
    }

    @Override
    public StickerType getStickerType() {
        return StickerType.Type_TieZhi;
    }

    /**
     * Null when the asset cannot be read.
     */
    @Override
    public Bitmap getSrcImage() {
        // Decodes again on every call through the application context, so BaseApplication must
        // have been created first.
        try (InputStream in = BaseApplication.c().getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}

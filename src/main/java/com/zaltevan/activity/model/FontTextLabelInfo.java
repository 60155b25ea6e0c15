/*
 * Holds every setting of a text label in public fields, with defaults of white text, no outline
 * and no shadow. The label styles in TCollageTextView change a few of these fields. getTexture is
 * the only method that does work: it decodes the texture asset through the application context.
 */
package com.zaltevan.activity.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Layout;

import java.io.InputStream;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * A text label: its text (typed by the user, or the default shown until then) and its style.
 * textureName is an asset path of the image drawn into the letters when isImageTexture is set.
 */
public class FontTextLabelInfo {
    public String infoName = "Normal";
    public String textStr;
    public String defaultTextStr;
    public int textColor = Color.WHITE;
    public int textAlpha = 255;
    public int strokeColor = Color.BLACK;
    public float strokeSize;
    public float letterSpacing;
    public float lineSpacing;
    public boolean isImageTexture;
    public boolean isLinearImage;
    public String textureName;
    public int shadowPVal;
    public int shadowColor = Color.BLACK;
    public boolean needShadowGaussVal;
    public float textGuassVal = 1f;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    public Layout.Alignment getLayoutAlignment() {
        return alignment;
    }

    /**
     * Decodes a new bitmap on every call and gives null on any read or decode failure. It needs
     * the application's onCreate to have run, since BaseApplication.c() depends on it.
     */
    public Bitmap getTexture() {
        if (textureName == null) {
            return null;
        }
        try (InputStream in = BaseApplication.c().getAssets().open(textureName)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}

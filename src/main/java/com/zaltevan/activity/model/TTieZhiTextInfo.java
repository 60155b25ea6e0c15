/*
 * Stores a text sticker's settings as JSON under a string key, restores them, and renders them
 * into a bitmap. Saving serializes the whole object, including sizing fields such as curTextSize
 * and curLabelScale, and loading rebuilds it from the same key. Rendering goes through getSrcImage
 * into getTextBitmap, which calls getTextBound to settle the font size and curLabelScale before it
 * sizes the canvas. It then draws the fill text, an optional texture clipped to that text, the
 * stroke behind it, and the shadow behind everything. getMaxLenStr sets txtLines as a side effect,
 * and the drawing loops in getTextBitmap rely on that count.
 */
package com.zaltevan.activity.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import unnamed.StringStore;
import unnamed.DimensionUtil;
import unnamed.FontManager;
import unnamed.StringUtil;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * 贴纸的文字类型
 * 数据实体
 */

public class TTieZhiTextInfo implements Cloneable, IStickerAble {
    /**
     * Starting size in pixels; getTextBound overwrites it on every render with the size chosen to
     * fit maxLabelSize.
     */
    private int curTextSize = 80;//当前文本的字体大小  是相对图片的参数
    /**
     * Upper bound on measured text area (width × line height × line count) that getTextBound
     * resizes the font toward.
     */
    private int maxLabelSize = 512000;///标签最大为512X1000
    private FontTextLabelInfo labelinfo = new FontTextLabelInfo();//文本内容，样式，字体等
    private FontInfo fontInfo = new FontInfo();//字体信息

    /**
     * Ratio of the chosen text size to 80dp in pixels, set by getTextBound; stroke width and
     * shadow offset are multiplied by it.
     */
    private float curLabelScale = 1.0f;//当前标签的缩放比例  用于绘制字符串时的相对文字大小
    /**
     * Line count of the current text, written by getMaxLenStr and read by the bitmap and bound
     * calculations.
     */
    private int txtLines = 1;

    public String gsonStrKey;//用于存储 或 获得 相关数据的key

    /**
     * 获得一个贴纸信息的对象
     *
     * @param key 存储时使用的key
     */
    public static TTieZhiTextInfo getTextInfoFromGsonString(Context context, String key) {
        // Any failure, including a missing key or malformed JSON, is caught and leaves the result
        // null.
        TTieZhiTextInfo tTieZhiTextInfo = null;
        try {
            String getStr = StringStore.getString(context, key, "");
            tTieZhiTextInfo = new Gson().fromJson(getStr, TTieZhiTextInfo.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return tTieZhiTextInfo;
    }

    /**
     * json方式保存文本信息
     *
     * @return 正常返回key 否则返回null
     */
    public static String saveTiezhiTextInfo(Context context, TTieZhiTextInfo tTieZhiTextInfo) {
        String key = null;
        try {
            String tempKey = tTieZhiTextInfo.gsonStrKey;
            if (StringUtil.isEmpty(tempKey)) {
                // A key that is empty gets a new timestamped key, so a later save of the same
                // object reuses it rather than creating another entry.
                tempKey = "tiezhitext_" + System.currentTimeMillis();//保存前 先把key算出来
            }
            // The key is stored on the object before serializing, so the saved JSON carries its
            // own key and an object loaded from it saves back to the same entry.
            tTieZhiTextInfo.gsonStrKey = tempKey;//保存为 gson字符串 要把key赋值
            String gsonSaveStr = new Gson().toJson(tTieZhiTextInfo);
            StringStore.putString(context, tempKey, gsonSaveStr);
            // Set only after the store call returns, so any exception leads to a null return; the
            // object's gsonStrKey has already been changed by then.
            key = tempKey;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 获得lottie的文本bitmap
     *
     * @param key 存储时使用的key
     */
    public static Bitmap getBitmapFromGsonString(String key) {
        Log.e("lottie贴纸", "lottie贴纸 getBitmapFromGsonString");
        Bitmap bitmap = null;
        try {
            // Uses the application context because no caller context is passed. If nothing parses,
            // the null object throws on getSrcImage, and the catch returns null.
            String getStr = StringStore.getString(BaseApplication.c(), key, "");
            TTieZhiTextInfo tTieZhiTextInfo = new Gson().fromJson(getStr, TTieZhiTextInfo.class);
            bitmap = tTieZhiTextInfo.getSrcImage();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 获得最长的字符串，并记录行数
     */
    private String getMaxLenStr(String[] labelTxt, Paint paint) {
        float lenStr = 0;
        // On equal widths the earlier line is kept, because only a strictly wider one replaces it.
        String strMax = labelTxt[0];
        // Side effect used by getTextBound and getTextBitmap: the line count comes from here, not
        // from the caller.
        txtLines = labelTxt.length;
        for (int i = 0; i < labelTxt.length; i++) {
            float width = paint.measureText(labelTxt[i]);
            if (width > lenStr) {
                lenStr = width;
                strMax = labelTxt[i];
            }
        }

        return strMax;

    }

    private Bitmap getTextBitmap(Context context) {
        try {
            Paint mPaint = new Paint();
            // textPaint later draws the stroke and then the shadow, while mPaint draws only the
            // filled glyphs.
            Paint textPaint = new Paint();//描边画笔

            textPaint.setTextSize(curTextSize);
            textPaint.setFilterBitmap(true);//抗锯齿

            textPaint.setStyle(Style.FILL_AND_STROKE);
            textPaint.setStrokeJoin(Join.ROUND);
            textPaint.setStrokeMiter(0f);
            textPaint.setColor(labelinfo.strokeColor);
            textPaint.setAlpha(labelinfo.textAlpha);
            // Stroke width is the stroke size in dp, scaled by curLabelScale as it stands before
            // getTextBound runs below.
            textPaint.setStrokeWidth(DimensionUtil.dpToPxFloat(context, labelinfo.strokeSize) * curLabelScale);
            textPaint.setAntiAlias(true);


            mPaint.setFilterBitmap(true);//抗锯齿
            mPaint.setTextSize(curTextSize);
            mPaint.setColor(labelinfo.textColor);
            mPaint.setAlpha(labelinfo.textAlpha);
            mPaint.setAntiAlias(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Negative spacing is made positive. Zero becomes 0.01 ems, so both paints always
                // share the same nonzero spacing.
                float spacing = Math.abs(labelinfo.letterSpacing);
                if (spacing <= 0)
                    spacing = 0.01f;//间距为0时用0.01代替
                textPaint.setLetterSpacing(spacing);
                mPaint.setLetterSpacing(spacing);
            }

            if (fontInfo != null) {
                textPaint.setTypeface(FontManager.getInstance(context).getTypeface(context, fontInfo));
                mPaint.setTypeface(FontManager.getInstance(context).getTypeface(context, fontInfo));
            }

            textPaint.setFilterBitmap(true);//抗锯齿
            mPaint.setFilterBitmap(true);//抗锯齿

            String labelTxt = labelinfo.textStr;
            if (StringUtil.isEmpty(labelTxt))
                labelTxt = labelinfo.defaultTextStr;


            // split always returns at least one element, so getMaxLenStr can read index 0 even for
            // an empty string.
            String[] labelTxts = labelTxt.split("\n");
            // Settles curTextSize on both paints, sets curLabelScale, and yields the width of the
            // widest line (plus 5) and one line's height.
            PointF textBound = getTextBound(context, labelTxts, textPaint, mPaint);

            int padding = DimensionUtil.dpToPx(context, 1 * 10);
            int imgWith = (int) (textBound.x + padding * 2);
            // Example: line height 100, three lines, padding 30 and lineSpacing 10 give 100×3 + 60
            // + 20 = 380 pixels.
            int imgHeight = (int) (textBound.y * txtLines + padding * 2 + labelinfo.lineSpacing * (txtLines - 1));

            Bitmap bitmap = Bitmap.createBitmap(imgWith, imgHeight, Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            //居中对齐的基线
            FontMetrics fontMetrics = mPaint.getFontMetrics();

            //先画字
            for (int i = 0; i < txtLines; i++) {
                // textBound.y*(0.5+i) is the centre of line i. Subtracting (top+bottom)/2 centres the
                // glyph box on it.
                float baseLineY = textBound.y * (0.5f + i) + padding - (fontMetrics.top + fontMetrics.bottom) / 2 + labelinfo.lineSpacing * i;
                // Each line is measured at the size settled for the longest one, with the same 5px.
                PointF lineBound = new PointF(textPaint.measureText(labelTxts[i]) + 5, textBound.y);

                // The default alignment keeps every line flush at the left padding.
                float baseLineX = padding;
                switch (labelinfo.getLayoutAlignment()) {
                    case ALIGN_CENTER:
                        // Centre alignment splits the leftover width evenly; for a 500px bound and
                        // a 300px line, the line starts at padding + 100.
                        baseLineX = padding + (textBound.x - lineBound.x) * 0.5f;
                        break;
                    case ALIGN_OPPOSITE: {
                        // Opposite alignment places the line's right edge on the bound's right
                        // edge.
                        baseLineX = padding + (textBound.x - lineBound.x);
                    }
                }
                canvas.drawText(labelTxts[i], baseLineX, baseLineY, mPaint);
            }

            //再用纹理覆盖已画的字
            if(labelinfo.isImageTexture){
                Bitmap texture =labelinfo. getTexture();
                if(texture!=null){
                    Paint textureP=new Paint();
                    textureP.setAntiAlias(true);
                    textureP.setColor(Color.WHITE);
                    textureP.setStrokeWidth(3);
                    textureP.setFilterBitmap(true);//抗锯齿
                    textureP.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN)); //只在已有文字的区域绘制纹理

                    FontMetrics fontMetrics2 = mPaint.getFontMetrics();
                    // One horizontal band per line; padding and line spacing are spread across the
                    // bands, so bands do not match line boxes exactly.
                    int singleH=imgHeight/txtLines;
                    // Integer division, so a texture taller than it is wide gives 0 here and
                    // relies on the fallback below. Example: 50×100 with singleH 120 gives
                    // 50×120/100 = 60.
                    int aspect=texture.getWidth()/texture.getHeight();
                    int singleW=aspect*singleH;
                    if (singleW <= 0) {
                        //纹理比一行窄时按比例计算宽度，避免宽度为0
                        singleW = Math.max(1, texture.getWidth() * singleH / texture.getHeight());
                    }
                    if(labelinfo.isLinearImage){
                        //横着的纹理图片
                        for (int i = 0; i < txtLines; i++) {
                            float baseLineY = (int) (textBound.y * (0.5f + i) + padding - (fontMetrics.top + fontMetrics.bottom) / 2 + labelinfo.lineSpacing * i);
                            // The linear texture is stretched over the full width, from 5dp above
                            // the ascent to 5dp below the descent of each line.
                            int top=(int)(baseLineY+fontMetrics2.ascent)-DimensionUtil.dpToPx(context,5);
                            int bottom=(int)(baseLineY+fontMetrics2.descent)+DimensionUtil.dpToPx(context,5);
                            Rect bnds = new Rect(0, top, imgWith, bottom);
                            canvas.drawBitmap(texture, null, bnds,textureP);
                        }
                    }else{
                        //竖着的纹理图片
                        for (int i = 0; i < txtLines; i++) {
                            int top=i*singleH;
                            // Vertical textures are tiled left to right in singleW-wide cells
                            // across each band; the last cell may run past the right edge.
                            for (int j = 0; j < imgWith; j+=singleW) {
                                Rect bnds = new Rect(j, top, j+singleW, top+singleH);
                                canvas.drawBitmap(texture, null, bnds,textureP);
                            }
                        }
                    }

                    // The texture is applied before the stroke and shadow are drawn, so those
                    // layers keep their flat colours.
                    textureP.setXfermode(null);
                }
            }

            //描边和阴影画在已有内容的下方
            textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            // With a stroke size of 0, the stroke pass is skipped. The shadow pass below still
            // uses textPaint's stroke width, so the shadow is as thick as the stroke would have
            // been.
            if (labelinfo.strokeSize != 0) {
                //描边内容
                for (int i = 0; i < txtLines; i++) {
                    float baseLineY = textBound.y * (0.5f + i) + padding - (fontMetrics.top + fontMetrics.bottom) / 2 + labelinfo.lineSpacing * i;
                    PointF lineBound = new PointF(textPaint.measureText(labelTxts[i]) + 5, textBound.y);

                    float baseLineX = padding;
                    switch (labelinfo.getLayoutAlignment()) {
                        case ALIGN_CENTER:
                            baseLineX = padding + (textBound.x - lineBound.x) * 0.5f;
                            break;
                        case ALIGN_OPPOSITE: {
                            baseLineX = padding + (textBound.x - lineBound.x);
                        }
                    }
                    canvas.drawText(labelTxts[i], baseLineX, baseLineY, textPaint);
                }

            }

            //设置投影的距离
            float pVal = DimensionUtil.dpToPx(context, 1 * labelinfo.shadowPVal) * curLabelScale;
            // textPaint keeps DST_OVER from the stroke pass, so the shadow is drawn beneath both
            // the stroke and the fill.
            textPaint.setColor(labelinfo.shadowColor);


            if (labelinfo.needShadowGaussVal) {
                // SOLID keeps the glyph body opaque and blurs only outward, using textGuassVal as
                // the radius.
                MaskFilter maskFilter = new BlurMaskFilter(labelinfo.textGuassVal, BlurMaskFilter.Blur.SOLID);
                textPaint.setMaskFilter(maskFilter);
            } else {
                textPaint.setMaskFilter(null);
            }
            // The shadow is drawn when blur is on or the offset is nonzero; with neither, nothing
            // more is drawn.
            if (labelinfo.needShadowGaussVal || labelinfo.shadowPVal != 0) {
                //阴影内容
                for (int i = 0; i < txtLines; i++) {
                    float baseLineY = textBound.y * (0.5f + i) + padding - (fontMetrics.top + fontMetrics.bottom) / 2 + labelinfo.lineSpacing * i + pVal;
                    PointF lineBound = new PointF(textPaint.measureText(labelTxts[i]) + 5, textBound.y);
                    float baseLineX = padding;
                    switch (labelinfo.getLayoutAlignment()) {
                        case ALIGN_CENTER:
                            baseLineX = padding + (textBound.x - lineBound.x) * 0.5f;
                            break;
                        case ALIGN_OPPOSITE: {
                            baseLineX = padding + (textBound.x - lineBound.x);
                        }
                    }
                    canvas.drawText(labelTxts[i], baseLineX + pVal, baseLineY, textPaint);  //阴影偏移到右边
                }
            }

            return bitmap;
        } catch (Throwable e) {

        }
        // Any exception during rendering yields a blank 10×10 bitmap instead of null.
        return Bitmap.createBitmap(10,10,Config.ARGB_8888);
    }

    @Override
    public StickerType getStickerType() {
        return StickerType.Type_Text;
    }

    private PointF getTextBound(Context context, String[] txtArray, Paint textPaint, Paint befoureSizePaint) {
        // Re-seeds from the paint's size (set from curTextSize) before getMaxLenStr measures each
        // line with that paint.
        curTextSize = (int) textPaint.getTextSize();
        String longestLine = getMaxLenStr(txtArray, textPaint);
        return getTextBound(context, longestLine, textPaint, befoureSizePaint);
    }

    /**
     * 调整字体大小使文字面积接近最大面积，返回文字的宽高
     */
    private PointF getTextBound(Context context, String labelTxt, Paint textPaint, Paint befoureSizePaint) {
        float textWidth = textPaint.measureText(labelTxt, 0, labelTxt.length());
        float lineHeight = textPaint.descent() - textPaint.ascent();
        // The first check picks the direction: grow the font while the area is under the limit,
        // otherwise shrink it.
        if (textWidth * lineHeight * txtLines < maxLabelSize)//最大面积512000
        {

            while (((textWidth * lineHeight) * txtLines < maxLabelSize)) {
                // Growth stops once the size exceeds 80dp in pixels. At density 3 (240px), 240
                // still passes and becomes 242, and the next check breaks; the area may also
                // overshoot the limit by one step.
                if (curTextSize > DimensionUtil.dpToPx(context, 1 * 80))
                    break;
                curTextSize += 2;
                textPaint.setTextSize(curTextSize);
                textWidth = textPaint.measureText(labelTxt, 0, labelTxt.length());
                lineHeight = textPaint.descent() - textPaint.ascent();
            }

        } else {
            while ((textWidth * lineHeight) * txtLines > maxLabelSize) {
                curTextSize -= 2;
                // Shrinking never goes below 2, so very long text can still exceed maxLabelSize.
                if (curTextSize <= 0) {
                    curTextSize += 2;
                    break;
                }
                textPaint.setTextSize(curTextSize);
                textWidth = textPaint.measureText(labelTxt, 0, labelTxt.length());
                lineHeight = textPaint.descent() - textPaint.ascent();
            }
        }

        // The fill paint is given the same size so its glyphs match the stroke and shadow drawn
        // with textPaint.
        befoureSizePaint.setTextSize(curTextSize);
        // Example: at density 3, 80dp is 240px, so a chosen size of 120 gives a scale of 0.5.
        curLabelScale = curTextSize / (float) DimensionUtil.dpToPx(context, 1 * 80);

        // The extra 5 pixels match the per-line measurement in getTextBitmap, so alignment offsets
        // cancel for the widest line.
        PointF pF = new PointF(textWidth + 5, lineHeight);

        return pF;
    }

    @Override
    public Bitmap getSrcImage() {
        // Renders with the application context, so it can be called without one.
        return getTextBitmap(BaseApplication.c());
    }

    public void setLabelinfo(FontTextLabelInfo labelinfo) {
        this.labelinfo = labelinfo;
    }

    public FontTextLabelInfo getLabelinfo() {
        return labelinfo;
    }

    public String getUserText() {
        // Creates label info when missing, for example after loading JSON that lacked it, so text
        // access does not throw.
        if (labelinfo == null)
            labelinfo = new FontTextLabelInfo();
        return labelinfo.textStr;
    }

    public void setUserText(String userText) {
        if (labelinfo == null)
            labelinfo = new FontTextLabelInfo();
        labelinfo.textStr = userText;
    }
    public void setDefaultText(String defaultText) {
        if (labelinfo == null)
            labelinfo = new FontTextLabelInfo();
        labelinfo.defaultTextStr = defaultText;
    }

    public FontInfo getFontInfo() {
        return fontInfo;
    }

    public void setFontInfo(FontInfo fontInfo) {
        this.fontInfo = fontInfo;
    }


}

/*
 * Splits a packed colour into 0..1 channels; all three getters ignore the alpha byte.
 */
package newgpuimage.model;

import unnamed.FilterInfo;

import android.graphics.Color;

/** A colour blended over the photo; the "none" colour turns blending off. */
public class ColorBlendFilterInfo extends FilterInfo {
    /** The colour, packed ARGB. */
    public int colorox16;
    public boolean isNoneColor;

    public float Red() {
        // Color.red takes bits 16 to 23, so 0xFF336699 gives 0x33 / 255 = 0.20.
        return Color.red(colorox16) / 255f;
    }

    public float Green() {
        return Color.green(colorox16) / 255f;
    }

    public float Blue() {
        return Color.blue(colorox16) / 255f;
    }

    public ColorBlendFilterInfo() {
        typename = "Color";
    }
}

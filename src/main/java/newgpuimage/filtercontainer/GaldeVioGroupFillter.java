/*
 * Holds every effect layer and adjust value of one photo and turns them into one renderer config
 * string. Setters only store state, and getFilterConfigNew rebuilds the whole string on each call.
 * The intensity, hue and matrix setters push the new string to their view themselves; the path,
 * colour and type setters do not, so after those a caller must call setFilterConfigToGlView to see
 * the change. Each build also rewrites every AdjustConfig.index.
 */
package newgpuimage.filtercontainer;

import android.graphics.Color;
import android.view.View;

import java.util.EnumMap;
import java.util.Locale;

import newgpuimage.model.ThreeDFilterInfo;
import unnamed.AdjustConfig;
import unnamed.FilterType;

/**
 * The effect stack of a photo: one layer per effect (lookup image, adjust values, glitch shader,
 * 3D type, light leak image and its blend type, dust image, colour and its blend type, mask,
 * gradient, vignette), each with its AdjustConfig. getFilterConfigNew writes the layers that are
 * set, in that order, as one multi-effect config string for the GL renderer:
 * <pre>
 * "@adjust lut &lt;image&gt; &lt;i&gt;"        lookup              "@adjust brightness &lt;v&gt;" ... adjust tools
 * "@shadertoy ... &lt;i&gt;"               glitch              "@threed &lt;type&gt; &lt;i&gt;"   3D
 * "@blend &lt;mode&gt; &lt;image&gt; &lt;i*100&gt;"   leak, dust, mask, gradient (plus "hue degree scaleX scaleY" once moved)
 * "@pixblend &lt;mode&gt; r g b 1 &lt;i*100&gt;"  colour             "@vigblend mix r g b 1 &lt;i*100&gt; low range" vignette
 * </pre>
 * Each layer's AdjustConfig.index is its position in that string.
 */
public class GaldeVioGroupFillter {

    /**
     * Blend mode names in cycling order; each change method steps its index through one array and
     * wraps to 0, and index 0 is the starting mode.
     */
    static final String[] LIGHTLEAK_TYPES = {"screen", "lighten", "add", "overlay", "softlight"};
    static final String[] COLOR_TYPES = {"overlay", "softlight", "multiply", "screen", "color"};
    static final String[] MASK_TYPES = {"multiply", "overlay", "screen"};
    static final String[] VIGNETTE_TYPES = {"black", "white"};

    /**
     * Filled once by the constructor and never given new keys; the private helpers look types up
     * without a null check, so they must only be given one of these types.
     */
    private final EnumMap<FilterType, AdjustConfig> configs = new EnumMap<>(FilterType.class);

    /**
     * Each path setter turns null into an empty path, so the build tests isEmpty alone and skips
     * the layer of an image that is not set.
     */
    private String lookupPath = "";
    private String glitchConfig = "";
    private boolean hasThreeD;
    private int threeDType;
    private String lightleakPath = "";
    private String dustPath = "";
    private String maskPath = "";
    private String gradientPath = "";
    /**
     * Only needBlendColor decides whether the colour layer is written; the colour channels keep
     * their values while it is off.
     */
    private boolean needBlendColor;
    private float red, green, blue;
    private int lightleakType, colorType, maskType, vignetteType;
    private int layers;

    /**
     * Each put fixes a value's range, default and slider step, and curValue starts at the default.
     * The default is also what counts as unchanged, so a fresh stack writes no adjust tool.
     * Intensities of lookup, glitch, leak, grain and colour start at 1; 3D, mask, gradient,
     * vignette, sharpen and blur start at 0.
     */
    public GaldeVioGroupFillter() {
        for (FilterType type : new FilterType[]{FilterType.FILTER_LOOKUP, FilterType.GLITCH, FilterType.LightLeak,
                FilterType.Grain, FilterType.ColorBlend, FilterType.HSL, FilterType.HSV, FilterType.Shadowhighlight,
                FilterType.COLORBALANCE, FilterType.HAZE, FilterType.COLORM, FilterType.WHITEBALNACE, FilterType.COLORLEVEL}) {
            put(type, 0f, 1f, 1f, 0.01f);
        }
        for (FilterType type : new FilterType[]{FilterType.ThreeD_Effect, FilterType.MASKILTER, FilterType.Gradient,
                FilterType.VIGNETTE, FilterType.SHARPEN, FilterType.BLUR}) {
            put(type, 0f, 1f, 0f, 0.01f);
        }
        // Low and range start away from zero; the vignette step compares them with these defaults
        // to tell whether either slider was moved.
        put(FilterType.VIGNETTE_LOW, 0f, 1f, 0.3f, 0.01f);
        put(FilterType.VIGNETTE_RANGE, 0f, 1f, 0.8f, 0.01f);
        put(FilterType.EXPOSURE, -2f, 2f, 0f, 0.01f);
        put(FilterType.CONTRAST, 0.5f, 1.5f, 1f, 0.01f);
        put(FilterType.HUE, -180f, 180f, 0f, 1f);
        put(FilterType.Shadowhighlight_Shadow, -100f, 100f, 0f, 1f);
        put(FilterType.Shadowhighlight_Hightlight, -100f, 100f, 0f, 1f);
        put(FilterType.HAZE_DISTANCE, -0.5f, 0.5f, 0f, 0.01f);
        put(FilterType.HAZE_SLOPE, -0.5f, 0.5f, 0f, 0.01f);
        put(FilterType.Whitebalance_Tint, 0f, 5f, 1f, 0.01f);
        put(FilterType.LEVEL_GAMMA, 0.1f, 3f, 1f, 0.01f);
        for (FilterType type : new FilterType[]{FilterType.BRIGHTNESS, FilterType.HSL_HUE, FilterType.HSL_SATURATION,
                FilterType.HSL_LUMINANCE, FilterType.HSV_RED, FilterType.HSV_YELLOW, FilterType.HSV_GREEN, FilterType.HSV_CYAN,
                FilterType.HSV_BLUE, FilterType.HSV_MEGENTA, FilterType.COLORBALANCE_REDSHIFT, FilterType.COLORBALANCE_GREENSHIFT,
                FilterType.COLORBALANCE_BLUESHIFT, FilterType.Whitebalance_Temp}) {
            put(type, -1f, 1f, 0f, 0.01f);
        }
        for (FilterType type : new FilterType[]{FilterType.HAZE_R, FilterType.HAZE_G, FilterType.HAZE_B, FilterType.LEVEL_Light}) {
            put(type, 0f, 1f, 1f, 0.01f);
        }
        put(FilterType.LEVEL_Dark, 0f, 1f, 0f, 0.01f);
        for (FilterType type : new FilterType[]{FilterType.COLORM_RED, FilterType.COLORM_GREEN, FilterType.COLORM_BLUE}) {
            put(type, 0f, 2f, 1f, 0.01f);
        }
    }

    private void put(FilterType type, float min, float max, float def, float step) {
        configs.put(type, new AdjustConfig(type, min, max, def, step));
    }

    /** The config of an effect or adjust value; null for a type the stack has no layer for. */
    public AdjustConfig getAdjustConfig(FilterType type) {
        return type == null ? null : configs.get(type);
    }

    /** Makes this stack a copy of other (camera stack into editor stack or back). */
    public void clone(GaldeVioGroupFillter other) {
        // Copies each config from the other stack's config of the same type, which exists because
        // both constructors put the same keys. Only current value, index, hue, degree and scale
        // move; ranges and defaults stay as set here.
        for (AdjustConfig config : configs.values()) {
            config.copyFrom(other.configs.get(config.filterType));
        }
        lookupPath = other.lookupPath;
        glitchConfig = other.glitchConfig;
        hasThreeD = other.hasThreeD;
        threeDType = other.threeDType;
        lightleakPath = other.lightleakPath;
        dustPath = other.dustPath;
        maskPath = other.maskPath;
        gradientPath = other.gradientPath;
        needBlendColor = other.needBlendColor;
        red = other.red;
        green = other.green;
        blue = other.blue;
        lightleakType = other.lightleakType;
        colorType = other.colorType;
        maskType = other.maskType;
        vignetteType = other.vignetteType;
    }

    public void setLookupFilterBitmap(String assetPath) {
        lookupPath = assetPath == null ? "" : assetPath;
    }

    public void setLightleakFilterBitmap(String assetPath) {
        lightleakPath = assetPath == null ? "" : assetPath;
    }

    public void setDustFilterBitmap(String assetPath) {
        dustPath = assetPath == null ? "" : assetPath;
    }

    public void setMaskFilterBitmap(String assetPath) {
        maskPath = assetPath == null ? "" : assetPath;
    }

    public void setGradientBmp(String assetPath) {
        gradientPath = assetPath == null ? "" : assetPath;
    }

    public void setGlitchConfigStr(String config) {
        // Trimmed because the build appends its own space and intensity: "@shadertoy a b " becomes
        // "@shadertoy a b", written as "@shadertoy a b 1.00" at full intensity.
        glitchConfig = config == null ? "" : config.trim();
    }

    public void setThreeDFilterInfo(ThreeDFilterInfo info) {
        hasThreeD = info != null;
        threeDType = info == null ? 0 : info.threeDType;
    }

    /** The blend colour, each channel 0..1. */
    public void setColorBlendColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setNeedBlendColor(boolean needBlendColor) {
        this.needBlendColor = needBlendColor;
    }

    public void changeLightleakType() {
        // Steps screen, lighten, add, overlay, softlight and back to screen; the next build writes
        // the new mode, but nothing is pushed to a view here.
        lightleakType = (lightleakType + 1) % LIGHTLEAK_TYPES.length;
    }

    public String getLightleakTypeName() {
        return LIGHTLEAK_TYPES[lightleakType];
    }

    public void changeColorType() {
        colorType = (colorType + 1) % COLOR_TYPES.length;
    }

    public String getColorTypeName() {
        return COLOR_TYPES[colorType];
    }

    public void changeMaskType() {
        maskType = (maskType + 1) % MASK_TYPES.length;
    }

    public String getMaskTypeName() {
        return MASK_TYPES[maskType];
    }

    public void changeVignetteType() {
        vignetteType = (vignetteType + 1) % VIGNETTE_TYPES.length;
    }

    public String getVignetteTypeName() {
        return VIGNETTE_TYPES[vignetteType];
    }

    /** Sets the value of one effect or adjust value and shows the new config on view. */
    public void setFilterIntensityNew(float value, FilterType type, View view) {
        // Types without a config are ignored and nothing is pushed. The value is stored as given,
        // so the caller keeps it within the config's min and max.
        AdjustConfig config = getAdjustConfig(type);
        if (config == null) return;
        config.curValue = value;
        setFilterConfigToGlView(view);
    }

    /** Hue shift (0..1000) of the image blended by the given effect. */
    public void setBlendHUEAdjustNew(int hue, FilterType type, View view) {
        AdjustConfig config = getAdjustConfig(type);
        if (config == null) return;
        config.hue = hue;
        setFilterConfigToGlView(view);
    }

    /** Rotation and flips of the image blended by the given effect. */
    public void setBlendMatrixNew(int degree, float scaleX, float scaleY, FilterType type, View view) {
        AdjustConfig config = getAdjustConfig(type);
        if (config == null) return;
        config.degree = degree;
        config.scaleX = scaleX;
        config.scaleY = scaleY;
        setFilterConfigToGlView(view);
    }

    /**
     * Views that are not a FilterConfigView, null included, are skipped, and the string is built
     * only when a view will receive it.
     */
    public void setFilterConfigToGlView(View view) {
        if (view instanceof FilterConfigView) {
            ((FilterConfigView) view).setFilterWithConfig(getFilterConfigNew());
        }
    }

    public String getFilterConfigNew() {
        for (AdjustConfig config : configs.values()) {
            // Every index is cleared first so layers left out of this build read -1; add then
            // numbers the written layers 0, 1, 2 in string order.
            config.index = -1;
        }
        layers = 0;
        StringBuilder sb = new StringBuilder();
        // The lookup is the first layer whenever it is set: path L at intensity 0.8 starts the
        // string with "@adjust lut L 0.80 ".
        if (!lookupPath.isEmpty()) {
            add(sb, FilterType.FILTER_LOOKUP, "@adjust lut " + lookupPath + " " + num(value(FilterType.FILTER_LOOKUP)));
        }
        // A single-value tool passes itself as its only value: brightness at 0.25 writes "@adjust
        // brightness 0.25" and takes the next free index.
        adjust(sb, FilterType.BRIGHTNESS, "@adjust brightness", FilterType.BRIGHTNESS);
        adjust(sb, FilterType.CONTRAST, "@adjust contrast", FilterType.CONTRAST);
        adjust(sb, FilterType.EXPOSURE, "@adjust exposure", FilterType.EXPOSURE);
        adjust(sb, FilterType.SHARPEN, "@adjust sharpen", FilterType.SHARPEN);
        adjust(sb, FilterType.HUE, "@adjust hue", FilterType.HUE);
        adjust(sb, FilterType.BLUR, "@blur lerp", FilterType.BLUR);
        // Values are written in the listed order, the argument order of the effect, and all of
        // them once any one has moved: HSL saturation at 0.5 alone gives "@adjust hsl 0.00 0.50
        // 0.00". The index goes to the tool type HSL.
        adjust(sb, FilterType.HSL, "@adjust hsl", FilterType.HSL_HUE, FilterType.HSL_SATURATION, FilterType.HSL_LUMINANCE);
        adjust(sb, FilterType.HSV, "@adjust hsv", FilterType.HSV_RED, FilterType.HSV_YELLOW, FilterType.HSV_GREEN,
                FilterType.HSV_CYAN, FilterType.HSV_BLUE, FilterType.HSV_MEGENTA);
        adjust(sb, FilterType.Shadowhighlight, "@adjust shadowhighlight", FilterType.Shadowhighlight_Shadow,
                FilterType.Shadowhighlight_Hightlight);
        adjust(sb, FilterType.COLORBALANCE, "@adjust colorbalance", FilterType.COLORBALANCE_REDSHIFT,
                FilterType.COLORBALANCE_GREENSHIFT, FilterType.COLORBALANCE_BLUESHIFT);
        adjust(sb, FilterType.HAZE, "@style haze", FilterType.HAZE_DISTANCE, FilterType.HAZE_SLOPE, FilterType.HAZE_R,
                FilterType.HAZE_G, FilterType.HAZE_B);
        adjust(sb, FilterType.COLORM, "@adjust colormul rgb", FilterType.COLORM_RED, FilterType.COLORM_GREEN,
                FilterType.COLORM_BLUE);
        adjust(sb, FilterType.WHITEBALNACE, "@adjust whitebalance", FilterType.Whitebalance_Temp, FilterType.Whitebalance_Tint);
        adjust(sb, FilterType.COLORLEVEL, "@adjust level", FilterType.LEVEL_Dark, FilterType.LEVEL_Light, FilterType.LEVEL_GAMMA);
        if (!glitchConfig.isEmpty()) {
            add(sb, FilterType.GLITCH, glitchConfig + " " + num(value(FilterType.GLITCH)));
        }
        if (hasThreeD) {
            add(sb, FilterType.ThreeD_Effect, "@threed " + threeDType + " " + num(value(FilterType.ThreeD_Effect)));
        }
        blend(sb, FilterType.LightLeak, getLightleakTypeName(), lightleakPath);
        blend(sb, FilterType.Grain, "screen", dustPath);
        if (needBlendColor) {
            float r = red, g = green, b = blue;
            // The colour layer takes its hue from the ColorBlend config, which
            // setBlendHUEAdjustNew fills like that of any blended image.
            int hue = configs.get(FilterType.ColorBlend).hue;
            if (hue != 0) {
                // The hue slider (0..1000, a full turn) turns the item's colour round the colour wheel.
                float[] hsv = new float[3];
                Color.RGBToHSV(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255), hsv);
                // hue * 0.36 maps 0..1000 onto degrees: pure red at hue 500 moves from 0 to 180
                // degrees, cyan, and the modulo keeps the angle below 360.
                hsv[0] = (hsv[0] + hue * 0.36f) % 360;
                int color = Color.HSVToColor(hsv);
                r = Color.red(color) / 255f;
                g = Color.green(color) / 255f;
                b = Color.blue(color) / 255f;
            }
            // Channels go out as 0..1 and intensity as a percentage: red at intensity 0.6 in
            // overlay mode gives "@pixblend overlay 1.00 0.00 0.00 1 60.00".
            add(sb, FilterType.ColorBlend, "@pixblend " + getColorTypeName() + " " + num(r) + " " + num(g) + " "
                    + num(b) + " 1 " + num(value(FilterType.ColorBlend) * 100));
        }
        blend(sb, FilterType.MASKILTER, getMaskTypeName(), maskPath);
        blend(sb, FilterType.Gradient, "overlay", gradientPath);
        // The editor's Vignette panel moves only Low and Range: moving either shows the vignette at full intensity.
        float vignette = value(FilterType.VIGNETTE) > 0 || (!moved(FilterType.VIGNETTE_LOW) && !moved(FilterType.VIGNETTE_RANGE))
                ? value(FilterType.VIGNETTE) : 1f;
        // Intensity 0 with low moved to 0.5 gives vignette 1 and "@vigblend mix 0 0 0 1 100.00
        // 0.50 0.80"; intensity 0 with both sliders on their defaults leaves the layer out.
        if (vignette > 0) {
            String rgb = vignetteType == 0 ? "0 0 0" : "1 1 1";
            add(sb, FilterType.VIGNETTE, "@vigblend mix " + rgb + " 1 " + num(vignette * 100) + " "
                    + num(value(FilterType.VIGNETTE_LOW)) + " " + num(value(FilterType.VIGNETTE_RANGE)));
        }
        // Every layer is followed by a space, which trim drops at the end; with nothing set the
        // result is empty.
        return sb.toString().trim();
    }

    private float value(FilterType type) {
        return configs.get(type).curValue;
    }

    private boolean moved(FilterType type) {
        // Exact float comparison: a slider brought back exactly onto its default counts as unmoved
        // and drops its tool.
        return configs.get(type).curValue != configs.get(type).defaultValue;
    }

    private void add(StringBuilder sb, FilterType type, String effect) {
        // The only place indices are handed out, so each written layer's index is its position in
        // the string.
        configs.get(type).index = layers++;
        sb.append(effect).append(' ');
    }

    /** An adjust tool is written once any of its values is off its default. */
    private void adjust(StringBuilder sb, FilterType tool, String effect, FilterType... values) {
        boolean changed = false;
        StringBuilder args = new StringBuilder(effect);
        for (FilterType type : values) {
            // The |= keeps looping after the first moved value, since every value must still be
            // appended.
            changed |= moved(type);
            args.append(' ').append(num(value(type)));
        }
        if (changed) add(sb, tool, args.toString());
    }

    private void blend(StringBuilder sb, FilterType type, String mode, String assetPath) {
        if (assetPath.isEmpty()) return;
        AdjustConfig config = configs.get(type);
        String effect = "@blend " + mode + " " + assetPath + " " + num(config.curValue * 100);
        // The hue, degree and scale group is added only when any of them is off its neutral value:
        // leak image P at 0.7 rotated 90 writes "@blend screen P 70.00 0 90 1.00 1.00".
        if (config.hue != 0 || config.degree != 0 || config.scaleX != 1f || config.scaleY != 1f) {
            effect += " " + config.hue + " " + config.degree + " " + num(config.scaleX) + " " + num(config.scaleY);
        }
        add(sb, type, effect);
    }

    private static String num(float value) {
        // Locale.US keeps a dot as the decimal separator on every device; values round to two
        // places, so 1/3 is written "0.33".
        return String.format(Locale.US, "%.2f", value);
    }
}

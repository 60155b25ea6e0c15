/*
 * Lists every effect kind the filter stack handles, each adjust tool followed by the parts it
 * edits, such as HSL then HSL_HUE, HSL_SATURATION and HSL_LUMINANCE.
 */
package unnamed;

/** Every effect the filter stack knows, and the sub-values of the adjust tools. */
public enum FilterType {
    /**
     * Ordinals follow this order, so inserting a value shifts the ordinal of every later one.
     */
    FILTER_NONE, FILTER_LOOKUP, GLITCH, ThreeD_Effect, LightLeak, Grain, ColorBlend, MASKILTER, Gradient, VIGNETTE,
    VIGNETTE_RANGE, VIGNETTE_LOW,
    EXPOSURE, BRIGHTNESS, CONTRAST, SHARPEN, HUE, BLUR,
    HSL, HSL_HUE, HSL_SATURATION, HSL_LUMINANCE,
    HSV, HSV_RED, HSV_YELLOW, HSV_GREEN, HSV_CYAN, HSV_BLUE, HSV_MEGENTA,
    Shadowhighlight, Shadowhighlight_Shadow, Shadowhighlight_Hightlight,
    COLORBALANCE, COLORBALANCE_REDSHIFT, COLORBALANCE_GREENSHIFT, COLORBALANCE_BLUESHIFT,
    HAZE, HAZE_DISTANCE, HAZE_SLOPE, HAZE_R, HAZE_G, HAZE_B,
    COLORM, COLORM_RED, COLORM_GREEN, COLORM_BLUE,
    WHITEBALNACE, Whitebalance_Temp, Whitebalance_Tint,
    COLORLEVEL, LEVEL_Dark, LEVEL_Light, LEVEL_GAMMA
}

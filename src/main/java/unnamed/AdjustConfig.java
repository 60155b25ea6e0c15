/*
 * curValue starts at the default, and the filter stack treats any other value as a moved slider.
 * The stack also writes index during each build and reads hue, degree and scale to decide whether
 * a blended image gets a transform group.
 */
package unnamed;

/**
 * One value of the filter stack: an effect's intensity or an adjust tool's value, with the range
 * its slider offers. index is the effect's position in the stack's config string (-1 while the
 * effect is not in it).
 */
public class AdjustConfig {
    public FilterType filterType;
    public float minValue;
    public float maxValue;
    public float defaultValue;
    public float stepValue;
    public float curValue;
    public int index = -1;
    /** Hue shift of a blended image, 0..1000 (0 = none). */
    public int hue;
    /** Rotation and flips of a blended image. */
    public int degree;
    /**
     * 1 means no flip; the stack writes the transform group only when a scale is not 1 or hue or
     * degree is not 0.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;

    public AdjustConfig(FilterType filterType, float minValue, float maxValue, float defaultValue, float stepValue) {
        this.filterType = filterType;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        this.stepValue = stepValue;
        this.curValue = defaultValue;
    }

    /**
     * Copies only the mutable state; type, range, default and step stay, so both configs must
     * describe the same value.
     */
    public void copyFrom(AdjustConfig other) {
        curValue = other.curValue;
        index = other.index;
        hue = other.hue;
        degree = other.degree;
        scaleX = other.scaleX;
        scaleY = other.scaleY;
    }
}

/*
 * Base record of an effect item, with plain public fields that each kind fills in. String fields
 * start empty rather than null, except infoContent, and every item starts unlocked.
 */
package unnamed;

/**
 * One item of an effect list (a lookup, a glitch, a light leak ...). Each kind sets its own
 * typename; typeListId names the list an item belongs to (its kind and its group's colour), the
 * key that unlocks and finds a pack's items.
 */
public class FilterInfo extends BaseResInfo {
    public String filterId = "";
    public String infoName = "";
    public String infoContent;
    /** An asset uri of the item's icon ("file:///android_asset/..."), or "". */
    public String infoIcon = "";
    public int infoIconResId;
    /** A colour resource tinting the item, or 0. */
    public int infoColor;
    public LockState curLockState = LockState.UNLOCK;
    public FilterType filterType;
    public String typename = "";
    public String resId = "";

    /**
     * Joins typename and the colour id with an underscore. For example, typename "lookup" with
     * infoColor 0 gives "lookup_0", so two items share an id only when both fields match.
     */
    public String getTypeListId() {
        return typename + "_" + infoColor;
    }
}

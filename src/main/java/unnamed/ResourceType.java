/*
 * Enum with a single constant; every item takes its images from bundled assets.
 */
package unnamed;

/** Where an item's images come from. */
public enum ResourceType {
    ASSET
}

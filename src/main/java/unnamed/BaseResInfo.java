package unnamed;

/**
 * Base of every item the app lists from its resources: filters and filter packs, and the
 * collage frames, sticker packs and fonts.
 */
public class BaseResInfo {
}

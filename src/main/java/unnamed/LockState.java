/*
 * Two lock states; FilterAdapter shows the lock only for LOCK_WATCHADVIDEO while the app is not
 * bought.
 */
package unnamed;

/** How an item is locked: not at all, or until a rewarded video is watched (or the app bought). */
public enum LockState {
    UNLOCK,
    LOCK_WATCHADVIDEO
}

/*
 * Base class with an empty end hook, so subclasses override only what they need.
 */
package unnamed

/** Told when a constraint animation has finished. */
abstract class TransitionCallback {
    open fun onTransitionEnd() {}
}

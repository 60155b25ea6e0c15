/*
 * Writes one fixed log line through AppLogger when called, and keeps no state of its own.
 */
package unnamed

/** Tells the log that the camera screen let its camera go. */
object PauseNotifier {
    @JvmStatic
    fun notifyPaused() {
        AppLogger.log("PauseNotifier", "camera paused")
    }
}

/*
 * Callback a slider uses to let its screen show or hide a progress label.
 */
package unnamed

/** A screen that shows a slider's value while it moves (show false hides it). */
interface ProgressHost {
    fun onProgressTextChanged(str: String, show: Boolean)
}

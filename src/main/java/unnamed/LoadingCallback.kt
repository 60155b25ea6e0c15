/*
 * Two callbacks to a host: dismissLoading with an optional message, and onStateChanged with the
 * loading flag.
 */
package unnamed

/** The host of the unlock banner: told when the banner's unlock button is tapped (with the product) and when the banner shows or hides. */
interface LoadingCallback {
    fun dismissLoading(message: String?)

    fun onStateChanged(isLoading: Boolean)
}

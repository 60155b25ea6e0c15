package unnamed

/** Told when a loading step ends or changes state. */
interface LoadingCallback {
    fun dismissLoading(message: String?)

    fun onStateChanged(isLoading: Boolean)
}

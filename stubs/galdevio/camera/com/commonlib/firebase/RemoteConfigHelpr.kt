// Stand-in for remote config (no config server here): every value is its default.
package galdevio.camera.com.commonlib.firebase

class RemoteConfigHelpr private constructor() {
    /** Milliseconds the splash waits for the app-open ad. */
    fun AdmobOpenAdDelayTime(): Long = 2500L

    /** Whether a five-star rating may unlock an item, and after how many app opens. */
    fun openFiveStarLock(): Boolean = false

    fun openFiveStarMaxAppOpenNum(): Int = 3

    companion object {
        private val instance = RemoteConfigHelpr()

        @JvmStatic
        fun instance() = instance
    }
}

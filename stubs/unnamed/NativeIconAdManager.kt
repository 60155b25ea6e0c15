// Stand-in for the native icon ad manager (ad services are not rebuilt here): no ad ever loads,
// so the view it is given stays empty.
package unnamed

class NativeIconAdManager private constructor() {
    private var viewProvider: NativeAdViewProvider? = null

    fun initialize() {}

    fun setViewProvider(provider: NativeAdViewProvider?) {
        viewProvider = provider
    }

    fun requestAd() {}

    fun destroy() {
        viewProvider = null
    }

    companion object {
        private val instance = NativeIconAdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

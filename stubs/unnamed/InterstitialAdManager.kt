// Stand-in for the interstitial ad manager (ad services are not rebuilt here): no ad ever loads.
package unnamed

class InterstitialAdManager private constructor() {
    fun initialize() {}

    fun preload() {}

    fun destroy() {}

    companion object {
        private val instance = InterstitialAdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

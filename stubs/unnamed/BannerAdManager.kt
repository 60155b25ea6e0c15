// Stand-in for the banner ad preloader (ad services are not rebuilt here): no ad ever loads.
package unnamed

class BannerAdManager private constructor() {
    fun load() {}

    fun destroy() {}

    companion object {
        private val instance = BannerAdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

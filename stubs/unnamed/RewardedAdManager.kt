// Stand-in for the rewarded (watch a video) ad manager (ad services are not rebuilt here): no ad
// ever loads.
package unnamed

class RewardedAdManager private constructor() {
    fun initialize() {}

    fun requestAd() {}

    fun destroy() {}

    companion object {
        private val instance = RewardedAdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

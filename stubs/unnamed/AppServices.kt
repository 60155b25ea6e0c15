// Stand-in for the app's ad services, which the photo editor starts when it opens (ad services are
// not rebuilt here): starting them loads no ad.
package unnamed

class AppServices private constructor() {
    fun start() {}

    companion object {
        private val instance = AppServices()

        @JvmStatic
        fun getInstance() = instance
    }
}

// Stand-in for the full-screen ad manager (ad services are not rebuilt here): no ad ever loads,
// so its callback is never called.
package unnamed

class AdManager private constructor() {
    fun setCallback(callback: Any?) {}

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

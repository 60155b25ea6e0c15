// Stand-in for the native ad manager (ad services are not rebuilt here): no ad ever loads, so the
// listener it keeps is never called and there is nothing to show.
package unnamed

import android.widget.FrameLayout

class NativeAdManager private constructor() {
    private var listener: NativeAdListener? = null

    fun initialize() {}

    fun setEnabled(enabled: Boolean) {}

    fun setListener(listener: NativeAdListener?) {
        this.listener = listener
    }

    fun requestAd() {}

    fun showAd(container: FrameLayout) {}

    fun destroy() {
        listener = null
    }

    companion object {
        private val instance = NativeAdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

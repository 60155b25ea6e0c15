// Stand-in for the banner ad view (ad services are not rebuilt here): an empty view; no ad loads.
package galdevio.camera.com.adslib.banneradnew

import android.content.Context
import android.widget.FrameLayout

class BannerAdNewView(context: Context) : FrameLayout(context) {
    fun destroy() {}
    fun pause() {}
    fun resume() {}
}

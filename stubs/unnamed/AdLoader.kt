// Stand-in for the ad loader (ad services are not rebuilt here): no ad ever loads.
package unnamed

import android.app.Activity

object AdLoader {
    @JvmStatic
    fun load(activity: Activity) {}
}

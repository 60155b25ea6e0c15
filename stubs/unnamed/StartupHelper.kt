// Stand-in for the start-up of the ad SDKs (the home screen's initSdks calls it before the ad
// managers; ad services are not rebuilt here): there is no SDK to start.
package unnamed

import android.app.Activity

object StartupHelper {
    @JvmStatic
    fun init(activity: Activity) {}
}

// Stand-in for the ad controller (ad services are not rebuilt here): no ad is shown, so a
// purchased app has nothing to wait for at the splash, and a purchase has no ads to stop.
package unnamed

import android.app.Activity
import android.content.Context

enum class AdController {
    INSTANCE;

    fun canSkipSplashDelay(context: Context): Boolean = PurchaseStore.isPurchased(context)

    fun onPurchased(activity: Activity) {}
}

// Stand-in for the native icon ad's view supplier (ad services are not rebuilt here).
package unnamed

import com.google.android.gms.ads.nativead.NativeAdView

interface NativeAdViewProvider {
    fun getAdView(): NativeAdView
}

/*
 * Puts short names over the inherited ad, purchase and dialog calls. y1 restores purchases, while
 * w1, openUnlockAll and startPurchase all start the same purchase.
 */
package com.pelbezo.kunicam.activity

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import galdevio.camera.com.adslib.AdBaseActivity

/** The base of the app's screens. */
open class AppBaseActivity : AdBaseActivity() {

    /** The window draws under transparent status and navigation bars. */
    fun setupWindowTransparent() {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE, LAYOUT_FULLSCREEN and LAYOUT_HIDE_NAVIGATION lay the content out behind
        // both bars, which stay visible. With the transparent colours set above, the content shows
        // through the bars.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    /** Restores the purchases. */
    fun y1() = queryPurchases()

    /** Starts the "alllock" purchase. */
    fun openUnlockAll() = purchaseAllLock()

    fun w1() = purchaseAllLock()

    fun startPurchase() = purchaseAllLock()

    fun loadBannerAd(container: FrameLayout?, isEdit: Boolean) = showBannerAd(container, isEdit)

    fun showLoading(message: String?) = showProgressDialog(message)

    fun hideLoading() = dismissProgressDialog()
}

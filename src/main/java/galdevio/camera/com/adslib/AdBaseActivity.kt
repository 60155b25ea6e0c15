/*
 * Extends BaseActivity with a splash frame and a banner ad slot. showSplashScreen shows the splash
 * view and then either hides it at once or posts onDelayTimeout on splashHandler after 2500 ms.
 * hideSplash sets adDismissed, slides the view out and then calls AdLoader.load. The adDismissed
 * flag turns a late timeout into a no-op once the splash is hidden, and onDestroy removes any
 * pending post. Banner ads are placed by showBannerAd and follow the activity's pause, resume and
 * destroy calls.
 */
package galdevio.camera.com.adslib

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdController
import unnamed.AdLoader
import unnamed.AdManager
import unnamed.AppLogger
import unnamed.EventMessage
import unnamed.PurchaseStore
import unnamed.ViewAnimatorCompat

import galdevio.camera.com.adslib.banneradnew.BannerAdNewView
import galdevio.camera.com.commonlib.activity.BaseActivity
import galdevio.camera.com.commonlib.firebase.RemoteConfigHelpr

open class AdBaseActivity : BaseActivity() {
    var splashView: View? = null
    /**
     * Set true by hideSplash and reset by showSplashScreen. onDelayTimeout reads it so the splash
     * is hidden only once per showSplashScreen call.
     */
    private var adDismissed = false
    private val splashHandler = Handler(Looper.getMainLooper())

    var bannerAdView: BannerAdNewView? = null

    /**
     * If the user has purchased or ads are disabled, the container is set to GONE and gets no
     * banner. Otherwise a new BannerAdNewView fills the container, centered, and becomes the
     * bannerAdView used by the lifecycle methods below.
     */
    fun showBannerAd(viewGroup: FrameLayout?, isEdit: Boolean) {
        if (viewGroup == null) {
            return
        }
        if (PurchaseStore.isPurchased(this) || !AdBaseApplication.isAdEnabled()) {
            viewGroup.visibility = View.GONE
            return
        }

        bannerAdView = BannerAdNewView(this)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        lp.gravity= Gravity.CENTER
        viewGroup.addView(bannerAdView, lp)
    }

    /**
     * Show the splash screen frame and hide it again, at once or after a delay
     *
     * @param view splash screen frame
     */
    fun showSplashScreen(view: View?) {
        registerEventBus()
        adDismissed = false
        splashView = view
        if (view != null) {
            splashView!!.visibility = View.VISIBLE
        }
        RemoteConfigHelpr.instance().AdmobOpenAdDelayTime()
        PurchaseStore.isPurchased(this)
        val hideAtOnce = angtrim.com.fivestarslibrary.b.RatingPrompt.isShowing(this, false)
        // The splash is hidden at once when RatingPrompt.isShowing returns true or AdController
        // allows skipping. For example, with neither true, it stays up until the 2500 ms post
        // fires.
        if (!hideAtOnce && !AdController.INSTANCE.canSkipSplashDelay(this)) {
            splashHandler.postDelayed({ onDelayTimeout(this) }, 2500)
        } else {
            hideSplash(true)
        }
    }

    /**
     * Hide splash screen
     */
    open fun hideSplash(isAnimation: Boolean) {
        // Set before anything else so a pending onDelayTimeout finds the splash already dismissed.
        // With a null splashView, only the ad load below runs.
        adDismissed = true

        if (splashView != null) {
            if (isAnimation) {
                // Slides the view right by its own width over 300 ms. hideSplashView then sets it
                // GONE so it stops taking layout space.
                ViewAnimatorCompat.animate(splashView)
                    .duration(300)
                    .interpolator(LinearInterpolator())
                    .translationX(0.0f, splashView!!.width.toFloat())
                    .onEnd({ hideSplashView(this) })
                    .start()
            } else if (splashView != null) {
                splashView!!.visibility = View.GONE
            }
        }

        // Any failure while loading is printed and dropped, so hiding the splash never throws.
        try {
            AdLoader.load(this)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Used as the tag for the lifecycle log lines; simpleName is empty for anonymous subclasses.
     */
    val activityName: String
        get() {
            var clazz: String? = ""
            try {
                clazz = javaClass.simpleName
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            return clazz!!
        }

    fun setSplashScreenFrame(view: View?) {
        splashView = view
    }

    /**
     * The isRegistered check lets showSplashScreen call this repeatedly, since EventBus rejects
     * registering the same subscriber twice.
     */
    fun registerEventBus() {
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    fun unregisterEventBus() {
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.log(activityName, "create")
    }

    override fun onDestroy() {
        AdManager.getInstance().setCallback(null)
        // Drops the pending delayed hide so onDelayTimeout never runs against a destroyed
        // activity.
        splashHandler.removeCallbacksAndMessages(null)
        if (bannerAdView != null) {
            bannerAdView!!.destroy()
        }
        unregisterEventBus()
        AppLogger.log(activityName, "destory")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        AppLogger.log(activityName, "pause")

        if (bannerAdView != null) {
            bannerAdView!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log(activityName, "resume")

        if (bannerAdView != null) {
            bannerAdView!!.resume()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        throw NullPointerException()
    }

    /**
     * Hide the splash screen unless it was dismissed already.
     *
     * @param actRef activity reference
     */
    private fun onDelayTimeout(actRef: AdBaseActivity) {
        if (!actRef.adDismissed) {
            actRef.hideSplash(true)
        }
    }

    companion object {
        private fun hideSplashView(actRef: AdBaseActivity) {
            actRef.splashView!!.visibility = View.GONE
        }
    }
}

/*
 * Stores itself in a companion field on create, so static callers can reach the app context
 * through c(). It also watches activity callbacks to keep the activity created or resumed most
 * recently.
 */
package galdevio.camera.com.commonlib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** The application: gives the app context to code without one and tracks the resumed screen. */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            // Pausing or stopping clears nothing, so getCurrentActivity can return a screen that
            // is no longer in front.
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Only the tracked activity clears the field, so destroying a background screen
                // leaves the front one in place.
                if (currentActivity === activity) currentActivity = null
            }
        })
    }

    companion object {
        /**
         * Set in onCreate; c() throws a null-pointer exception if called before then.
         */
        private var instance: BaseApplication? = null
        private var currentActivity: Activity? = null

        /** The application context. */
        @JvmStatic
        fun c(): Context = instance!!.applicationContext

        @JvmStatic
        fun getCurrentActivity(): Activity? = currentActivity
    }
}

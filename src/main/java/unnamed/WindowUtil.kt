/*
 * Sets the status and navigation bar colours on an activity's window and switches the status bar
 * icons between dark and light.
 */
package unnamed

import android.app.Activity
import android.view.View

object WindowUtil {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }

    /** Dark status bar icons when [light] is true. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        // Only the light-status-bar bit changes: OR sets it, and AND with its inverse clears it
        // while keeping every other system UI flag.
        decor.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

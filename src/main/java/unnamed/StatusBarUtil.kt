/*
 * Makes an activity's status bar transparent and lets its layout extend beneath it.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {
    /** Lets the content draw under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // The flags are OR-ed in so earlier ones stay; with these two set, the content starts at
        // the top of the screen, under the bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}

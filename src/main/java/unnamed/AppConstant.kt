/*
 * Reads two camera switches from the default shared preferences, auto save on and device
 * orientation off when unset, and returns fixed photo and video size limits.
 */
package unnamed

import android.content.Context
import android.preference.PreferenceManager

/** The camera's settings (the settings screen's switches write them) and its size limits. */
object AppConstant {
    /**
     * The framework PreferenceManager is deprecated, hence the suppression; the key strings must
     * match the ones the settings screen writes.
     */
    @Suppress("DEPRECATION")
    private fun prefs(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

    /** "Auto save to album". */
    @JvmStatic
    fun shouldSave(context: Context): Boolean = prefs(context).getBoolean("autosavetoalbum", true)

    /** "Use device orientation". */
    @JvmStatic
    fun useDeviceOrientation(context: Context): Boolean = prefs(context).getBoolean("usedeviceorientation", false)

    /** The longest side of a photo: full size when [full] is set, else a preview size. */
    @JvmStatic
    fun picMaxSize(context: Context, full: Boolean): Int = if (full) 2048 else 1024

    /** The longest side of a recorded video. */
    @JvmStatic
    fun videoMaxSize(context: Context): Int = 1280
}

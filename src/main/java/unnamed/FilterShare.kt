package unnamed

import android.content.Context
import android.preference.PreferenceManager

/** The camera's capture settings. */
object FilterShare {
    @Suppress("DEPRECATION")
    private fun prefs(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

    /** The shutter sound. */
    @JvmStatic
    fun isPlaySoundEnabled(context: Context): Boolean = prefs(context).getBoolean("playsound", true)

    /** "Mirror front camera", as the settings screen's switch writes it. */
    @JvmStatic
    fun isFrontMirrorEnabled(context: Context): Boolean = prefs(context).getBoolean("mirrorfrontcamera", true)
}

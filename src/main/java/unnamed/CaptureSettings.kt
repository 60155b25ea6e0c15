/*
 * Reads the camera's capture options from the default shared preferences, so each key here must
 * match the key its settings screen writes. Every getter rereads the value. The defaults are sound
 * on, front mirror on, no turn and no flip.
 */
package unnamed

import android.content.Context
import android.preference.PreferenceManager

/** The camera's capture settings. */
object CaptureSettings {
    @Suppress("DEPRECATION")
    private fun prefs(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

    /** The shutter sound. */
    @JvmStatic
    fun isPlaySoundEnabled(context: Context): Boolean = prefs(context).getBoolean("playsound", true)

    /** "Mirror front camera", as the settings screen's switch writes it. */
    @JvmStatic
    fun isFrontMirrorEnabled(context: Context): Boolean = prefs(context).getBoolean("mirrorfrontcamera", true)

    /** The turn (degrees) the user set for the old camera's pictures. */
    @JvmStatic
    fun getUserPictureOrientation(context: Context): Int = prefs(context).getInt("userpictureorientation", 0)

    /** Whether the user set the old camera's pictures to be flipped. */
    @JvmStatic
    fun getUserPictureFlip(context: Context): Boolean = prefs(context).getBoolean("userpictureflip", false)
}

/*
 * Appends each recorded video's path to a string set in a preferences file whose name equals its
 * key.
 */
package unnamed

import android.content.Context

/** The videos recorded with the camera, kept by path. */
object VideoRecordStore {
    private const val KEY = "recorded_videos"

    @JvmStatic
    fun addVideo(context: Context, path: String) {
        val prefs = context.getSharedPreferences(KEY, Context.MODE_PRIVATE)
        // The stored set is not changed in place; a new set with the path added is written, and a
        // path already present leaves the set as it was.
        prefs.edit().putStringSet(KEY, prefs.getStringSet(KEY, emptySet())!! + path).apply()
    }
}

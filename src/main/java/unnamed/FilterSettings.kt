/*
 * Writes the last chosen pack id into its own private preferences file, through a single eagerly
 * created instance.
 */
package unnamed

import android.content.Context
import galdevio.camera.com.commonlib.BaseApplication

/** Remembers the filter pack last chosen (by its list id). */
class FilterSettings private constructor() {
    /**
     * This is a getter, so the preferences are looked up through the application on each use
     * rather than held.
     */
    private val prefs get() = BaseApplication.c().getSharedPreferences("filter_settings", Context.MODE_PRIVATE)

    fun saveSelectedId(typeListId: String) {
        // apply writes to disk in the background, while the in-memory value changes at once.
        prefs.edit().putString(KEY_SELECTED, typeListId).apply()
    }

    companion object {
        private const val KEY_SELECTED = "selected_id"
        private val INSTANCE = FilterSettings()

        @JvmStatic
        fun getInstance(): FilterSettings = INSTANCE
    }
}

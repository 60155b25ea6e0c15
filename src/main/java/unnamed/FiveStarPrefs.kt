/*
 * Stores one counter in its own private preferences file. It starts at 0, and setShowCount
 * overwrites it, writing in the background through apply.
 */
package unnamed

import android.content.Context
import galdevio.camera.com.commonlib.BaseApplication

/** How many times the editor showed the five-star prompt to unlock an item. */
object FiveStarPrefs {
    private const val KEY = "five_star_show_count"

    private fun prefs() = BaseApplication.c().getSharedPreferences("five_star_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getShowCount(): Int = prefs().getInt(KEY, 0)

    @JvmStatic
    fun setShowCount(count: Int) {
        prefs().edit().putInt(KEY, count).apply()
    }
}

/*
 * Keeps one shared map of bitmaps by string key, created eagerly with the companion; callers reach
 * it through getInstance and empty it with clear.
 */
package unnamed

import android.graphics.Bitmap

/** The app's in-memory bitmap cache, emptied when the home screen goes. */
class BitmapCache private constructor() {
    private val bitmaps = HashMap<String, Bitmap>()

    fun clear() {
        bitmaps.clear()
    }

    companion object {
        private val instance = BitmapCache()

        @JvmStatic
        fun getInstance() = instance
    }
}

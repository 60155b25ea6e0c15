/*
 * Resizes a bitmap with filtering and can free the source afterwards.
 */
package unnamed

import android.graphics.Bitmap

object BitmapUtil {
    /** The bitmap scaled to [width] x [height]; the source is recycled when [recycle] is set. */
    @JvmStatic
    fun scale(bitmap: Bitmap, recycle: Boolean, width: Int, height: Int): Bitmap {
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        // createScaledBitmap can return the same object when the size already matches; recycling
        // it then would free the result.
        if (recycle && scaled !== bitmap) bitmap.recycle()
        return scaled
    }
}

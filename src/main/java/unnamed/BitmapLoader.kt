/*
 * Decodes a photo in two passes on a new thread: bounds first, then with a power-of-two subsample.
 * It shrinks the result to fit maxSize and posts it to the main looper. Any failure, including a
 * null stream, is logged and reported as null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import kotlin.math.max
import kotlin.math.roundToInt

/** Loads a photo by its uri string off the UI thread, scaled to at most maxSize px a side. */
object BitmapLoader {
    fun interface Callback {
        fun loaded(bitmap: Bitmap?)
    }

    /** Calls back on the UI thread with the photo, or null when it could not be read. */
    @JvmStatic
    fun load(uri: String, context: Context, maxSize: Int, callback: Callback) {
        val resolver = context.applicationContext.contentResolver
        Thread {
            val bitmap = try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // The bounds-only pass consumes the first stream, so the uri is opened again for
                // the real decode.
                resolver.openInputStream(Uri.parse(uri))!!.use { BitmapFactory.decodeStream(it, null, bounds) }
                var sample = 1
                // Doubles the sample while the halved side stays at or above maxSize. For example,
                // 3000 px with maxSize 1000: 1500 passes, so sample is 2; 750 fails. The 1500 px
                // decode is then scaled by 0.667 to 1000.
                while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) sample *= 2
                val options = BitmapFactory.Options().apply { inSampleSize = sample }
                val decoded = resolver.openInputStream(Uri.parse(uri))!!.use { BitmapFactory.decodeStream(it, null, options) }!!
                val scale = maxSize.toFloat() / max(decoded.width, decoded.height)
                // A decode already within maxSize is returned unscaled; otherwise BitmapUtil.scale
                // replaces it and recycles the larger decode.
                if (scale >= 1f) decoded
                else BitmapUtil.scale(decoded, true, (decoded.width * scale).roundToInt(), (decoded.height * scale).roundToInt())
            } catch (t: Throwable) {
                ErrorLogger.log(t)
                null
            }
            Handler(Looper.getMainLooper()).post { callback.loaded(bitmap) }
        }.start()
    }
}

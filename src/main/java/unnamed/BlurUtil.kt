/*
 * Blurs a copy scaled to the requested size by running a box average over rows and then columns,
 * twice. BlurOptions carries the size and the radius, and the result is a new ARGB_8888 bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

/** Size and strength of a blur. */
class BlurOptions {
    @JvmField var radius = 25
    @JvmField var width = 0
    @JvmField var height = 0
}

object BlurUtil {
    /** The source scaled to the options' size (its own when 0) and box-blurred with their radius. */
    @JvmStatic
    fun blur(context: Context, source: Bitmap, options: BlurOptions): Bitmap {
        val w = if (options.width > 0) options.width else source.width
        val h = if (options.height > 0) options.height else source.height
        val scaled = Bitmap.createScaledBitmap(source, w, h, true)
        val pixels = IntArray(w * h)
        scaled.getPixels(pixels, 0, w, 0, 0, w, h)
        // A radius below 1 is raised to 1, so the window always spans at least 3 pixels.
        val r = options.radius.coerceAtLeast(1)
        // Repeating the row and column passes brings the result closer to a Gaussian blur than a
        // single box pass.
        repeat(2) {
            boxPass(pixels, w, h, r, true)
            boxPass(pixels, w, h, r, false)
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /** One running-average pass along rows or columns. */
    private fun boxPass(px: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val len = if (horizontal) w else h
        val lines = if (horizontal) h else w
        val line = IntArray(len)
        for (l in 0 until lines) {
            // The line is copied first because the pass writes averages back into px in place.
            // Reading ahead from px would pick up values already averaged.
            for (i in 0 until len) line[i] = px[if (horizontal) l * w + i else i * w + l]
            val sums = LongArray(4)
            fun add(c: Int, sign: Int) {
                // Keeps one running sum per channel. Alpha is read with ushr so its top bit cannot
                // make the value negative.
                sums[0] += sign * (c ushr 24 and 0xff).toLong(); sums[1] += sign * (c shr 16 and 0xff).toLong()
                sums[2] += sign * (c shr 8 and 0xff).toLong(); sums[3] += sign * (c and 0xff).toLong()
            }
            // Primes the window for pixel 0, repeating edge pixels for indexes outside the line.
            // For example, with r=1 and one channel 0, 30, 60, the sum is 0+0+30=30, so pixel 0
            // gets 10.
            for (i in -r..r) add(line[i.coerceIn(0, len - 1)], 1)
            val n = 2 * r + 1
            for (i in 0 until len) {
                px[if (horizontal) l * w + i else i * w + l] = ((sums[0] / n).toInt() shl 24) or
                    ((sums[1] / n).toInt() shl 16) or ((sums[2] / n).toInt() shl 8) or (sums[3] / n).toInt()
                // Slides the window one step: adds the pixel entering at i+r+1 and drops the one
                // leaving at i-r, both clamped to the line's ends. Continuing the example, pixel 1
                // gets 90/3=30 and pixel 2 gets 150/3=50.
                add(line[(i + r + 1).coerceAtMost(len - 1)], 1)
                add(line[(i - r).coerceAtLeast(0)], -1)
            }
        }
    }
}

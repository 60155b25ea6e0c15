/*
 * Converts dp to pixels by density. dpToPx rounds the float result: for example, 3 dp at density
 * 1.5 gives 4.5 + 0.5, truncated to 5.
 */
package unnamed

import android.content.Context

/** dp to pixels by the screen density. */
object DimensionUtil {
    @JvmStatic
    fun dpToPxFloat(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dpToPxFloat(context, dp.toFloat()) + 0.5f).toInt()
}

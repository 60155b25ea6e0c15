// Stand-in for the rating prompt's records (the five-stars library; no store is reached): the count
// of app opens (nothing here counts them, so it reads 0), and whether five stars were given in the
// prompt (RatingPrompt.show).
package angtrim.com.fivestarslibrary.a

import android.content.Context
import angtrim.com.fivestarslibrary.b.RatingPrompt

object RatingRecords {
    private const val KEY_OPENS = "app_opens"

    private fun prefs(context: Context) = context.getSharedPreferences(RatingPrompt.PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getAppOpenCount(context: Context): Int = prefs(context).getInt(KEY_OPENS, 0)

    @JvmStatic
    fun hasFiveStars(context: Context): Boolean = prefs(context).getInt(RatingPrompt.KEY_STARS, 0) >= 5
}

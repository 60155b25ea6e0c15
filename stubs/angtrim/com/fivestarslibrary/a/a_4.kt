// Stand-in for the rating prompt's records (the five-stars library; no store is reached): the count
// of app opens (nothing here counts them, so it reads 0), and whether five stars were given in the
// prompt (b.a_4.e).
package angtrim.com.fivestarslibrary.a

import android.content.Context
import angtrim.com.fivestarslibrary.b.a_4 as Prompt

object a_4 {
    private const val KEY_OPENS = "app_opens"

    private fun prefs(context: Context) = context.getSharedPreferences(Prompt.PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun m(context: Context): Int = prefs(context).getInt(KEY_OPENS, 0)

    @JvmStatic
    fun o(context: Context): Boolean = prefs(context).getInt(Prompt.KEY_STARS, 0) >= 5
}

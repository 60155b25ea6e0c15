// Stand-in for the rating prompt helper (the five-stars library; no store is reached).
// k tells whether a rating prompt is up, so the splash gives way to it at once.
package angtrim.com.fivestarslibrary.b

import android.content.Context

object a_4 {
    private const val PREFS = "five_stars"
    private const val KEY_SHOWING = "prompt_showing"

    @JvmStatic
    fun k(context: Context, defaultValue: Boolean): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOWING, defaultValue)
}

// Stand-in for the rating prompt helper (the five-stars library; no store is reached).
// k tells whether a rating prompt is up, so the splash gives way to it at once.
// e shows the five-star prompt; the stars given are kept (a.a_4.o reads them). f shows it at a
// placement (b_2) until five stars were given.
package angtrim.com.fivestarslibrary.b

import android.app.AlertDialog
import android.content.Context
import android.widget.RatingBar

object a_4 {
    const val PREFS = "five_stars"
    private const val KEY_SHOWING = "prompt_showing"
    const val KEY_STARS = "stars"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun k(context: Context, defaultValue: Boolean): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOWING, defaultValue)

    @JvmStatic
    fun e(context: Context) {
        val stars = RatingBar(context).apply { numStars = 5; stepSize = 1f }
        prefs(context).edit().putBoolean(KEY_SHOWING, true).apply()
        AlertDialog.Builder(context)
            .setTitle("Rate us")
            .setView(stars)
            .setPositiveButton("OK") { _, _ -> prefs(context).edit().putInt(KEY_STARS, stars.rating.toInt()).apply() }
            .setNegativeButton("Later", null)
            .setOnDismissListener { prefs(context).edit().putBoolean(KEY_SHOWING, false).apply() }
            .show()
    }

    @JvmStatic
    fun f(context: Context, placement: b_2) {
        if (!angtrim.com.fivestarslibrary.a.a_4.o(context)) e(context)
    }
}

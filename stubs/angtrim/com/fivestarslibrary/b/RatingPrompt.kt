// Stand-in for the rating prompt helper (the five-stars library; no store is reached).
// isShowing tells whether a rating prompt is up, so the splash gives way to it at once.
// show shows the five-star prompt; the stars given are kept (RatingRecords.hasFiveStars reads them).
// showUntilFiveStars shows it at a placement until five stars were given.
package angtrim.com.fivestarslibrary.b

import android.app.AlertDialog
import android.content.Context
import android.widget.RatingBar

object RatingPrompt {
    const val PREFS = "five_stars"
    private const val KEY_SHOWING = "prompt_showing"
    const val KEY_STARS = "stars"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun isShowing(context: Context, defaultValue: Boolean): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOWING, defaultValue)

    @JvmStatic
    fun show(context: Context) {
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
    fun showUntilFiveStars(context: Context, placement: RatingPlacement) {
        if (!angtrim.com.fivestarslibrary.a.RatingRecords.hasFiveStars(context)) show(context)
    }
}

/*
 * Static helpers for visibility, image tint and short animated transitions; the animated helpers
 * change visibility in their end action, so a view stays visible until its animation finishes.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView

/** Shows, hides, tints and slides views. */
object ViewUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun tint(view: ImageView, color: Int) {
        view.setColorFilter(color)
    }

    @JvmStatic
    fun tintRes(context: Context, view: ImageView, colorRes: Int) {
        // Resolves the colour resource with the context's theme before tinting.
        view.setColorFilter(context.resources.getColor(colorRes, context.theme))
    }

    /** Fades the view out over [duration] ms, hides it, then runs [endAction]. */
    @JvmStatic
    fun fadeOut(view: View, duration: Long, endAction: Runnable?) {
        // A view's animator keeps a start delay set by an earlier call, so it is reset to 0 here.
        view.animate().alpha(0f).setStartDelay(0).setDuration(duration).withEndAction {
            view.visibility = View.GONE
            // Alpha goes back to 1 once the view is gone, so a later show makes it visible at full
            // opacity without another fade.
            view.alpha = 1f
            endAction?.run()
        }.start()
    }

    /** Fades the view out over [duration] ms after [startDelay] ms, then hides it. */
    @JvmStatic
    fun fadeOut(view: View, duration: Long, startDelay: Long) {
        view.animate().alpha(0f).setStartDelay(startDelay).setDuration(duration).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }.start()
    }

    /** Slides the view up into place from [distance] px below. */
    @JvmStatic
    fun showFromBottom(view: View, distance: Int) {
        view.visibility = View.VISIBLE
        // Jumps distance px down first, so the slide always starts from the same offset, for
        // example 200 px below its place for distance 200.
        view.translationY = distance.toFloat()
        view.animate().translationY(0f).setDuration(300).start()
    }

    /** Slides the view [distance] px down, then hides it. */
    @JvmStatic
    fun hideToBottom(view: View, distance: Int) {
        // Leaves translationY at distance while hidden; showFromBottom sets the offset again
        // before sliding, so the two can alternate.
        view.animate().translationY(distance.toFloat()).setDuration(300).withEndAction {
            view.visibility = View.GONE
        }.start()
    }
}

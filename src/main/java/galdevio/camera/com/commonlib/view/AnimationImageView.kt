/*
 * Centres an image view on a touch and plays a shrink on it until stopFocusAnimation clears it and
 * hides the view; calling start again before stop moves and restarts it.
 */
package galdevio.camera.com.commonlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView

/** The focus ring: shown and shrinking onto a touched point until focusing ends. */
class AnimationImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** Centres the ring on [event]'s point (in the parent's coordinates) and starts its animation. */
    fun startFocusAnimation(event: MotionEvent) {
        // Centring uses the layout-param size, so the ring needs a fixed size: a 100 px ring
        // touched at (500, 300) lands at (450, 250).
        x = event.x - layoutParams.width / 2f
        y = event.y - layoutParams.height / 2f
        visibility = VISIBLE
        // Scales from 1.5 to 1 about the view's own centre over 300 ms; fillAfter holds the last
        // frame until clearAnimation.
        startAnimation(ScaleAnimation(
            1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
            fillAfter = true
        })
    }

    fun stopFocusAnimation() {
        clearAnimation()
        visibility = GONE
    }
}

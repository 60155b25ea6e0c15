/*
 * Collects ObjectAnimators for one view through chained calls. start then gives each the shared
 * duration and interpolator, runs them all together and calls the end action once, after the last
 * one finishes. Because these settings are applied only at start, duration and interpolator may be
 * called before or after the animation steps.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View

/** A small animation builder on Android's property animators. */
class ViewAnimatorCompat private constructor(private val view: View?) {
    private val animators = ArrayList<ObjectAnimator>()
    private var durationMs = 300L
    private var interpolator: TimeInterpolator? = null
    private var endAction: (() -> Unit)? = null

    fun duration(ms: Long) = apply { durationMs = ms }

    fun interpolator(value: TimeInterpolator) = apply { interpolator = value }

    fun translationX(vararg values: Float) = apply {
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, *values))
    }

    /** A short side-to-side shake. */
    fun shake() = apply {
        // The offsets, in pixels, shrink from 25 down to 6 before returning to 0, so the view
        // settles back where it began.
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f))
    }

    fun onEnd(action: () -> Unit) = apply { endAction = action }

    fun start() {
        // With a null view nothing runs, and the end action is not called either.
        if (view == null) return
        // Counts down in each end callback; with two animators the end action runs only when the
        // second one has ended.
        var remaining = animators.size
        // No animations queued: the end action runs at once.
        if (remaining == 0) {
            endAction?.invoke()
            return
        }
        for (animator in animators) {
            animator.duration = durationMs
            interpolator?.let { animator.interpolator = it }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    remaining--
                    if (remaining == 0) endAction?.invoke()
                }
            })
            animator.start()
        }
    }

    companion object {
        @JvmStatic
        fun animate(view: View?) = ViewAnimatorCompat(view)
    }
}

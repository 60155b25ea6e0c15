/*
 * cloneSet captures a layout's current constraints so the caller can change the copy. animate then
 * applies the copy through a 300 ms auto transition. An optional callback is bridged to the
 * transition's end event only.
 */
package unnamed

import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** Moves the children of a ConstraintLayout to a new ConstraintSet with an animated transition. */
class ConstraintAnimator {
    companion object {
        /**
         * The copy is independent of the layout, so edits to it change nothing until animate
         * applies it.
         */
        fun cloneSet(layout: ConstraintLayout): ConstraintSet {
            val set = ConstraintSet()
            set.clone(layout)
            return set
        }

        /** Applies [set] to [layout] animated; [callback] hears when the animation ends. */
        fun animate(set: ConstraintSet, layout: ConstraintLayout, callback: TransitionCallback?) {
            val transition = AutoTransition()
            transition.duration = 300
            if (callback != null) {
                transition.addListener(object : Transition.TransitionListener {
                    // Only the end event is forwarded; a cancelled transition does not reach the
                    // callback.
                    override fun onTransitionEnd(transition: Transition) = callback.onTransitionEnd()
                    override fun onTransitionStart(transition: Transition) {}
                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                })
            }
            // The delayed transition must begin before applyTo so it records the old positions. If
            // the set were applied first, the views would jump without animating.
            TransitionManager.beginDelayedTransition(layout, transition)
            set.applyTo(layout)
        }
    }
}

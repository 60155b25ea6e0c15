/*
 * Lets shared code reach the PuzzleView of whichever screen implements it.
 */
package unnamed

import com.xiaopo.flying.puzzle.PuzzleView

/** A screen that shows a puzzle view. */
interface PuzzleViewHost {
    fun getPuzzleView(): PuzzleView
}

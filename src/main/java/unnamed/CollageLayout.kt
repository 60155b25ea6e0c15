/*
 * Wraps a fixed list of fractional areas as a puzzle layout and returns the list it was built with
 * unchanged.
 */
package unnamed

import android.graphics.RectF
import com.xiaopo.flying.puzzle.PuzzleLayout

/** A collage frame: the areas, as fractions of the canvas, the photo is laid out in. */
class CollageLayout(private val areas: List<RectF>) : PuzzleLayout() {
    override fun getAreas(): List<RectF> = areas
}

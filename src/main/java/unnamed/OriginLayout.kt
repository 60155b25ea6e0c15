/*
 * Describes a one-piece collage layout: a single area covering the whole unit square, with the
 * puzzle view asked to fit the photo into it.
 */
package unnamed

import android.graphics.RectF
import com.xiaopo.flying.puzzle.PuzzleLayout

/** The photo alone, whole and at its own aspect ratio, on the full canvas. */
class OriginLayout(val theme: Int) : PuzzleLayout() {
    override fun getAreas(): List<RectF> = listOf(RectF(0f, 0f, 1f, 1f))

    override fun isFitPhoto(): Boolean = true
}

/*
 * Builds the frame list once and hands the same list to every caller.
 */
package unnamed

import android.graphics.RectF

/** The one-photo collage frames; the first is the default. */
object CollageLayoutProvider {
    /**
     * In fractions: the full canvas, a 10% inset on every side, and a 5% inset with a deeper 20%
     * bottom margin.
     */
    private val layouts: List<CollageLayout> = listOf(
        CollageLayout(listOf(RectF(0f, 0f, 1f, 1f))),
        CollageLayout(listOf(RectF(0.1f, 0.1f, 0.9f, 0.9f))),
        CollageLayout(listOf(RectF(0.05f, 0.05f, 0.95f, 0.8f)))
    )

    @JvmStatic
    fun getLayouts(): List<CollageLayout> = layouts
}

// Stand-in for PuzzleLayout of the PuzzleView library (com.xiaopo.flying.puzzle, not served):
// the areas a puzzle view lays its pieces out in.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.List;

public abstract class PuzzleLayout {
    /**
     * The areas as fractions (0..1) of the view's inner bounds, one per piece.
     */
    public abstract List<RectF> getAreas();

    /**
     * True when the single piece is shown whole at its own aspect ratio instead of filling its area.
     */
    public boolean isFitPhoto() {
        return false;
    }
}

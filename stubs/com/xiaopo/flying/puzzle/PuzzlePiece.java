// Stand-in for PuzzlePiece of the PuzzleView library (com.xiaopo.flying.puzzle, not served):
// one photo of a puzzle, with its position and the area it is drawn in.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class PuzzlePiece {
    Bitmap bitmap;
    int position;
    final RectF area = new RectF();

    PuzzlePiece(Bitmap bitmap, int position) {
        this.bitmap = bitmap;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}

// Stand-in for NormalOriginFitPuzzleView of the PuzzleView library (com.xiaopo.flying.puzzle, not
// served): a PuzzleView with sizes in dp, a background image, piece replacement and export at a scale.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.List;

public class NormalOriginFitPuzzleView extends PuzzleView {
    public NormalOriginFitPuzzleView(Context context) {
        super(context);
    }

    public NormalOriginFitPuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPiecePaddingDp(float padding) {
        piecePaddingDp = padding;
        invalidate();
    }

    public void setPieceRadianDp(float radian) {
        pieceRadianDp = radian;
        invalidate();
    }

    public void setFrameSizeDp(float frameSize) {
        frameSizeDp = frameSize;
        invalidate();
    }

    public float getPiecePaddingDp() {
        return piecePaddingDp;
    }

    public float getPieceRadianDp() {
        return pieceRadianDp;
    }

    public float getFrameSizeDp() {
        return frameSizeDp;
    }

    /** The selected piece, else the first one. */
    public PuzzlePiece getCurrentPiece() {
        if (handlingPiece != null) return handlingPiece;
        return pieces.isEmpty() ? null : pieces.get(0);
    }

    public List<PuzzlePiece> getAllPiece() {
        return pieces;
    }

    public void replace(Bitmap bitmap, int position) {
        for (PuzzlePiece piece : pieces) {
            if (piece.position == position) piece.bitmap = bitmap;
        }
        invalidate();
    }

    public void setBackgroundBitmap(Bitmap bitmap, boolean tiled) {
        backgroundBitmap = bitmap;
        backgroundTiled = tiled;
        invalidate();
    }

    /** The puzzle drawn into a new bitmap scale times the view's size. */
    public Bitmap createBitmap(float scale) {
        int w = Math.max(1, Math.round(getWidth() * scale));
        int h = Math.max(1, Math.round(getHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        PuzzlePiece selected = handlingPiece;
        handlingPiece = null;
        drawPuzzle(new Canvas(bitmap), w, h, scale);
        handlingPiece = selected;
        return bitmap;
    }
}

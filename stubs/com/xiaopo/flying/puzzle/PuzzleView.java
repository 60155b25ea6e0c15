// Stand-in for PuzzleView of the PuzzleView library (com.xiaopo.flying.puzzle, not served):
// lays photos out in the areas of a PuzzleLayout with padding, rounded corners and an outer
// frame over a colour or image background, lets a tap select a piece, and draws itself.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);
    }

    protected final List<PuzzlePiece> pieces = new ArrayList<>();
    protected PuzzleLayout puzzleLayout;
    protected PuzzlePiece handlingPiece;
    private OnPieceSelectedListener onPieceSelectedListener;
    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private int lineColor = Color.WHITE;
    private int selectedLineColor = Color.BLUE;
    private int handleBarColor = Color.BLUE;
    private int animateDuration;
    protected float piecePaddingDp;
    protected float pieceRadianDp;
    protected float frameSizeDp;
    protected Bitmap backgroundBitmap;
    protected boolean backgroundTiled;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineColor(int color) {
        this.lineColor = color;
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        this.selectedLineColor = color;
        invalidate();
    }

    public void setHandleBarColor(int color) {
        this.handleBarColor = color;
        invalidate();
    }

    /**
     * This stub stores the duration but never reads it and animates nothing, while the library's
     * PuzzleView animates piece changes over it.
     */
    public void setAnimateDuration(int duration) {
        this.animateDuration = duration;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
        if (!touchEnable) handlingPiece = null;
        invalidate();
    }

    /** Corner radius in pixels. */
    public void setPieceRadian(float radian) {
        this.pieceRadianDp = radian / getResources().getDisplayMetrics().density;
        invalidate();
    }

    /** Keeps the pieces' photos and lays them out in the new layout's areas. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        this.puzzleLayout = layout;
        invalidate();
    }

    public void addPiece(Bitmap bitmap) {
        pieces.add(new PuzzlePiece(bitmap, pieces.size()));
        invalidate();
    }

    public void clearPieces() {
        pieces.clear();
        handlingPiece = null;
        invalidate();
    }

    public PuzzlePiece getHandlingPiece() {
        return handlingPiece;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Works out each piece's area for a canvas of the given size, scale times the view's. */
    private void layoutPieces(float width, float height, float scale) {
        if (puzzleLayout == null) return;
        List<RectF> areas = puzzleLayout.getAreas();
        float frame = dp(frameSizeDp) * scale;
        float padding = dp(piecePaddingDp) * scale;
        float innerW = width - 2 * frame;
        float innerH = height - 2 * frame;
        for (PuzzlePiece piece : pieces) {
            if (piece.position >= areas.size()) {
                piece.area.setEmpty();
                continue;
            }
            RectF a = areas.get(piece.position);
            piece.area.set(frame + a.left * innerW + padding, frame + a.top * innerH + padding,
                    frame + a.right * innerW - padding, frame + a.bottom * innerH - padding);
            if (puzzleLayout.isFitPhoto() && piece.bitmap != null && !piece.area.isEmpty()) {
                float fit = Math.min(piece.area.width() / piece.bitmap.getWidth(), piece.area.height() / piece.bitmap.getHeight());
                float w = piece.bitmap.getWidth() * fit;
                float h = piece.bitmap.getHeight() * fit;
                piece.area.set(piece.area.centerX() - w / 2, piece.area.centerY() - h / 2,
                        piece.area.centerX() + w / 2, piece.area.centerY() + h / 2);
            }
        }
    }

    /** Draws background, pieces and lines on a canvas of the given size, scale times the view's. */
    protected void drawPuzzle(Canvas canvas, float width, float height, float scale) {
        layoutPieces(width, height, scale);
        if (backgroundBitmap != null) {
            Paint bg = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (backgroundTiled) {
                BitmapShader shader = new BitmapShader(backgroundBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                Matrix m = new Matrix();
                m.setScale(scale, scale);
                shader.setLocalMatrix(m);
                bg.setShader(shader);
                canvas.drawRect(0, 0, width, height, bg);
            } else {
                canvas.drawBitmap(backgroundBitmap, null, new RectF(0, 0, width, height), bg);
            }
        } else {
            canvas.drawColor(Color.WHITE);
        }
        float radius = dp(pieceRadianDp) * scale;
        for (PuzzlePiece piece : pieces) {
            if (piece.bitmap == null || piece.area.isEmpty()) continue;
            canvas.save();
            Path clip = new Path();
            clip.addRoundRect(piece.area, radius, radius, Path.Direction.CW);
            canvas.clipPath(clip);
            float fill = Math.max(piece.area.width() / piece.bitmap.getWidth(), piece.area.height() / piece.bitmap.getHeight());
            Matrix m = new Matrix();
            m.setScale(fill, fill);
            m.postTranslate(piece.area.centerX() - piece.bitmap.getWidth() * fill / 2,
                    piece.area.centerY() - piece.bitmap.getHeight() * fill / 2);
            canvas.drawBitmap(piece.bitmap, m, paint);
            canvas.restore();
            boolean selected = piece == handlingPiece;
            if (needDrawLine || selected) {
                Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
                line.setStyle(Paint.Style.STROKE);
                line.setStrokeWidth(dp(selected ? 3 : 1) * scale);
                line.setColor(selected ? selectedLineColor : lineColor);
                canvas.drawRoundRect(piece.area, radius, radius, line);
            }
            if (selected) {
                Paint bar = new Paint();
                bar.setStrokeWidth(dp(4) * scale);
                bar.setColor(handleBarColor);
                float half = dp(12) * scale;
                RectF a = piece.area;
                canvas.drawLine(a.centerX() - half, a.top, a.centerX() + half, a.top, bar);
                canvas.drawLine(a.centerX() - half, a.bottom, a.centerX() + half, a.bottom, bar);
                canvas.drawLine(a.left, a.centerY() - half, a.left, a.centerY() + half, bar);
                canvas.drawLine(a.right, a.centerY() - half, a.right, a.centerY() + half, bar);
            }
        }
        if (needDrawOuterLine) {
            Paint line = new Paint();
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(dp(1) * scale);
            line.setColor(lineColor);
            canvas.drawRect(0, 0, width, height, line);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawPuzzle(canvas, getWidth(), getHeight(), 1f);
    }

    /**
     * In this stub only a tap selects a piece, while the library's PuzzleView also lets pieces be
     * dragged, zoomed and swapped and lines be moved.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (PuzzlePiece piece : pieces) {
                if (piece.area.contains(event.getX(), event.getY())) {
                    handlingPiece = piece;
                    if (onPieceSelectedListener != null) onPieceSelectedListener.onPieceSelected(piece, piece.position);
                    invalidate();
                    return true;
                }
            }
        }
        return true;
    }
}

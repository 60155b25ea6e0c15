// Stand-in for DrawingView of the DrawingView library (com.raed.drawingview, not served): while
// selected, a finger draws strokes with the brush settings' colour and size; strokes can be
// undone and redone, and the drawing can be painted onto another canvas.
package com.raed.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.raed.drawingview.brushes.BrushSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Every stroke is a round-capped solid line in the brush colour, up to 40 dp wide, while the
 * library's brushes also include pencil, calligraphy, air brush and eraser.
 */
public class DrawingView extends View {
    private static final float MAX_STROKE_DP = 40f;

    private static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private final BrushSettings brushSettings = new BrushSettings();
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private boolean undoAndRedoEnable;
    private Stroke current;

    public DrawingView(Context context) {
        super(context);
    }

    public BrushSettings getBrushSettings() {
        return brushSettings;
    }

    public void setUndoAndRedoEnable(boolean enable) {
        this.undoAndRedoEnable = enable;
        if (!enable) undone.clear();
    }

    public boolean undo() {
        if (!undoAndRedoEnable || strokes.isEmpty()) return false;
        undone.add(strokes.remove(strokes.size() - 1));
        invalidate();
        return true;
    }

    public boolean redo() {
        if (!undoAndRedoEnable || undone.isEmpty()) return false;
        strokes.add(undone.remove(undone.size() - 1));
        invalidate();
        return true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSelected()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke();
                current.paint.setStyle(Paint.Style.STROKE);
                current.paint.setStrokeCap(Paint.Cap.ROUND);
                current.paint.setStrokeJoin(Paint.Join.ROUND);
                current.paint.setColor(brushSettings.getColor());
                current.paint.setStrokeWidth(Math.max(1f, brushSettings.getSelectedBrushSize() * MAX_STROKE_DP
                        * getResources().getDisplayMetrics().density));
                current.path.moveTo(event.getX(), event.getY());
                current.path.lineTo(event.getX() + 0.1f, event.getY());
                strokes.add(current);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) current.path.lineTo(event.getX(), event.getY());
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : strokes) canvas.drawPath(stroke.path, stroke.paint);
    }

    /** Paints the strokes onto the canvas, stretched from this view's size to the canvas's. */
    public void drawOnto(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) return;
        canvas.save();
        canvas.scale(canvas.getWidth() * 1f / getWidth(), canvas.getHeight() * 1f / getHeight());
        onDraw(canvas);
        canvas.restore();
    }
}

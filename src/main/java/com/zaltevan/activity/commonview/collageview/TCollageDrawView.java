/*
 * Builds a tool row and a brush size slider that act on the DrawingView the listener returns. The
 * row holds undo, redo, one swatch per entry of COLORS, and close. Nothing exists until setupViews
 * runs, and each call appends another full set of controls, so it is called once. Every action
 * fetches the drawing view again at tap time, so the host may create or replace it later. Without
 * a listener, or with a null view, taps do nothing.
 */
package com.zaltevan.activity.commonview.collageview;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.raed.drawingview.DrawingView;

import test.analogfilm.com.collagelib.R;

/**
 * Drawing panel: brush colours and size, undo, redo and close for the host's drawing layer.
 */
public class TCollageDrawView extends LinearLayout {
    public interface DrawListener {
        void onDrawClose();

        DrawingView getDrawingView();
    }

    /**
     * ARGB values; each becomes one swatch, tinted with the colour it sets.
     */
    private static final int[] COLORS = {0xffffffff, 0xff000000, 0xffe53935, 0xff1e88e5, 0xff43a047};

    private DrawListener listener;

    /**
     * The panel starts empty; setupViews fills it.
     */
    public TCollageDrawView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(PanelViews.PANEL_COLOR);
    }

    public void setListener(DrawListener listener) {
        this.listener = listener;
    }

    public void setupViews() {
        Context context = getContext();
        HorizontalScrollView tools = PanelViews.row(context);
        LinearLayout row = PanelViews.rowContent(tools);
        row.addView(PanelViews.button(context, context.getString(R.string.undo), v -> {
            if (drawingView() != null) drawingView().undo();
        }));
        row.addView(PanelViews.button(context, context.getString(R.string.redo), v -> {
            if (drawingView() != null) drawingView().redo();
        }));
        // Each swatch's listener captures its own color value.
        for (final int color : COLORS) {
            // The swatch label is a single glyph, tinted just below with the colour it applies.
            TextView swatch = PanelViews.button(context, "\u25cf", v -> {
                if (drawingView() != null) drawingView().getBrushSettings().setColor(color);
            });
            swatch.setTextColor(color);
            row.addView(swatch);
        }
        row.addView(PanelViews.button(context, context.getString(R.string.close), v -> {
            if (listener != null) listener.onDrawClose();
        }));
        addView(tools);
        // The slider runs 0..100 and starts at 20; progress maps to a brush size in 0..1, so 20
        // corresponds to 0.2.
        SeekBar size = new SeekBar(context);
        size.setMax(100);
        size.setProgress(20);
        size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the brush, so progress set from code never alters the
                // brush size.
                if (fromUser && drawingView() != null) drawingView().getBrushSettings().setSelectedBrushSize(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(size);
    }

    /**
     * Returns null when no listener is set; every caller checks for that before use.
     */
    private DrawingView drawingView() {
        return listener == null ? null : listener.getDrawingView();
    }
}

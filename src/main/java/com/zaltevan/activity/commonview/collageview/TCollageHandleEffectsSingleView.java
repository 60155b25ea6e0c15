/*
 * Adds a close button and three labelled sliders, in the order corner, edge and space, to the base
 * panel. Slider positions 0..100 are divided by 100 before being reported. setEffectValues maps
 * back by multiplying by 100 and rounding, so both directions use 0..1. Only user changes reach
 * the listener, so setEffectValues never echoes values back.
 */
package com.zaltevan.activity.commonview.collageview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import test.analogfilm.com.collagelib.R;

/**
 * Panel with the corner, edge and spacing sliders, each reporting 0..1. Close reports
 * Effect_None.
 */
public class TCollageHandleEffectsSingleView extends TCollageHandleEffectsView {
    public interface EffectsListener {
        void onEffectChanged(float value, EffectType type);
    }

    private EffectsListener listener;
    private final SeekBar cornerBar;
    private final SeekBar edgeBar;
    private final SeekBar spaceBar;

    public TCollageHandleEffectsSingleView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(PanelViews.PANEL_COLOR);
        addView(PanelViews.button(context, context.getString(R.string.close), v -> {
            // Effect_None with value 0 signals a close rather than a slider change.
            if (listener != null) listener.onEffectChanged(0f, EffectType.Effect_None);
        }));
        cornerBar = slider(R.string.corner, EffectType.Effect_Corner);
        edgeBar = slider(R.string.edge, EffectType.Effect_Edge);
        spaceBar = slider(R.string.space, EffectType.Effect_Space);
    }

    public void setListener(EffectsListener listener) {
        this.listener = listener;
    }

    /** Moves the sliders to the current values, each 0..1, without reporting them. */
    public void setEffectValues(float padding, float frame, float corner) {
        // The arguments arrive as padding, frame and corner, which map to the space, edge and
        // corner sliders; for example, 0.3 becomes progress 30.
        spaceBar.setProgress(Math.round(padding * 100));
        edgeBar.setProgress(Math.round(frame * 100));
        cornerBar.setProgress(Math.round(corner * 100));
    }

    /**
     * Builds one row with the title on the left and the bar to its right, adds the row to the
     * panel and returns the bar so setEffectValues can reach it.
     */
    private SeekBar slider(int label, final EffectType type) {
        LinearLayout row = new LinearLayout(getContext());
        TextView title = new TextView(getContext());
        title.setTextColor(0xffffffff);
        title.setText(label);
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(100);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, dragging to 45 reports 0.45 together with this slider's type.
                if (fromUser && listener != null) listener.onEffectChanged(progress / 100f, type);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(title);
        // Width 0 with weight 1 lets the bar fill whatever width the title leaves.
        row.addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row);
        return bar;
    }
}

/*
 * The bar is one scrolling row of buttons, rebuilt from string resources each time setIsOriginView
 * is called. Each button reports its own localized label, so the listener tells actions apart by
 * comparing that text. The constructor starts in origin mode. A listener set later still receives
 * taps, because each button reads the field when tapped.
 */
package com.zaltevan.activity.commonview.collageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import test.analogfilm.com.collagelib.R;

/**
 * The single-photo editor's bottom bar. It reports the label of the tapped button; the original
 * view offers "Collage", the collage view "Original" and the frame's own tools.
 */
public class TCollageBottomButtonSingleView extends FrameLayout {
    public interface OnButtonClickListener {
        void onBottomButtonClick(String actionLabel);
    }

    /**
     * Position in these arrays is the left-to-right order of the buttons.
     */
    private static final int[] ORIGIN_ACTIONS = {R.string.collage, R.string.ratio, R.string.filter, R.string.adjust,
            R.string.sticker, R.string.text, R.string.draw, R.string.crop, R.string.circleFocus};
    private static final int[] COLLAGE_ACTIONS = {R.string.original, R.string.layout, R.string.ratio, R.string.background,
            R.string.effects, R.string.filter, R.string.adjust, R.string.sticker, R.string.text, R.string.draw,
            R.string.crop, R.string.circleFocus};

    private OnButtonClickListener listener;
    private final HorizontalScrollView row;

    public TCollageBottomButtonSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(PanelViews.PANEL_COLOR);
        row = PanelViews.row(context);
        addView(row);
        // Origin mode is the default, so the bar is filled even if the host never switches modes.
        setIsOriginView(true);
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public void setIsOriginView(boolean isOriginView) {
        LinearLayout buttons = PanelViews.rowContent(row);
        // Clearing first keeps repeated switches from stacking the two button sets.
        buttons.removeAllViews();
        for (int action : isOriginView ? ORIGIN_ACTIONS : COLLAGE_ACTIONS) {
            // The label is resolved once per rebuild, so the string reported is exactly the one
            // shown on the button in the current locale.
            final String label = getResources().getString(action);
            buttons.addView(PanelViews.button(getContext(), label, v -> {
                if (listener != null) listener.onBottomButtonClick(label);
            }));
        }
    }
}

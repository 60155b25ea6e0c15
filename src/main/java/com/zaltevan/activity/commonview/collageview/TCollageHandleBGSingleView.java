/*
 * Shows a close button above a scroll row of background choices; a tapped choice is passed to the
 * listener as a TFrameItemInfo. The row stays empty until reloadData runs, and every call rebuilds
 * it from scratch. Items are new objects on each rebuild, so a listener cannot match them by
 * identity across rebuilds.
 */
package com.zaltevan.activity.commonview.collageview;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltevan.activity.model.TFrameItemInfo;

import test.analogfilm.com.collagelib.R;

/**
 * Panel of collage backgrounds: the blurred photo, plain colours and a tiled pattern. Close
 * reports a null item.
 */
public class TCollageHandleBGSingleView extends LinearLayout {
    public interface BgListener {
        void onFrameItemSelected(TFrameItemInfo info);
    }

    /**
     * ARGB values; each gives one filled swatch, placed in this order after the blur item.
     */
    private static final int[] COLORS = {0xffffffff, 0xff000000, 0xfff8bbd0, 0xff90caf9, 0xfffff59d};

    private BgListener listener;
    private final HorizontalScrollView itemRow;

    public TCollageHandleBGSingleView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(PanelViews.PANEL_COLOR);
        addView(PanelViews.button(context, context.getString(R.string.close), v -> {
            if (listener != null) listener.onFrameItemSelected(null);
        }));
        itemRow = PanelViews.row(context);
        addView(itemRow);
    }

    public void setListener(BgListener listener) {
        this.listener = listener;
    }

    /** Rebuilds the item row, scrolled back to its start when scrollToStart is set. */
    public void reloadData(boolean scrollToStart) {
        LinearLayout items = PanelViews.rowContent(itemRow);
        items.removeAllViews();
        // The blur item is a TFrameItemInfo with no field set.
        items.addView(item(new TFrameItemInfo(), getContext().getString(R.string.blur)));
        for (int color : COLORS) {
            TFrameItemInfo info = new TFrameItemInfo();
            // Only color is set on these items, which distinguishes them from the blur item and
            // the pattern item.
            info.color = color;
            TextView swatch = item(info, "\u25a0");
            swatch.setTextColor(color);
            items.addView(swatch);
        }
        TFrameItemInfo pattern = new TFrameItemInfo();
        pattern.assetPath = "collage/bg_pattern.png";
        // The pattern item carries an asset path and the tiled flag, but no colour.
        pattern.isTiledImage = true;
        items.addView(item(pattern, getContext().getString(R.string.pattern)));
        // Without scrollToStart, the row keeps its scroll offset across rebuilds.
        if (scrollToStart) itemRow.scrollTo(0, 0);
    }

    /**
     * Each item captures its own info object, so a tap reports exactly that choice.
     */
    private TextView item(final TFrameItemInfo info, String label) {
        return PanelViews.button(getContext(), label, v -> {
            if (listener != null) listener.onFrameItemSelected(info);
        });
    }
}

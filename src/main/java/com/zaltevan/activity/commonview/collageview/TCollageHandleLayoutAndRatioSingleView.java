/*
 * Shows a close button above two scroll rows, one of ratio buttons and one of collage layout
 * buttons; setIsRatioView makes exactly one of them visible. reloadData rebuilds both rows, so it
 * must run before either has any content. It must run again whenever CollageLayoutProvider's list
 * changes. Taps report the chosen item with its position through OnItemClickListener.
 */
package com.zaltevan.activity.commonview.collageview;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.zaltevan.activity.model.CollageRatioInfo;

import java.util.List;

import test.analogfilm.com.collagelib.R;
import unnamed.CollageLayout;
import unnamed.CollageLayoutProvider;

/**
 * Panel listing either the canvas ratios or the collage frames. Close reports a null layout.
 */
public class TCollageHandleLayoutAndRatioSingleView extends LinearLayout {
    public interface OnItemClickListener {
        void onLayoutSelected(CollageLayout layout, int position);

        void onRatioSelected(CollageRatioInfo ratio, int order);
    }

    /**
     * Each pair is width then height, and the button label is built from it, so {9, 16} shows
     * 9:16. The order reported is the pair's index here.
     */
    private static final int[][] RATIOS = {{1, 1}, {4, 5}, {3, 4}, {9, 16}, {4, 3}, {16, 9}};

    private OnItemClickListener listener;
    private final HorizontalScrollView ratioRow;
    private final HorizontalScrollView layoutRow;

    public TCollageHandleLayoutAndRatioSingleView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(PanelViews.PANEL_COLOR);
        addView(PanelViews.button(context, context.getString(R.string.close), v -> {
            // A null layout with position -1 is the close signal; it goes through the layout
            // callback even while the ratio row is showing.
            if (listener != null) listener.onLayoutSelected(null, -1);
        }));
        ratioRow = PanelViews.row(context);
        layoutRow = PanelViews.row(context);
        addView(ratioRow);
        addView(layoutRow);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void reloadData() {
        LinearLayout ratios = PanelViews.rowContent(ratioRow);
        ratios.removeAllViews();
        for (int i = 0; i < RATIOS.length; i++) {
            // Copied into finals so each button's lambda keeps its own index and info.
            final int order = i;
            final CollageRatioInfo info = new CollageRatioInfo(RATIOS[i][0], RATIOS[i][1]);
            ratios.addView(PanelViews.button(getContext(), info.infoRatioW + ":" + info.infoRatioH, v -> {
                if (listener != null) listener.onRatioSelected(info, order);
            }));
        }
        LinearLayout layouts = PanelViews.rowContent(layoutRow);
        layouts.removeAllViews();
        List<CollageLayout> list = CollageLayoutProvider.getLayouts();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final CollageLayout layout = list.get(i);
            // Labels count from 1 while positions stay 0-based: the third button shows the layout
            // string followed by 3, and reports position 2.
            layouts.addView(PanelViews.button(getContext(), getContext().getString(R.string.layout) + " " + (i + 1), v -> {
                if (listener != null) listener.onLayoutSelected(layout, position);
            }));
        }
    }

    public void setIsRatioView(boolean isRatioView) {
        // The two rows are always set to opposite states; GONE means the hidden row takes no
        // height.
        ratioRow.setVisibility(isRatioView ? VISIBLE : GONE);
        layoutRow.setVisibility(isRatioView ? GONE : VISIBLE);
    }
}

/*
 * Static factory for the plain views every collage panel is built from: a padded, centred button
 * with white text, and a horizontal scroll row. row returns the HorizontalScrollView, which holds
 * a single child. Callers therefore add their buttons to the LinearLayout returned by rowContent.
 * PANEL_COLOR is the background shared by the panels.
 */
package com.zaltevan.activity.commonview.collageview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DimenUtils;

/**
 * Builds the rows and text buttons the collage panels are made of.
 */
final class PanelViews {
    static final int PANEL_COLOR = 0xff1e1e1e;

    /**
     * No instances are made; every member is static.
     */
    private PanelViews() {
    }

    static TextView button(Context context, String label, View.OnClickListener listener) {
        TextView button = new TextView(context);
        // 12dp is converted to pixels so the spacing scales with screen density.
        int pad = DimenUtils.dp2px(context, 12f);
        button.setPadding(pad, pad, pad, pad);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(0xffffffff);
        button.setText(label);
        button.setOnClickListener(listener);
        return button;
    }

    /** A horizontally scrolling row; children go into the returned scroll view's only child. */
    static HorizontalScrollView row(Context context) {
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(row);
        return scroll;
    }

    static LinearLayout rowContent(HorizontalScrollView row) {
        // Relies on row having put the LinearLayout at child 0; a scroll view not built by row
        // fails this cast.
        return (LinearLayout) row.getChildAt(0);
    }
}

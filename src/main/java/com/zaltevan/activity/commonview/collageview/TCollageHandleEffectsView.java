/*
 * An abstract LinearLayout base whose only addition is the EffectType enum that panels report with
 * each slider value. Effect_None marks a close rather than a change.
 */
package com.zaltevan.activity.commonview.collageview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of the collage effects panels: what an effect slider changes.
 */
public abstract class TCollageHandleEffectsView extends LinearLayout {
    public enum EffectType {
        Effect_None, Effect_Corner, Effect_Edge, Effect_Space
    }

    public TCollageHandleEffectsView(Context context) {
        super(context);
    }
}

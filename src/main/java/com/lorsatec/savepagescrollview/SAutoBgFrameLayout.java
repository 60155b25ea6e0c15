/*
 * Wraps any background it is given in a single-layer stateful drawable. That drawable darkens
 * while the view is pressed and fades while it is disabled, so no separate state images are
 * needed. Both background setters wrap the drawable, and each falls back to the unwrapped drawable
 * if wrapping throws.
 */
package com.lorsatec.savepagescrollview;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SAutoBgFrameLayout extends FrameLayout {

    /**
     * The effects are applied to the whole layer drawable, so they tint or fade the wrapped
     * background as one unit.
     */
    public class AutoBgDrawable extends LayerDrawable {

        public ColorFilter pressedColorFilter;
        public int disabledAlpha;
        public int enabledAlpha;

        /**
         * By default a disabled view draws at alpha 100 of 255 (about 39%) and an enabled view at
         * full alpha. The lighting filter multiplies each colour channel by 0xCC/0xFF, about 0.8,
         * so white 255 becomes 204.
         */
        public AutoBgDrawable(Drawable normal) {
            super(new Drawable[]{normal});
            disabledAlpha = 100;
            enabledAlpha = 255;
            pressedColorFilter = new LightingColorFilter(0xffCCCCCC, 1);
        }


        @Override
        public boolean onStateChange(int[] states) {

            boolean enabled = false;
            boolean pressed = false;

            // Pressed matters only together with enabled; a disabled view never shows the pressed
            // tint.
            for (int state : states) {
                if (state == android.R.attr.state_enabled)
                    enabled = true;
                else if (state == android.R.attr.state_pressed)
                    pressed = true;
            }

            // Mutating first keeps the filter and alpha changes from reaching other drawables that
            // share the same constant state.
            mutate();
            // The pressed branch sets only the filter and leaves alpha as the last enabled state
            // set it.
            if (enabled && pressed)
                setColorFilter(pressedColorFilter);
            else if (!enabled)  {
                setColorFilter(null);
                setAlpha(disabledAlpha);
            } else {
                setColorFilter(null);
                setAlpha(enabledAlpha);
            }

            invalidateSelf();

            // The super call passes the state on to the wrapped layer and reports whether anything
            // changed.
            return super.onStateChange(states);
        }

        /**
         * Without reporting itself as stateful, the view would never deliver state changes to
         * onStateChange.
         */
        @Override
        public boolean isStateful() {
            return true;
        }
    }

    public SAutoBgFrameLayout(Context context) {
        super(context);
    }

    public SAutoBgFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAutoBgFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void setBackground(Drawable background) {
        try {
            // Any throwable raised while building or applying the wrapper falls back to setting
            // the background as given.
            super.setBackground(new AutoBgDrawable(background));
        } catch (Throwable ignore) {
            super.setBackground(background);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setBackgroundDrawable(Drawable background) {
        try {
            super.setBackgroundDrawable(new AutoBgDrawable(background));
        } catch (Throwable ignore) {
            super.setBackgroundDrawable(background);
        }
    }


}

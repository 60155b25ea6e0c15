/*
 * Connects a RelativeLayout root to its seek bar and label. inflate produces the view tree, and
 * bind locates both children, seek bar first. It returns a holder only when both exist and
 * otherwise throws a NullPointerException carrying the missing resource name.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltevan.activity.commonview.NormalTwoLineSeekBar;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

public final class ViewCollageEffectsSliderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Both public views are assigned once in the private constructor and are non-null on any
     * instance, since only bind constructs one.
     */
    public final NormalTwoLineSeekBar seekbar;

    public final TextView text;

    private ViewCollageEffectsSliderBinding(RelativeLayout rootView, NormalTwoLineSeekBar seekbar,
            TextView text) {
        this.rootView = rootView;
        this.seekbar = seekbar;
        this.text = text;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewCollageEffectsSliderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCollageEffectsSliderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ht0.d0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCollageEffectsSliderBinding bind(View rootView) {
        int id;
        missingId: {
            // The order of the two lookups decides which id is reported: with both views absent,
            // the message names the seek bar's resource, not the text's.
            id = ls0.m4;
            NormalTwoLineSeekBar seekbar = (NormalTwoLineSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = ls0.h5;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ViewCollageEffectsSliderBinding((RelativeLayout) rootView, seekbar, text);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

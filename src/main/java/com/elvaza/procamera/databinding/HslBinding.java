/*
 * Wraps the hsl layout, whose ConstraintLayout root has no child views bound. inflate builds the
 * tree and bind only checks and casts the root. getRoot is therefore the sole accessor.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class HslBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private HslBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * With no children to find, the only checks are on the root. A null view throws
     * NullPointerException with the message rootView, and a non-ConstraintLayout view throws
     * ClassCastException in the cast below.
     */
    public static HslBinding bind(final View view) {
        Objects.requireNonNull(view, "rootView");
        return new HslBinding((ConstraintLayout) view);
    }

    /**
     * Null parent and no attach, so the root is returned unattached.
     */
    public static HslBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HslBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflates detached so the root, not viewGroup, reaches bind. When b is true the root is
        // added to viewGroup before binding.
        final View inflate = layoutInflater.inflate(R.layout.hsl, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

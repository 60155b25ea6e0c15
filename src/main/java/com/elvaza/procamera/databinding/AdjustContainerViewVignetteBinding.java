/*
 * Binds the adjust_container_view_vignette layout: two AdjustItemView children, lowItemView and
 * rangeItemView, and a ConstraintLayout root. inflate builds the tree and hands its root to bind.
 * bind finds both children or throws a NullPointerException naming the first one missing, then
 * returns an immutable holder.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.kunicam.view.adjustcontainer.AdjustItemView;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdjustContainerViewVignetteBinding implements ViewBinding {
    public final AdjustItemView lowItemView;
    public final AdjustItemView rangeItemView;
    private final ConstraintLayout rootView;

    private AdjustContainerViewVignetteBinding(final ConstraintLayout rootView,
                                               final AdjustItemView lowItemView, final AdjustItemView rangeItemView) {
        this.rootView = rootView;
        this.lowItemView = lowItemView;
        this.rangeItemView = rangeItemView;
    }

    /**
     * lowItemView is searched first. A missing lowItemView is reported even if rangeItemView is
     * also absent, because the search stops at the first failure.
     */
    public static AdjustContainerViewVignetteBinding bind(final View view) {
        final AdjustItemView lowItemView = ViewBindings.findChildViewById(view, R.id.lowItemView);
        if (lowItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lowItemView)));
        }
        final AdjustItemView rangeItemView = ViewBindings.findChildViewById(view, R.id.rangeItemView);
        if (rangeItemView != null) {
            // The ConstraintLayout cast is deferred until both lookups succeed. It throws
            // ClassCastException for a root of another ViewGroup type.
            return new AdjustContainerViewVignetteBinding((ConstraintLayout) view, lowItemView, rangeItemView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rangeItemView)));
    }

    /**
     * Passes no parent, so the root's layout_ attributes yield no LayoutParams until the caller
     * adds it somewhere.
     */
    public static AdjustContainerViewVignetteBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdjustContainerViewVignetteBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated detached so viewGroup still supplies layout params. It is added to viewGroup
        // only when attachToParent is true, and then viewGroup must be non-null.
        final View root = layoutInflater.inflate(R.layout.adjust_container_view_vignette, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Bound after any addView, so a failed bind can leave the root attached to viewGroup.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

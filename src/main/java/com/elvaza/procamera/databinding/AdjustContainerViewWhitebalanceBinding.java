/*
 * Binds the adjust_container_view_whitebalance layout, exposing two AdjustItemView children,
 * temptureItemView and tintItemView, with the ConstraintLayout root. inflate produces the tree and
 * bind validates both children in order. bind throws a NullPointerException naming the first
 * absent child, or returns a holder whose fields never change.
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

public final class AdjustContainerViewWhitebalanceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AdjustItemView temptureItemView;
    public final AdjustItemView tintItemView;

    private AdjustContainerViewWhitebalanceBinding(final ConstraintLayout rootView,
                                                   final AdjustItemView temptureItemView, final AdjustItemView tintItemView) {
        this.rootView = rootView;
        this.temptureItemView = temptureItemView;
        this.tintItemView = tintItemView;
    }

    /**
     * temptureItemView is checked before tintItemView. For example, a layout lacking both reports
     * temptureItemView, and tintItemView is never searched.
     */
    public static AdjustContainerViewWhitebalanceBinding bind(final View view) {
        final AdjustItemView temptureItemView = ViewBindings.findChildViewById(view, R.id.temptureItemView);
        if (temptureItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.temptureItemView)));
        }
        final AdjustItemView tintItemView = ViewBindings.findChildViewById(view, R.id.tintItemView);
        if (tintItemView != null) {
            // Only now is the root cast to ConstraintLayout, so a root of another type fails here
            // with ClassCastException after both lookups pass.
            return new AdjustContainerViewWhitebalanceBinding((ConstraintLayout) view, temptureItemView, tintItemView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tintItemView)));
    }

    /**
     * Shortcut with a null parent and no attach; the caller must add getRoot to a container.
     */
    public static AdjustContainerViewWhitebalanceBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdjustContainerViewWhitebalanceBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated detached for the parent's layout params. It is added to viewGroup only when
        // attachToParent is true, which then needs a non-null viewGroup.
        final View root = layoutInflater.inflate(R.layout.adjust_container_view_whitebalance, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // The lookup checks happen after addView, so if one throws, the root remains inside
        // viewGroup.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

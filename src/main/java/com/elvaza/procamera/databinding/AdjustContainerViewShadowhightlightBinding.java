/*
 * Binds the adjust_container_view_shadowhightlight layout to two AdjustItemView fields,
 * highlightItemView and shadowItemView, plus its ConstraintLayout root. inflate creates the tree
 * and bind checks both children in turn, throwing a NullPointerException for the first one absent.
 * The holder it builds is immutable and exposes the root through getRoot.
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

public final class AdjustContainerViewShadowhightlightBinding implements ViewBinding {
    public final AdjustItemView highlightItemView;
    public final AdjustItemView shadowItemView;
    private final ConstraintLayout rootView;

    private AdjustContainerViewShadowhightlightBinding(final ConstraintLayout rootView,
                                                       final AdjustItemView highlightItemView,
                                                       final AdjustItemView shadowItemView) {
        this.rootView = rootView;
        this.highlightItemView = highlightItemView;
        this.shadowItemView = shadowItemView;
    }

    /**
     * highlightItemView is looked up before shadowItemView. If both are missing, the message names
     * highlightItemView and the second lookup never runs.
     */
    public static AdjustContainerViewShadowhightlightBinding bind(final View view) {
        final AdjustItemView highlightItemView = ViewBindings.findChildViewById(view, R.id.highlightItemView);
        if (highlightItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.highlightItemView)));
        }
        final AdjustItemView shadowItemView = ViewBindings.findChildViewById(view, R.id.shadowItemView);
        if (shadowItemView != null) {
            // The root is cast only here, after both children are found. A non-ConstraintLayout
            // root that still contains both IDs throws ClassCastException at this point.
            return new AdjustContainerViewShadowhightlightBinding((ConstraintLayout) view, highlightItemView, shadowItemView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.shadowItemView)));
    }

    /**
     * Delegates with a null parent and attach false, leaving placement of getRoot to the caller.
     */
    public static AdjustContainerViewShadowhightlightBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdjustContainerViewShadowhightlightBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated detached against viewGroup for its layout params. It is added to viewGroup only
        // when attachToParent is true, which then requires a non-null viewGroup.
        final View root = layoutInflater.inflate(R.layout.adjust_container_view_shadowhightlight, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing ID throws while the root is already
        // attached.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

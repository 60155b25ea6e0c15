/*
 * Wraps the colorbalance layout: a ConstraintLayout root with three AdjustItemView children, one
 * each for blueshift, greenshift and redshift. Inflating goes through bind, which finds the three
 * children and builds a binding only if all are present.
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

public final class AdjustContainerViewColorbalanceBinding implements ViewBinding {
    public final AdjustItemView blueshiftItemView;
    public final AdjustItemView greenshiftItemView;
    public final AdjustItemView redshiftItemView;
    private final ConstraintLayout rootView;

    /**
     * Root comes first, then the three views in the same blue, green, red order that bind passes
     * them. All three share a type, so a swapped argument would still compile.
     */
    private AdjustContainerViewColorbalanceBinding(ConstraintLayout rootView, AdjustItemView blueshiftItemView, AdjustItemView greenshiftItemView, AdjustItemView redshiftItemView) {
        this.rootView = rootView;
        this.blueshiftItemView = blueshiftItemView;
        this.greenshiftItemView = greenshiftItemView;
        this.redshiftItemView = redshiftItemView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewColorbalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdjustContainerViewColorbalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that addView below alone controls attachment;
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.adjust_container_view_colorbalance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched in blue, green, red order, and id is advanced before each search, so a
     * failure reports the first missing one. With blueshiftItemView present and greenshiftItemView
     * absent, the message names R.id.greenshiftItemView and redshiftItemView is never looked up.
     */
    public static AdjustContainerViewColorbalanceBinding bind(View rootView) {
        int id = R.id.blueshiftItemView;
        AdjustItemView blueshiftItemView = ViewBindings.findChildViewById(rootView, R.id.blueshiftItemView);
        if (blueshiftItemView != null) {
            id = R.id.greenshiftItemView;
            AdjustItemView greenshiftItemView = ViewBindings.findChildViewById(rootView, R.id.greenshiftItemView);
            if (greenshiftItemView != null) {
                id = R.id.redshiftItemView;
                AdjustItemView redshiftItemView = ViewBindings.findChildViewById(rootView, R.id.redshiftItemView);
                if (redshiftItemView != null) {
                    // The ConstraintLayout cast throws ClassCastException if the layout root is
                    // another view class.
                    return new AdjustContainerViewColorbalanceBinding((ConstraintLayout) rootView, blueshiftItemView, greenshiftItemView, redshiftItemView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

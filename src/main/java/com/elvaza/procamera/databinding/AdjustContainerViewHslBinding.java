/*
 * Wraps the hsl layout, a ConstraintLayout root holding three AdjustItemView children for hue,
 * luminace and saturation. bind looks them up in that order and builds the binding only when all
 * three exist; both inflate overloads route through it.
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

public final class AdjustContainerViewHslBinding implements ViewBinding {
    public final AdjustItemView hueItemView;
    public final AdjustItemView luminaceItemView;
    public final AdjustItemView saturationItemView;
    private final ConstraintLayout rootView;

    /**
     * The three views share a type, so these parameters must stay in the order bind passes them or
     * fields would silently point at the wrong views.
     */
    private AdjustContainerViewHslBinding(ConstraintLayout rootView, AdjustItemView hueItemView, AdjustItemView luminaceItemView, AdjustItemView saturationItemView) {
        this.rootView = rootView;
        this.hueItemView = hueItemView;
        this.luminaceItemView = luminaceItemView;
        this.saturationItemView = saturationItemView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewHslBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdjustContainerViewHslBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; addView below attaches on request and throws NullPointerException
        // if parent is null.
        View root = inflater.inflate(R.layout.adjust_container_view_hsl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is advanced before each search so the thrown message names the first missing child. With
     * hueItemView found and luminaceItemView absent, the message names R.id.luminaceItemView and
     * saturationItemView is never searched.
     */
    public static AdjustContainerViewHslBinding bind(View rootView) {
        int id = R.id.hueItemView;
        AdjustItemView hueItemView = ViewBindings.findChildViewById(rootView, R.id.hueItemView);
        if (hueItemView != null) {
            id = R.id.luminaceItemView;
            AdjustItemView luminaceItemView = ViewBindings.findChildViewById(rootView, R.id.luminaceItemView);
            if (luminaceItemView != null) {
                id = R.id.saturationItemView;
                AdjustItemView saturationItemView = ViewBindings.findChildViewById(rootView, R.id.saturationItemView);
                if (saturationItemView != null) {
                    // The cast throws ClassCastException if the layout root is not a
                    // ConstraintLayout.
                    return new AdjustContainerViewHslBinding((ConstraintLayout) rootView, hueItemView, luminaceItemView, saturationItemView);
                }
            }
        }
        // The numeric id is turned into its full resource name so the message identifies the view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

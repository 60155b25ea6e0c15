/*
 * Wraps the colormul layout, a ConstraintLayout root holding three AdjustItemView children for
 * blue, green and red. The inflate overloads feed bind, which checks every child before
 * constructing the binding.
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

public final class AdjustContainerViewColormulBinding implements ViewBinding {
    public final AdjustItemView blueItemView;
    public final AdjustItemView greenItemView;
    public final AdjustItemView redItemView;
    private final ConstraintLayout rootView;

    /**
     * Root first, then blue, green, red in the order bind supplies them; the three share a type,
     * so a swap here would not be caught by the compiler.
     */
    private AdjustContainerViewColormulBinding(ConstraintLayout rootView, AdjustItemView blueItemView, AdjustItemView greenItemView, AdjustItemView redItemView) {
        this.rootView = rootView;
        this.blueItemView = blueItemView;
        this.greenItemView = greenItemView;
        this.redItemView = redItemView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewColormulBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdjustContainerViewColormulBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and lets addView attach when asked; attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.adjust_container_view_colormul, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run blue, green, red, and id is updated before each one, so the thrown message
     * names the first absent view. With blueItemView and greenItemView found but redItemView
     * missing, id is R.id.redItemView when the chain falls through.
     */
    public static AdjustContainerViewColormulBinding bind(View rootView) {
        int id = R.id.blueItemView;
        AdjustItemView blueItemView = ViewBindings.findChildViewById(rootView, R.id.blueItemView);
        if (blueItemView != null) {
            id = R.id.greenItemView;
            AdjustItemView greenItemView = ViewBindings.findChildViewById(rootView, R.id.greenItemView);
            if (greenItemView != null) {
                id = R.id.redItemView;
                AdjustItemView redItemView = ViewBindings.findChildViewById(rootView, R.id.redItemView);
                if (redItemView != null) {
                    // The cast throws ClassCastException when the layout root is not a
                    // ConstraintLayout.
                    return new AdjustContainerViewColormulBinding((ConstraintLayout) rootView, blueItemView, greenItemView, redItemView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.kunicam.view.adjustcontainer.AdjustItemView;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the red, green and blue sliders of the colormul layout. All three are guaranteed non-null
 * once constructed.
 */
public final class AdjustContainerViewColormulBinding implements ViewBinding {
    public final AdjustItemView blueItemView;
    public final AdjustItemView greenItemView;
    public final AdjustItemView redItemView;
    private final ConstraintLayout rootView;

    private AdjustContainerViewColormulBinding(ConstraintLayout rootView2, AdjustItemView blueItemView2, AdjustItemView greenItemView2, AdjustItemView redItemView2) {
        this.rootView = rootView2;
        this.blueItemView = blueItemView2;
        this.greenItemView = greenItemView2;
        this.redItemView = redItemView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewColormulBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches. When attachToParent is true, addView runs afterwards and parent
     * must not be null.
     */
    public static AdjustContainerViewColormulBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adjust_container_view_colormul, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is blue, green, red. Because id is set before each lookup, the error names the
     * first of these that came back null.
     */
    public static AdjustContainerViewColormulBinding bind(View rootView2) {
        int id = R.id.blueItemView;
        AdjustItemView blueItemView2 = ViewBindings.findChildViewById(rootView2, R.id.blueItemView);
        if (blueItemView2 != null) {
            id = R.id.greenItemView;
            AdjustItemView greenItemView2 = ViewBindings.findChildViewById(rootView2, R.id.greenItemView);
            if (greenItemView2 != null) {
                id = R.id.redItemView;
                AdjustItemView redItemView2 = ViewBindings.findChildViewById(rootView2, R.id.redItemView);
                if (redItemView2 != null) {
                    // The layout root has to be a ConstraintLayout for this cast to succeed.
                    return new AdjustContainerViewColormulBinding((ConstraintLayout) rootView2, blueItemView2, greenItemView2, redItemView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}

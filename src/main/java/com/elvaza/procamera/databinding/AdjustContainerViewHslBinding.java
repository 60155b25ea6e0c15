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
 * Binds the hue, luminance and saturation sliders of the hsl layout. None is null in a constructed
 * binding.
 */
public final class AdjustContainerViewHslBinding implements ViewBinding {
    public final AdjustItemView hueItemView;
    public final AdjustItemView luminaceItemView;
    public final AdjustItemView saturationItemView;
    private final ConstraintLayout rootView;

    private AdjustContainerViewHslBinding(ConstraintLayout rootView2, AdjustItemView hueItemView2, AdjustItemView luminaceItemView2, AdjustItemView saturationItemView2) {
        this.rootView = rootView2;
        this.hueItemView = hueItemView2;
        this.luminaceItemView = luminaceItemView2;
        this.saturationItemView = saturationItemView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewHslBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches. If attachToParent is true, addView needs a non-null parent.
     */
    public static AdjustContainerViewHslBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adjust_container_view_hsl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go hue, luminance, saturation. The id set before each lookup means the thrown
     * message names the first missing view in that order.
     */
    public static AdjustContainerViewHslBinding bind(View rootView2) {
        int id = R.id.hueItemView;
        AdjustItemView hueItemView2 = ViewBindings.findChildViewById(rootView2, R.id.hueItemView);
        if (hueItemView2 != null) {
            id = R.id.luminaceItemView;
            AdjustItemView luminaceItemView2 = ViewBindings.findChildViewById(rootView2, R.id.luminaceItemView);
            if (luminaceItemView2 != null) {
                id = R.id.saturationItemView;
                AdjustItemView saturationItemView2 = ViewBindings.findChildViewById(rootView2, R.id.saturationItemView);
                if (saturationItemView2 != null) {
                    // The layout root must be a ConstraintLayout, or the cast throws
                    // ClassCastException.
                    return new AdjustContainerViewHslBinding((ConstraintLayout) rootView2, hueItemView2, luminaceItemView2, saturationItemView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}

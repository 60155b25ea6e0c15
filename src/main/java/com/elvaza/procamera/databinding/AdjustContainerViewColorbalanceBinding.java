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
 * Binds the three colour shift sliders of the colorbalance layout. bind creates an instance only
 * when all three are present.
 */
public final class AdjustContainerViewColorbalanceBinding implements ViewBinding {
    public final AdjustItemView blueshiftItemView;
    public final AdjustItemView greenshiftItemView;
    public final AdjustItemView redshiftItemView;
    private final ConstraintLayout rootView;

    private AdjustContainerViewColorbalanceBinding(ConstraintLayout rootView2, AdjustItemView blueshiftItemView2, AdjustItemView greenshiftItemView2, AdjustItemView redshiftItemView2) {
        this.rootView = rootView2;
        this.blueshiftItemView = blueshiftItemView2;
        this.greenshiftItemView = greenshiftItemView2;
        this.redshiftItemView = redshiftItemView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewColorbalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches. A requested attach goes through addView afterwards, so parent must
     * be non-null when attachToParent is true.
     */
    public static AdjustContainerViewColorbalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adjust_container_view_colorbalance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run blue, green, red. id always holds the id just tried, so a missing view is
     * reported by its own resource name. If more than one is missing, the first in this order is
     * reported.
     */
    public static AdjustContainerViewColorbalanceBinding bind(View rootView2) {
        int id = R.id.blueshiftItemView;
        AdjustItemView blueshiftItemView2 = ViewBindings.findChildViewById(rootView2, R.id.blueshiftItemView);
        if (blueshiftItemView2 != null) {
            id = R.id.greenshiftItemView;
            AdjustItemView greenshiftItemView2 = ViewBindings.findChildViewById(rootView2, R.id.greenshiftItemView);
            if (greenshiftItemView2 != null) {
                id = R.id.redshiftItemView;
                AdjustItemView redshiftItemView2 = ViewBindings.findChildViewById(rootView2, R.id.redshiftItemView);
                if (redshiftItemView2 != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new AdjustContainerViewColorbalanceBinding((ConstraintLayout) rootView2, blueshiftItemView2, greenshiftItemView2, redshiftItemView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}

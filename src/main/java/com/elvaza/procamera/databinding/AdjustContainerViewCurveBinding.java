/*
 * Wraps the curve layout and exposes only its ConstraintLayout root; bind looks up no children.
 * Both inflate overloads finish in bind.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;

public final class AdjustContainerViewCurveBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private AdjustContainerViewCurveBinding(ConstraintLayout rootView2) {
        this.rootView = rootView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewCurveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdjustContainerViewCurveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below does when requested, throwing
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.adjust_container_view_curve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdjustContainerViewCurveBinding bind(View rootView2) {
        // Null throws NullPointerException with the message rootView; a root of any class other
        // than ConstraintLayout throws ClassCastException.
        if (rootView2 != null) {
            return new AdjustContainerViewCurveBinding((ConstraintLayout) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}

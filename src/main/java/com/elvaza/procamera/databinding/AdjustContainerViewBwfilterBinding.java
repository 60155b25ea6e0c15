/*
 * Wraps the bwfilter layout and exposes only its ConstraintLayout root, since no children are
 * looked up. Each inflate overload passes its result to bind.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;

public final class AdjustContainerViewBwfilterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private AdjustContainerViewBwfilterBinding(ConstraintLayout rootView2) {
        this.rootView = rootView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewBwfilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdjustContainerViewBwfilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself, so addView below is the only attach;
        // a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.adjust_container_view_bwfilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdjustContainerViewBwfilterBinding bind(View rootView2) {
        // Null input throws NullPointerException with the message rootView; non-null input must be
        // a ConstraintLayout or the cast throws ClassCastException.
        if (rootView2 != null) {
            return new AdjustContainerViewBwfilterBinding((ConstraintLayout) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}

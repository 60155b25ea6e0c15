/*
 * Wraps the blursharpen layout, whose root must be a ConstraintLayout; no child views are bound,
 * so the binding exposes only that root. Both inflate overloads end in bind.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;

public final class AdjustContainerViewBlursharpenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private AdjustContainerViewBlursharpenBinding(ConstraintLayout rootView2) {
        this.rootView = rootView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewBlursharpenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdjustContainerViewBlursharpenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView attaches when asked, and a null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(R.layout.adjust_container_view_blursharpen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdjustContainerViewBlursharpenBinding bind(View rootView2) {
        // A null root throws NullPointerException naming rootView; a root of another class throws
        // ClassCastException on the cast.
        if (rootView2 != null) {
            return new AdjustContainerViewBlursharpenBinding((ConstraintLayout) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}

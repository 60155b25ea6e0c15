/*
 * Wraps the colorlevelgamma layout, a ConstraintLayout root with three AdjustItemView children
 * named dark, gamma and light. bind resolves them in that order and only then calls the private
 * constructor, so a binding never holds a null child. Both inflate overloads route through bind.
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

public final class AdjustContainerViewColorlevelgammaBinding implements ViewBinding {
    public final AdjustItemView darkItemView;
    public final AdjustItemView gammaItemView;
    public final AdjustItemView lightItemView;
    private final ConstraintLayout rootView;

    /**
     * All three views share one type, so the argument order must match bind's call or the fields
     * would be wired to the wrong views without a compile error.
     */
    private AdjustContainerViewColorlevelgammaBinding(ConstraintLayout rootView, AdjustItemView darkItemView, AdjustItemView gammaItemView, AdjustItemView lightItemView) {
        this.rootView = rootView;
        this.darkItemView = darkItemView;
        this.gammaItemView = gammaItemView;
        this.lightItemView = lightItemView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewColorlevelgammaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdjustContainerViewColorlevelgammaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below rather than the inflater; a null parent with
        // attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.adjust_container_view_colorlevelgamma, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each search, so the exception names the first view not found. If
     * darkItemView is found but gammaItemView is not, the message names R.id.gammaItemView and
     * lightItemView is skipped.
     */
    public static AdjustContainerViewColorlevelgammaBinding bind(View rootView) {
        int id = R.id.darkItemView;
        AdjustItemView darkItemView = ViewBindings.findChildViewById(rootView, R.id.darkItemView);
        if (darkItemView != null) {
            id = R.id.gammaItemView;
            AdjustItemView gammaItemView = ViewBindings.findChildViewById(rootView, R.id.gammaItemView);
            if (gammaItemView != null) {
                id = R.id.lightItemView;
                AdjustItemView lightItemView = ViewBindings.findChildViewById(rootView, R.id.lightItemView);
                if (lightItemView != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new AdjustContainerViewColorlevelgammaBinding((ConstraintLayout) rootView, darkItemView, gammaItemView, lightItemView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

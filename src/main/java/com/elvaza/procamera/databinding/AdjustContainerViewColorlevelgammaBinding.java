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
 * Binds the dark, gamma and light sliders of the colorlevelgamma layout. None of them may be null
 * once an instance exists.
 */
public final class AdjustContainerViewColorlevelgammaBinding implements ViewBinding {
    public final AdjustItemView darkItemView;
    public final AdjustItemView gammaItemView;
    public final AdjustItemView lightItemView;
    private final ConstraintLayout rootView;

    private AdjustContainerViewColorlevelgammaBinding(ConstraintLayout rootView2, AdjustItemView darkItemView2, AdjustItemView gammaItemView2, AdjustItemView lightItemView2) {
        this.rootView = rootView2;
        this.darkItemView = darkItemView2;
        this.gammaItemView = gammaItemView2;
        this.lightItemView = lightItemView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewColorlevelgammaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done separately through addView, so attachToParent set to true with a null
     * parent throws NullPointerException.
     */
    public static AdjustContainerViewColorlevelgammaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adjust_container_view_colorlevelgamma, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks dark, then gamma, then light, updating id before each lookup. The exception therefore
     * names the first view in that order that returned null.
     */
    public static AdjustContainerViewColorlevelgammaBinding bind(View rootView2) {
        int id = R.id.darkItemView;
        AdjustItemView darkItemView2 = ViewBindings.findChildViewById(rootView2, R.id.darkItemView);
        if (darkItemView2 != null) {
            id = R.id.gammaItemView;
            AdjustItemView gammaItemView2 = ViewBindings.findChildViewById(rootView2, R.id.gammaItemView);
            if (gammaItemView2 != null) {
                id = R.id.lightItemView;
                AdjustItemView lightItemView2 = ViewBindings.findChildViewById(rootView2, R.id.lightItemView);
                if (lightItemView2 != null) {
                    // The cast needs a ConstraintLayout root. Any other root type fails here after
                    // all three lookups succeeded.
                    return new AdjustContainerViewColorlevelgammaBinding((ConstraintLayout) rootView2, darkItemView2, gammaItemView2, lightItemView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}

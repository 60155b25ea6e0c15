/*
 * Inflates or wraps the haze adjustment layout and hands out its children as final fields. Every
 * route ends in bind, which looks the children up in alphabetical id order and only then calls the
 * private constructor, so a built binding never holds a null view. After construction the instance
 * holds no logic of its own; callers read the fields and the root.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.kunicam.view.AnimateButton;
import com.pelbezo.kunicam.view.adjustcontainer.AdjustItemView;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the ten required children of the haze layout. These are two AnimateButtons, three
 * LinearLayout containers and five AdjustItemView sliders. Each local in bind fixes the view type
 * the layout must declare for that id.
 */
public final class AdjustContainerViewHazeBinding implements ViewBinding {
    /**
     * Fields are listed alphabetically, with rootView placed among them by name. The constructor
     * takes the root first and the rest in the same order, so a new view must be inserted at the
     * matching place in the fields, the constructor parameters and the call in bind.
     */
    public final LinearLayout adjustTypecontaienr;
    public final AdjustItemView blueAdjustView;
    public final AnimateButton colorItemView;
    public final LinearLayout colorSeekbarContainer;
    public final AdjustItemView distanceAdjustView;
    public final AdjustItemView greenAdjustView;
    public final AnimateButton intensityItemView;
    public final LinearLayout intensitySeekbarContainer;
    public final AdjustItemView redAdjustView;
    /**
     * Private; reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AdjustItemView slopeAdjustView;

    /**
     * The argument order here must match the order bind passes them, because several parameters
     * share a type and a swap would compile silently. For example, blueAdjustView and
     * distanceAdjustView are both AdjustItemView, so exchanging them would put the blue view in
     * the distance field.
     */
    private AdjustContainerViewHazeBinding(ConstraintLayout rootView, LinearLayout adjustTypecontaienr, AdjustItemView blueAdjustView, AnimateButton colorItemView, LinearLayout colorSeekbarContainer, AdjustItemView distanceAdjustView, AdjustItemView greenAdjustView, AnimateButton intensityItemView, LinearLayout intensitySeekbarContainer, AdjustItemView redAdjustView, AdjustItemView slopeAdjustView) {
        this.rootView = rootView;
        this.adjustTypecontaienr = adjustTypecontaienr;
        this.blueAdjustView = blueAdjustView;
        this.colorItemView = colorItemView;
        this.colorSeekbarContainer = colorSeekbarContainer;
        this.distanceAdjustView = distanceAdjustView;
        this.greenAdjustView = greenAdjustView;
        this.intensityItemView = intensityItemView;
        this.intensitySeekbarContainer = intensitySeekbarContainer;
        this.redAdjustView = redAdjustView;
        this.slopeAdjustView = slopeAdjustView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewHazeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdjustContainerViewHazeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the parent, if any, only provides LayoutParams for
        // the root, and addView then attaches when asked. A null parent with attachToParent true
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.adjust_container_view_haze, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id, then searches below rootView; the first null ends the chain
     * with id naming the absent view. If the first five are found and greenAdjustView is missing,
     * the exception names R.id.greenAdjustView and the last four ids are never searched.
     */
    public static AdjustContainerViewHazeBinding bind(View rootView) {
        int id = R.id.adjustTypecontaienr;
        LinearLayout adjustTypecontaienr = ViewBindings.findChildViewById(rootView, R.id.adjustTypecontaienr);
        if (adjustTypecontaienr != null) {
            id = R.id.blueAdjustView;
            AdjustItemView blueAdjustView = ViewBindings.findChildViewById(rootView, R.id.blueAdjustView);
            if (blueAdjustView != null) {
                id = R.id.colorItemView;
                // Two of the bound children are AnimateButtons, not AdjustItemViews. Changing
                // their type in the layout means changing these locals and the fields together.
                AnimateButton colorItemView = ViewBindings.findChildViewById(rootView, R.id.colorItemView);
                if (colorItemView != null) {
                    id = R.id.colorSeekbarContainer;
                    LinearLayout colorSeekbarContainer = ViewBindings.findChildViewById(rootView, R.id.colorSeekbarContainer);
                    if (colorSeekbarContainer != null) {
                        id = R.id.distanceAdjustView;
                        AdjustItemView distanceAdjustView = ViewBindings.findChildViewById(rootView, R.id.distanceAdjustView);
                        if (distanceAdjustView != null) {
                            id = R.id.greenAdjustView;
                            AdjustItemView greenAdjustView = ViewBindings.findChildViewById(rootView, R.id.greenAdjustView);
                            if (greenAdjustView != null) {
                                id = R.id.intensityItemView;
                                AnimateButton intensityItemView = ViewBindings.findChildViewById(rootView, R.id.intensityItemView);
                                if (intensityItemView != null) {
                                    id = R.id.intensitySeekbarContainer;
                                    LinearLayout intensitySeekbarContainer = ViewBindings.findChildViewById(rootView, R.id.intensitySeekbarContainer);
                                    if (intensitySeekbarContainer != null) {
                                        id = R.id.redAdjustView;
                                        AdjustItemView redAdjustView = ViewBindings.findChildViewById(rootView, R.id.redAdjustView);
                                        if (redAdjustView != null) {
                                            id = R.id.slopeAdjustView;
                                            AdjustItemView slopeAdjustView = ViewBindings.findChildViewById(rootView, R.id.slopeAdjustView);
                                            if (slopeAdjustView != null) {
                                                // Reached only after all ten checks pass; throws
                                                // ClassCastException if the inflated root is not a
                                                // ConstraintLayout.
                                                return new AdjustContainerViewHazeBinding((ConstraintLayout) rootView, adjustTypecontaienr, blueAdjustView, colorItemView, colorSeekbarContainer, distanceAdjustView, greenAdjustView, intensityItemView, intensitySeekbarContainer, redAdjustView, slopeAdjustView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the stored id to its full resource name for the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

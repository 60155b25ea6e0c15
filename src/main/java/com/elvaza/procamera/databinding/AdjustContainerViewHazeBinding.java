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
    public final LinearLayout adjustTypecontaienr;
    public final AdjustItemView blueAdjustView;
    public final AnimateButton colorItemView;
    public final LinearLayout colorSeekbarContainer;
    public final AdjustItemView distanceAdjustView;
    public final AdjustItemView greenAdjustView;
    public final AnimateButton intensityItemView;
    public final LinearLayout intensitySeekbarContainer;
    public final AdjustItemView redAdjustView;
    private final ConstraintLayout rootView;
    public final AdjustItemView slopeAdjustView;

    private AdjustContainerViewHazeBinding(ConstraintLayout rootView2, LinearLayout adjustTypecontaienr2, AdjustItemView blueAdjustView2, AnimateButton colorItemView2, LinearLayout colorSeekbarContainer2, AdjustItemView distanceAdjustView2, AdjustItemView greenAdjustView2, AnimateButton intensityItemView2, LinearLayout intensitySeekbarContainer2, AdjustItemView redAdjustView2, AdjustItemView slopeAdjustView2) {
        this.rootView = rootView2;
        this.adjustTypecontaienr = adjustTypecontaienr2;
        this.blueAdjustView = blueAdjustView2;
        this.colorItemView = colorItemView2;
        this.colorSeekbarContainer = colorSeekbarContainer2;
        this.distanceAdjustView = distanceAdjustView2;
        this.greenAdjustView = greenAdjustView2;
        this.intensityItemView = intensityItemView2;
        this.intensitySeekbarContainer = intensitySeekbarContainer2;
        this.redAdjustView = redAdjustView2;
        this.slopeAdjustView = slopeAdjustView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdjustContainerViewHazeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attached during inflation. When attachToParent is true, parent must be non-null for
     * addView.
     */
    public static AdjustContainerViewHazeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adjust_container_view_haze, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs ten lookups in alphabetical field order and builds the binding only when every one is
     * non-null. id is reassigned before each lookup, so the exception names the first missing view
     * in this order. A view found under the right id but with another type throws
     * ClassCastException instead.
     */
    public static AdjustContainerViewHazeBinding bind(View rootView2) {
        int id = R.id.adjustTypecontaienr;
        LinearLayout adjustTypecontaienr2 = ViewBindings.findChildViewById(rootView2, R.id.adjustTypecontaienr);
        if (adjustTypecontaienr2 != null) {
            id = R.id.blueAdjustView;
            AdjustItemView blueAdjustView2 = ViewBindings.findChildViewById(rootView2, R.id.blueAdjustView);
            if (blueAdjustView2 != null) {
                id = R.id.colorItemView;
                // Two of the bound children are AnimateButtons, not AdjustItemViews. Changing
                // their type in the layout means changing these locals and the fields together.
                AnimateButton colorItemView2 = ViewBindings.findChildViewById(rootView2, R.id.colorItemView);
                if (colorItemView2 != null) {
                    id = R.id.colorSeekbarContainer;
                    LinearLayout colorSeekbarContainer2 = ViewBindings.findChildViewById(rootView2, R.id.colorSeekbarContainer);
                    if (colorSeekbarContainer2 != null) {
                        id = R.id.distanceAdjustView;
                        AdjustItemView distanceAdjustView2 = ViewBindings.findChildViewById(rootView2, R.id.distanceAdjustView);
                        if (distanceAdjustView2 != null) {
                            id = R.id.greenAdjustView;
                            AdjustItemView greenAdjustView2 = ViewBindings.findChildViewById(rootView2, R.id.greenAdjustView);
                            if (greenAdjustView2 != null) {
                                id = R.id.intensityItemView;
                                AnimateButton intensityItemView2 = ViewBindings.findChildViewById(rootView2, R.id.intensityItemView);
                                if (intensityItemView2 != null) {
                                    id = R.id.intensitySeekbarContainer;
                                    LinearLayout intensitySeekbarContainer2 = ViewBindings.findChildViewById(rootView2, R.id.intensitySeekbarContainer);
                                    if (intensitySeekbarContainer2 != null) {
                                        id = R.id.redAdjustView;
                                        AdjustItemView redAdjustView2 = ViewBindings.findChildViewById(rootView2, R.id.redAdjustView);
                                        if (redAdjustView2 != null) {
                                            id = R.id.slopeAdjustView;
                                            AdjustItemView slopeAdjustView2 = ViewBindings.findChildViewById(rootView2, R.id.slopeAdjustView);
                                            if (slopeAdjustView2 != null) {
                                                // The root must be a ConstraintLayout. Constructor
                                                // arguments follow the same order as the fields, so
                                                // adding a view needs matching edits in the fields,
                                                // the constructor and this call.
                                                return new AdjustContainerViewHazeBinding((ConstraintLayout) rootView2, adjustTypecontaienr2, blueAdjustView2, colorItemView2, colorSeekbarContainer2, distanceAdjustView2, greenAdjustView2, intensityItemView2, intensitySeekbarContainer2, redAdjustView2, slopeAdjustView2);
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
        // Only reached after a null lookup. Just one missing view is named, even if several are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}

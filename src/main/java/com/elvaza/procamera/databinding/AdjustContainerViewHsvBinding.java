/*
 * Turns the adjust_container_view_hsv layout into one object holding its views. inflate builds the
 * view tree and passes its root to bind. bind looks up eleven child views by ID, checks each one,
 * and stores them with the root in final fields. The constructor is private, so bind is the only
 * way to make an instance, and it throws a NullPointerException naming the first child it cannot
 * find. Callers read the public fields directly and use getRoot to place the tree on screen. Each
 * inflate call builds a fresh tree and a fresh holder, so instances share no state.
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
 * Every field is final and is set once by the private constructor. A binding therefore stays tied
 * to the one tree it was made from, and a re-inflated layout needs a new binding.
 */
public final class AdjustContainerViewHsvBinding implements ViewBinding {
    /**
     * Each public field matches one view ID looked up in bind, spelling included. Once bind
     * returns, every field is non-null, because bind throws before constructing if any lookup
     * yields null.
     */
    public final LinearLayout adjustTypecontaienr;
    public final AdjustItemView blueAdjustView;
    public final AnimateButton cmyItemView;
    public final LinearLayout cmySeekbarContainer;
    public final AdjustItemView cyanAdjustView;
    public final AdjustItemView greenAdjustView;
    public final AdjustItemView magentaAdjustView;
    public final AdjustItemView redAdjustView;
    public final AnimateButton rgbItemView;
    public final LinearLayout rgbSeekbarContainer;
    /**
     * Kept private and handed out only through getRoot. It is the same view object that was passed
     * to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AdjustItemView yellowAdjustView;

    /**
     * Stores its arguments without checking them. It relies on bind having already rejected nulls,
     * which is why it stays private.
     */
    private AdjustContainerViewHsvBinding(final ConstraintLayout rootView,
                                          final LinearLayout adjustTypecontaienr, final AdjustItemView blueAdjustView,
                                          final AnimateButton cmyItemView, final LinearLayout cmySeekbarContainer,
                                          final AdjustItemView cyanAdjustView, final AdjustItemView greenAdjustView,
                                          final AdjustItemView magentaAdjustView,
                                          final AdjustItemView redAdjustView, final AnimateButton rgbItemView,
                                          final LinearLayout rgbSeekbarContainer,
                                          final AdjustItemView yellowAdjustView) {
        this.rootView = rootView;
        this.adjustTypecontaienr = adjustTypecontaienr;
        this.blueAdjustView = blueAdjustView;
        this.cmyItemView = cmyItemView;
        this.cmySeekbarContainer = cmySeekbarContainer;
        this.cyanAdjustView = cyanAdjustView;
        this.greenAdjustView = greenAdjustView;
        this.magentaAdjustView = magentaAdjustView;
        this.redAdjustView = redAdjustView;
        this.rgbItemView = rgbItemView;
        this.rgbSeekbarContainer = rgbSeekbarContainer;
        this.yellowAdjustView = yellowAdjustView;
    }

    /**
     * Searches the children of view for each ID in field order and stops at the first miss. For
     * example, if both cmyItemView and redAdjustView are absent, the exception names cmyItemView
     * only, and later IDs are never searched. ViewBindings.findChildViewById returns null when
     * view is not a ViewGroup, so a plain View root fails on adjustTypecontaienr first. A view
     * that has the right ID but a different class fails with ClassCastException on the typed
     * assignment.
     */
    public static AdjustContainerViewHsvBinding bind(final View view) {
        final LinearLayout adjustTypecontaienr = ViewBindings.findChildViewById(view, R.id.adjustTypecontaienr);
        if (adjustTypecontaienr == null) {
            // getResourceName turns the numeric ID into its package:type/entry name, so the
            // message shows the ID name rather than a raw number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.adjustTypecontaienr)));
        }
        final AdjustItemView blueAdjustView = ViewBindings.findChildViewById(view, R.id.blueAdjustView);
        if (blueAdjustView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.blueAdjustView)));
        }
        final AnimateButton cmyItemView = ViewBindings.findChildViewById(view, R.id.cmyItemView);
        if (cmyItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cmyItemView)));
        }
        final LinearLayout cmySeekbarContainer = ViewBindings.findChildViewById(view, R.id.cmySeekbarContainer);
        if (cmySeekbarContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cmySeekbarContainer)));
        }
        final AdjustItemView cyanAdjustView = ViewBindings.findChildViewById(view, R.id.cyanAdjustView);
        if (cyanAdjustView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cyanAdjustView)));
        }
        final AdjustItemView greenAdjustView = ViewBindings.findChildViewById(view, R.id.greenAdjustView);
        if (greenAdjustView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.greenAdjustView)));
        }
        final AdjustItemView magentaAdjustView = ViewBindings.findChildViewById(view, R.id.magentaAdjustView);
        if (magentaAdjustView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.magentaAdjustView)));
        }
        final AdjustItemView redAdjustView = ViewBindings.findChildViewById(view, R.id.redAdjustView);
        if (redAdjustView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.redAdjustView)));
        }
        final AnimateButton rgbItemView = ViewBindings.findChildViewById(view, R.id.rgbItemView);
        if (rgbItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rgbItemView)));
        }
        final LinearLayout rgbSeekbarContainer = ViewBindings.findChildViewById(view, R.id.rgbSeekbarContainer);
        if (rgbSeekbarContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rgbSeekbarContainer)));
        }
        final AdjustItemView yellowAdjustView = ViewBindings.findChildViewById(view, R.id.yellowAdjustView);
        // This last check has the success path inside the if; a missing yellowAdjustView falls
        // through to the throw below. The rule is the same as for the earlier lookups.
        if (yellowAdjustView != null) {
            // The cast to ConstraintLayout happens only after all eleven lookups succeed. A root
            // of another ViewGroup type passes every lookup and then fails here with
            // ClassCastException.
            return new AdjustContainerViewHsvBinding((ConstraintLayout) view, adjustTypecontaienr, blueAdjustView, cmyItemView, cmySeekbarContainer, cyanAdjustView, greenAdjustView, magentaAdjustView, redAdjustView, rgbItemView, rgbSeekbarContainer, yellowAdjustView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.yellowAdjustView)));
    }

    /**
     * Passes a null parent and no attach. With no parent, the root's layout_ attributes are not
     * turned into LayoutParams until something adds the view to a container.
     */
    public static AdjustContainerViewHsvBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdjustContainerViewHsvBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false here. With true, inflate would return viewGroup rather than
        // the new root, and bind needs the root itself.
        final View root = layoutInflater.inflate(R.layout.adjust_container_view_hsv, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView. If a required ID is missing, the exception is thrown while
        // the root is already a child of viewGroup.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the adjust_container_view_nornalfilter layout, whose single required child is a
 * NormalTwoLineSeekBar. inflate builds the tree and passes the ConstraintLayout root to bind,
 * which stores the seek bar and root in final fields or throws if the seek bar is absent.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdjustContainerViewNornalfilterBinding implements ViewBinding {
    public final NormalTwoLineSeekBar filterSeekBar;
    private final ConstraintLayout rootView;

    private AdjustContainerViewNornalfilterBinding(final ConstraintLayout rootView,
                                                   final NormalTwoLineSeekBar filterSeekBar) {
        this.rootView = rootView;
        this.filterSeekBar = filterSeekBar;
    }

    /**
     * A single lookup decides the result. If filterSeekBar is found, the root is cast and wrapped;
     * otherwise a NullPointerException names that ID. A root that is not a ViewGroup yields null
     * from the lookup and so takes the throw path.
     */
    public static AdjustContainerViewNornalfilterBinding bind(final View view) {
        final NormalTwoLineSeekBar filterSeekBar = ViewBindings.findChildViewById(view, R.id.filterSeekBar);
        if (filterSeekBar != null) {
            // The cast to ConstraintLayout comes after the lookup, so a found seek bar under a
            // different root type fails here with ClassCastException.
            return new AdjustContainerViewNornalfilterBinding((ConstraintLayout) view, filterSeekBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.filterSeekBar)));
    }

    /**
     * Null parent and no attach; the returned root has no parent until the caller adds it.
     */
    public static AdjustContainerViewNornalfilterBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdjustContainerViewNornalfilterBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Same attach rule as the other bindings: attachToParent true with a null viewGroup throws at
        // addView.
        final View root = layoutInflater.inflate(R.layout.adjust_container_view_nornalfilter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Binding after addView means a failed lookup leaves the root already inside viewGroup
        // when attachToParent was true.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

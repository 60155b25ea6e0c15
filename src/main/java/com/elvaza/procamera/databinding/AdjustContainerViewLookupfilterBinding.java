/*
 * Binds the adjust_container_view_lookupfilter layout. inflate builds the tree, and bind takes
 * from it a NormalTwoLineSeekBar and two RecyclerViews, throwing a NullPointerException for the
 * first one missing. The views and the ConstraintLayout root go into an immutable holder that
 * callers read through public fields and getRoot.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdjustContainerViewLookupfilterBinding implements ViewBinding {
    public final NormalTwoLineSeekBar filterSeekBar;
    public final RecyclerView filterlistview;
    public final RecyclerView filtertypelistview;
    private final ConstraintLayout rootView;

    private AdjustContainerViewLookupfilterBinding(final ConstraintLayout rootView,
                                                   final NormalTwoLineSeekBar filterSeekBar, final RecyclerView filterlistview,
                                                   final RecyclerView filtertypelistview) {
        this.rootView = rootView;
        this.filterSeekBar = filterSeekBar;
        this.filterlistview = filterlistview;
        this.filtertypelistview = filtertypelistview;
    }

    /**
     * Each ID is held in a local (id, id2, id3), so the error message names exactly the ID that
     * was searched. The explicit casts mean a view with a matching ID but another class throws
     * ClassCastException before the null check is reached.
     */
    public static AdjustContainerViewLookupfilterBinding bind(final View view) {
        final int id = R.id.filterSeekBar;
        final NormalTwoLineSeekBar filterSeekBar = (NormalTwoLineSeekBar) ViewBindings.findChildViewById(view, R.id.filterSeekBar);
        if (filterSeekBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        final int id2 = R.id.filterlistview;
        final RecyclerView filterlistview = (RecyclerView) ViewBindings.findChildViewById(view, R.id.filterlistview);
        if (filterlistview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
        }
        final int id3 = R.id.filtertypelistview;
        final RecyclerView filtertypelistview = (RecyclerView) ViewBindings.findChildViewById(view, R.id.filtertypelistview);
        // Lookups run in the order seek bar, filterlistview, filtertypelistview. Only when the
        // last one is found is the root cast and the holder built; otherwise the throw below names
        // filtertypelistview.
        if (filtertypelistview != null) {
            return new AdjustContainerViewLookupfilterBinding((ConstraintLayout) view, filterSeekBar, filterlistview, filtertypelistview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id3)));
    }

    /**
     * Uses no parent and no attach, so the caller must add getRoot to a container itself.
     */
    public static AdjustContainerViewLookupfilterBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdjustContainerViewLookupfilterBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so inflate returns the layout root, not viewGroup. When b is true
        // the root is added by hand and then bound, which needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.adjust_container_view_lookupfilter, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a ConstraintLayout-rooted filter item to five required children: a frame container, three
 * image views and a HelvaTextView. inflate creates the view tree and delegates to bind, which
 * looks the children up in a fixed order and returns the holder only when every one is found. The
 * first missing child stops the remaining lookups and produces a NullPointerException naming its
 * resource.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ViewCollageImagefilterItemLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Set once by the private constructor, so all five public views are non-null on any instance.
     */
    public final FrameLayout imagecontainer;

    public final ImageView imageview;

    public final ImageView lockView;

    public final ImageView sliderView;

    public final HelvaTextView textview;

    private ViewCollageImagefilterItemLayoutBinding(ConstraintLayout rootView,
            FrameLayout imagecontainer, ImageView imageview, ImageView lockView,
            ImageView sliderView, HelvaTextView textview) {
        this.rootView = rootView;
        this.imagecontainer = imagecontainer;
        this.imageview = imageview;
        this.lockView = lockView;
        this.sliderView = sliderView;
        this.textview = textview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewCollageImagefilterItemLayoutBinding inflate(
            LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment; the returned root is not yet in
        // any hierarchy.
        return inflate(inflater, null, false);
    }

    public static ViewCollageImagefilterItemLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root matching layout params;
        // adding it happens below when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(ht0.g0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCollageImagefilterItemLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // findChildViewById yields null when no descendant of rootView has the id, which
            // breaks out with id still set to this lookup; for example, a layout without the
            // slider image fails at the fourth check, and the message names that resource.
            id = ls0.r2;
            FrameLayout imagecontainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imagecontainer == null) {
                break missingId;
            }

            id = ls0.u2;
            ImageView imageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = ls0.h3;
            ImageView lockView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockView == null) {
                break missingId;
            }

            id = ls0.V4;
            ImageView sliderView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sliderView == null) {
                break missingId;
            }

            id = ls0.w5;
            HelvaTextView textview = (HelvaTextView) ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            return new ViewCollageImagefilterItemLayoutBinding((ConstraintLayout) rootView,
                    imagecontainer, imageview, lockView, sliderView, textview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

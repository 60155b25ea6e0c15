/*
 * Binds the button_animation layout, whose root is a FrameLayout holding one HelvaTextView.
 * inflate builds the tree and passes the root to bind. bind finds the text view by ID and wraps it
 * with the root, or throws a NullPointerException naming the missing ID.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.wysaid.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ButtonAnimationBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final HelvaTextView textview;

    private ButtonAnimationBinding(final FrameLayout rootView, final HelvaTextView textview) {
        this.rootView = rootView;
        this.textview = textview;
    }

    /**
     * One lookup decides the outcome. A root that is not a ViewGroup makes the lookup return null
     * and so throws. A found view of another class throws ClassCastException on assignment.
     */
    public static ButtonAnimationBinding bind(final View view) {
        final HelvaTextView textview = ViewBindings.findChildViewById(view, R.id.textview);
        if (textview != null) {
            // The cast to FrameLayout happens after the text view is found, so a root of another
            // ViewGroup type fails here.
            return new ButtonAnimationBinding((FrameLayout) view, textview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textview)));
    }

    /**
     * No parent and no attach; the FrameLayout root is returned unattached.
     */
    public static ButtonAnimationBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ButtonAnimationBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false so inflate returns the FrameLayout itself, which bind requires.
        // Attaching is then done by hand when attachToParent is true.
        final View root = layoutInflater.inflate(com.vhs.cam.glitch.camcorder.vhs.vintage.R.layout.button_animation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

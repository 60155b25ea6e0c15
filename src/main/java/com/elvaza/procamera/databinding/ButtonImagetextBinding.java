/*
 * Binds the button_imagetext layout, a LinearLayout root with an ImageView and a HelvaTextView.
 * inflate builds the tree and passes its root to bind. bind looks up the image first and the text
 * second, throws a NullPointerException for the first missing one, and wraps both with the root in
 * final fields.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.wysaid.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ButtonImagetextBinding implements ViewBinding {
    public final ImageView imageview;
    private final LinearLayout rootView;
    public final HelvaTextView textview;

    private ButtonImagetextBinding(final LinearLayout rootView, final ImageView imageview,
                                   final HelvaTextView textview) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.textview = textview;
    }

    /**
     * The locals id and id2 keep each searched ID for the error message. The explicit casts make a
     * view with a matching ID but the wrong class throw ClassCastException before the null check.
     */
    public static ButtonImagetextBinding bind(final View view) {
        final int id = R.id.imageview;
        final ImageView imageview = (ImageView) ViewBindings.findChildViewById(view, R.id.imageview);
        if (imageview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        final int id2 = R.id.textview;
        final HelvaTextView textview = (HelvaTextView) ViewBindings.findChildViewById(view, R.id.textview);
        if (textview != null) {
            // Reached only when both views are found. The root is then cast to LinearLayout, which
            // throws ClassCastException for any other root type.
            return new ButtonImagetextBinding((LinearLayout) view, imageview, textview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    /**
     * No parent and no attach, so the caller decides where the LinearLayout goes.
     */
    public static ButtonImagetextBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ButtonImagetextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflates detached so the call returns the LinearLayout root, not viewGroup. When b is
        // true the root is added afterward, which requires a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.button_imagetext, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

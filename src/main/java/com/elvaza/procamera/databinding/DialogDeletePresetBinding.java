/*
 * Binds the dialog_delete_preset layout: a ConstraintLayout root with one ImageView and two
 * HelvaTextViews. inflate builds the tree and bind fetches the three children in the order
 * imageView, textview1, textview2. bind throws a NullPointerException naming the first one it
 * cannot find, or returns an immutable holder exposing them with the root through getRoot.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class DialogDeletePresetBinding implements ViewBinding {
    public final ImageView imageView;
    private final ConstraintLayout rootView;
    public final HelvaTextView textview1;
    public final HelvaTextView textview2;

    private DialogDeletePresetBinding(final ConstraintLayout rootView, final ImageView imageView,
                                      final HelvaTextView textview1, final HelvaTextView textview2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textview1 = textview1;
        this.textview2 = textview2;
    }

    /**
     * Each searched ID is held in a local so the message names the same ID. For example, a layout
     * lacking textview1 and textview2 reports textview1 and never searches for textview2. The
     * casts throw ClassCastException if a matching ID belongs to a view of another class.
     */
    public static DialogDeletePresetBinding bind(final View view) {
        final int id = R.id.imageView;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        final int id2 = com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.textview1;
        final HelvaTextView textview1 = (HelvaTextView) ViewBindings.findChildViewById(view, com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.textview1);
        if (textview1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
        }
        final int id3 = com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.textview2;
        final HelvaTextView textview2 = (HelvaTextView) ViewBindings.findChildViewById(view, com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.textview2);
        if (textview2 != null) {
            // The root is cast to ConstraintLayout only after all three lookups succeed, so a
            // different root type fails here instead of at a lookup.
            return new DialogDeletePresetBinding((ConstraintLayout) view, imageView, textview1, textview2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id3)));
    }

    /**
     * No parent and no attach; the caller must place the returned root itself.
     */
    public static DialogDeletePresetBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogDeletePresetBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so inflate yields the dialog root for bind. When b is true the
        // root is added to viewGroup first, and then bound.
        final View inflate = layoutInflater.inflate(com.vhs.cam.glitch.camcorder.vhs.vintage.R.layout.dialog_delete_preset, viewGroup, false);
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

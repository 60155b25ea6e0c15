/*
 * Binds a FrameLayout-rooted list item layout to its one required TextView. inflate makes the
 * tree, and bind finds the text view or throws a NullPointerException carrying the resource name
 * of the missing id.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

public final class ViewCollageImageblendtypeItemLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView blendtextview;

    private ViewCollageImageblendtypeItemLayoutBinding(FrameLayout rootView, TextView blendtextview) {
        this.rootView = rootView;
        this.blendtextview = blendtextview;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewCollageImageblendtypeItemLayoutBinding inflate(
            LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root gets no parent-derived layout
        // params; the caller adds it later.
        return inflate(inflater, null, false);
    }

    public static ViewCollageImageblendtypeItemLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the lines below attach by hand and need a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(ht0.e0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCollageImageblendtypeItemLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = ls0.B;
            TextView blendtextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (blendtextview == null) {
                break missingId;
            }

            // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
            return new ViewCollageImageblendtypeItemLayoutBinding((FrameLayout) rootView, blendtextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

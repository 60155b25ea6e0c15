/*
 * Binds a LinearLayout root that holds an ImageView and a HelvaTextView, found by ID in bind,
 * either on a view the caller supplies or on one that inflate has just created.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.os0;
import unnamed.zs0;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ButtonImagetextBinding implements ViewBinding {

    public final ImageView imageview;

    private final LinearLayout rootView;

    public final HelvaTextView textview;

    private ButtonImagetextBinding(LinearLayout linearLayout, ImageView imageView, HelvaTextView helvaTextView) {
        this.rootView = linearLayout;
        this.imageview = imageView;
        this.textview = helvaTextView;
    }

    public static ButtonImagetextBinding bind(View view) {
        // The lookups run in a fixed order, image first; if the image is missing, the exception
        // names its ID and the text view is never searched.
        int i = os0.i;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = os0.R;
            HelvaTextView helvaTextView = (HelvaTextView) ViewBindings.findChildViewById(view, i);
            if (helvaTextView != null) {
                return new ButtonImagetextBinding((LinearLayout) view, imageView, helvaTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent is passed, so the inflated root takes no layout params from a parent and is not
     * attached to anything.
     */
    public static ButtonImagetextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ButtonImagetextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout params from it
        // without adding the view; the view is added only when z is true, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(zs0.b, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

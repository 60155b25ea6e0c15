/*
 * Binds a LinearLayout root with an ImageView and a HelvaTextView, using the named R.id and
 * R.layout constants. inflate builds the tree and passes it to bind, which fails with a
 * NullPointerException naming the first child it cannot find.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import galdevio.camera.com.commonlib.R;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ButtonImagetextNewBinding implements ViewBinding {

    public final ImageView imageview;

    private final LinearLayout rootView;

    public final HelvaTextView textview;

    private ButtonImagetextNewBinding(LinearLayout linearLayout, ImageView imageView, HelvaTextView helvaTextView) {
        this.rootView = linearLayout;
        this.imageview = imageView;
        this.textview = helvaTextView;
    }

    public static ButtonImagetextNewBinding bind(View view) {
        // id is reassigned before the second lookup, so the exception message reports whichever of
        // the two IDs was not found; for example, if the image exists and the text view does not,
        // the message names R.id.textview.
        int id = R.id.imageview;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.textview;
            HelvaTextView helvaTextView = (HelvaTextView) ViewBindings.findChildViewById(view, id);
            if (helvaTextView != null) {
                // The root cast is unchecked; a non-LinearLayout root throws ClassCastException
                // after both children were found.
                return new ButtonImagetextNewBinding((LinearLayout) view, imageView, helvaTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ButtonImagetextNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ButtonImagetextNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is added to viewGroup only when attachToParent is true, and bind runs on the
        // new root in both cases.
        View root = layoutInflater.inflate(R.layout.button_imagetext_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        // This is the same object bind was given, now typed as a LinearLayout.
        return this.rootView;
    }
}

/*
 * Links a CardView-rooted filter type item to its image view and HelvaTextView. inflate builds the
 * tree, and bind finds both children, image first. It returns a holder or throws a
 * NullPointerException naming the first id not found.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class ViewCollageImagefilterTypeItemLayoutBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * Non-null on any instance, as is textview, because only bind constructs the holder and only
     * after both lookups succeed.
     */
    public final ImageView imageview;

    public final HelvaTextView textview;

    private ViewCollageImagefilterTypeItemLayoutBinding(CardView rootView, ImageView imageview,
            HelvaTextView textview) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.textview = textview;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ViewCollageImagefilterTypeItemLayoutBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCollageImagefilterTypeItemLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the optional attach below is explicit;
        // attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(ht0.h0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCollageImagefilterTypeItemLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = ls0.u2;
            ImageView imageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = ls0.w5;
            HelvaTextView textview = (HelvaTextView) ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            // Fails with ClassCastException if the inflated root is not a CardView.
            return new ViewCollageImagefilterTypeItemLayoutBinding((CardView) rootView, imageview,
                    textview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a layout whose root is itself an ImageView, so bind does no child lookup and never throws
 * for a missing view.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import unnamed.zs0;

public final class ViewIconBinding implements ViewBinding {

    public final ImageView mpIcon;

    private final ImageView rootView;

    private ViewIconBinding(ImageView imageView, ImageView imageView2) {
        this.rootView = imageView;
        this.mpIcon = imageView2;
    }

    public static ViewIconBinding bind(View view) {
        // This is the only check; with no children to look up, a null view is the one input that
        // can be rejected by name.
        Objects.requireNonNull(view, "rootView");
        ImageView imageView = (ImageView) view;
        // The root and mpIcon are the same ImageView instance, passed twice.
        return new ViewIconBinding(imageView, imageView);
    }

    public static ViewIconBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewIconBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is attached to viewGroup only when z is true, and a true z with a null parent
        // fails at addView.
        View inflate = layoutInflater.inflate(zs0.m, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ImageView getRoot() {
        return this.rootView;
    }
}

/*
 * Gives typed access to the three required children of a FrameLayout-rooted list item: two image
 * views and a text view. inflate builds the tree, and bind resolves the children in turn. It
 * constructs the holder only if all three are present and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

public final class ViewCollageImagecolorfilterItemLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Like lockView and selecttextview, this field is final and non-null for the life of the
     * instance, since the constructor is private and called only from bind after the null checks.
     */
    public final ImageView imageview;

    public final ImageView lockView;

    public final TextView selecttextview;

    private ViewCollageImagecolorfilterItemLayoutBinding(FrameLayout rootView, ImageView imageview,
            ImageView lockView, TextView selecttextview) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.lockView = lockView;
        this.selecttextview = selecttextview;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewCollageImagecolorfilterItemLayoutBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCollageImagecolorfilterItemLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ht0.f0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCollageImagecolorfilterItemLayoutBinding bind(View rootView) {
        int id;
        // The labeled block lets every null check share one error path; because id is set before
        // each lookup, if imageview and lockView are found but the text view is absent, the
        // message names the selecttextview resource.
        missingId: {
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

            id = ls0.r4;
            TextView selecttextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selecttextview == null) {
                break missingId;
            }

            return new ViewCollageImagecolorfilterItemLayoutBinding((FrameLayout) rootView, imageview,
                    lockView, selecttextview);
        }
        // Resolving the name needs the root's Resources; an id unknown to them throws
        // Resources.NotFoundException before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

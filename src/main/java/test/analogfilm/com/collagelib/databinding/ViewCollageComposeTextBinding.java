/*
 * Wraps a LinearLayout-rooted text layout with its single required child, a TCollageTextChildView.
 * inflate creates the tree, and bind either returns the holder or throws a NullPointerException
 * naming that child's id.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zaltevan.activity.commonview.collageview.TCollageTextChildView;

import test.analogfilm.com.collagelib.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCollageComposeTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Never null once an instance exists, because the private constructor is reached only after
     * bind has found this view.
     */
    public final TCollageTextChildView magtexthandlecontainerview;

    private ViewCollageComposeTextBinding(LinearLayout rootView,
            TCollageTextChildView magtexthandlecontainerview) {
        this.rootView = rootView;
        this.magtexthandlecontainerview = magtexthandlecontainerview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewCollageComposeTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCollageComposeTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that this method, not the inflater, decides whether to
        // add the root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_collage_compose_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCollageComposeTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.magtexthandlecontainerview;
            TCollageTextChildView magtexthandlecontainerview = ViewBindings.findChildViewById(rootView, id);
            if (magtexthandlecontainerview == null) {
                break missingId;
            }

            // Only a LinearLayout root is accepted; any other root type throws ClassCastException.
            return new ViewCollageComposeTextBinding((LinearLayout) rootView, magtexthandlecontainerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

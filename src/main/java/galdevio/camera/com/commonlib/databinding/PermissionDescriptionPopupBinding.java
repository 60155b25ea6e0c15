/*
 * Binds a FrameLayout root with a single required TextView. inflate creates the tree and hands it
 * to bind, which throws when the TextView is not found, so tvPermissionDescriptionMessage is never
 * null.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.os0;
import unnamed.zs0;

public final class PermissionDescriptionPopupBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final TextView tvPermissionDescriptionMessage;

    private PermissionDescriptionPopupBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.tvPermissionDescriptionMessage = textView;
    }

    public static PermissionDescriptionPopupBinding bind(View view) {
        // With one lookup, i keeps the same value, and the message always names that single ID.
        int i = os0.X;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root is cast to FrameLayout only after the child is found, so a wrong root type
            // fails with ClassCastException.
            return new PermissionDescriptionPopupBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PermissionDescriptionPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PermissionDescriptionPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is added to viewGroup only when z is true, which then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(zs0.f, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

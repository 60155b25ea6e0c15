/*
 * Binds a CheckBox that the layout places directly inside a caller-supplied parent. inflate adds
 * the layout's views into the parent, and bind then searches that parent, so the parent itself
 * becomes the root this binding reports.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.os0;
import unnamed.zs0;

public final class ViewCheckboxPreferenceBinding implements ViewBinding {

    public final CheckBox mpCheckable;

    private final View rootView;

    private ViewCheckboxPreferenceBinding(View view, CheckBox checkBox) {
        this.rootView = view;
        this.mpCheckable = checkBox;
    }

    public static ViewCheckboxPreferenceBinding bind(View view) {
        int i = os0.u;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            return new ViewCheckboxPreferenceBinding(view, checkBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewCheckboxPreferenceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A parent is required because the two-argument inflate attaches the layout to it and bind
        // then searches it.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(zs0.k, viewGroup);
        // The parent is bound, not a new root, so getRoot returns the caller's viewGroup and the
        // CheckBox must be found among its children.
        return bind(viewGroup);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}

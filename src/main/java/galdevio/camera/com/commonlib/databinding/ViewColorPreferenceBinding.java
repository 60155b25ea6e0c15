/*
 * Binds a ColorView that the layout places directly inside a caller-supplied parent. inflate adds
 * the layout to the parent and then binds the parent, so getRoot returns the same ViewGroup the
 * caller passed in.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yarolegovich.mp.view.ColorView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.os0;
import unnamed.zs0;

public final class ViewColorPreferenceBinding implements ViewBinding {

    public final ColorView mpColor;

    private final View rootView;

    private ViewColorPreferenceBinding(View view, ColorView colorView) {
        this.rootView = view;
        this.mpColor = colorView;
    }

    public static ViewColorPreferenceBinding bind(View view) {
        // There is a single lookup; if the ColorView is absent, the message names this ID and no
        // binding is made.
        int i = os0.v;
        ColorView colorView = (ColorView) ViewBindings.findChildViewById(view, i);
        if (colorView != null) {
            return new ViewColorPreferenceBinding(view, colorView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewColorPreferenceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A non-null parent is required because inflation attaches into it and bind searches it
        // afterward.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(zs0.l, viewGroup);
        // With a non-null parent the two-argument inflate attaches the layout, so the ColorView is
        // already a descendant when bind runs.
        return bind(viewGroup);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}

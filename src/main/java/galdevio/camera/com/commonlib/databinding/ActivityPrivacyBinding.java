/*
 * Wraps an inflated view tree whose root is a RelativeLayout and exposes three required children
 * as typed final fields. Callers either inflate a new tree with inflate, which hands the result to
 * bind, or pass an existing root straight to bind. bind looks up each child by ID and either
 * returns a complete binding or throws, so no instance holds a null child.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.os0;
import unnamed.zs0;

public final class ActivityPrivacyBinding implements ViewBinding {

    public final ImageView backbutton;

    public final TextView contentContainer;

    public final FrameLayout notchContainer;

    private final RelativeLayout rootView;

    private ActivityPrivacyBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.backbutton = imageView;
        this.contentContainer = textView;
        this.notchContainer = frameLayout;
    }

    public static ActivityPrivacyBinding bind(View view) {
        // i is overwritten before each lookup so that, when a lookup returns null, the thrown
        // message names the ID that was missing; for example, if the first two children are found
        // and the third is not, i still holds os0.F.
        int i = os0.a;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = os0.f;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = os0.F;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    // The cast of the root is unchecked, so a root that is not a RelativeLayout
                    // throws ClassCastException here instead of the missing-view exception.
                    return new ActivityPrivacyBinding((RelativeLayout) view, imageView, textView, frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityPrivacyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPrivacyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot false and added by hand only when z is true, so
        // z true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(zs0.a, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

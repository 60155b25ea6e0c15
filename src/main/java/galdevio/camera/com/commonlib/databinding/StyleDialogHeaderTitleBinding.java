/*
 * Binds a LinearLayout root and six required children, one of which is kept as a plain View. bind
 * casts the root first, then looks up the children in order and throws naming the first absent ID.
 * inflate creates the tree and delegates to bind. mainContent and the private root are the same
 * view.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.os0;
import unnamed.zs0;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class StyleDialogHeaderTitleBinding implements ViewBinding {

    /**
     * Set to the root itself, not to a child, because bind passes the root for both LinearLayout
     * parameters.
     */
    public final LinearLayout mainContent;

    public final FrameLayout mdStyledDialogCustomView;

    public final HelvaTextView mdStyledDialogDescription;

    /**
     * Typed as View, so any view class with this ID satisfies bind.
     */
    public final View mdStyledDialogDivider;

    public final HelvaTextView mdStyledDialogTitle;

    public final AppCompatImageView mdStyledHeader;

    public final RelativeLayout mdStyledHeaderColor;

    private final LinearLayout rootView;

    private StyleDialogHeaderTitleBinding(LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, HelvaTextView helvaTextView, View view, HelvaTextView helvaTextView2, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.mainContent = linearLayout2;
        this.mdStyledDialogCustomView = frameLayout;
        this.mdStyledDialogDescription = helvaTextView;
        this.mdStyledDialogDivider = view;
        this.mdStyledDialogTitle = helvaTextView2;
        this.mdStyledHeader = appCompatImageView;
        this.mdStyledHeaderColor = relativeLayout;
    }

    public static StyleDialogHeaderTitleBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when children are also missing.
        LinearLayout linearLayout = (LinearLayout) view;
        // The lookups go l, m, n, o, p, q, with i updated before each one so that the exception
        // names the first child that returned null.
        int i = os0.l;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = os0.m;
            HelvaTextView helvaTextView = (HelvaTextView) ViewBindings.findChildViewById(view, i);
            if (helvaTextView != null) {
                i = os0.n;
                // This lookup has no cast, so only a missing view, never a type mismatch, can fail
                // it.
                View divider = ViewBindings.findChildViewById(view, i);
                if (divider != null) {
                    i = os0.o;
                    HelvaTextView helvaTextView2 = (HelvaTextView) ViewBindings.findChildViewById(view, i);
                    if (helvaTextView2 != null) {
                        i = os0.p;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView != null) {
                            i = os0.q;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                // The same root object fills both rootView and mainContent.
                                return new StyleDialogHeaderTitleBinding(linearLayout, linearLayout, frameLayout, helvaTextView, divider, helvaTextView2, appCompatImageView, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StyleDialogHeaderTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static StyleDialogHeaderTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The new tree is added to viewGroup only when z is true, and bind runs on it either way.
        View inflate = layoutInflater.inflate(zs0.j, viewGroup, false);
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

/*
 * Binds a ConstraintLayout root with eight required children: two FrameLayouts, three TextViews,
 * two HelvaTextViews and an ImageButton. bind walks them in a fixed nested order, reassigning i
 * before each lookup, and either builds the binding or throws naming the first absent ID. inflate
 * creates the tree, optionally adds it to a parent, then delegates to bind. The public
 * constraintLayout field and the private root refer to the same view.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.os0;
import unnamed.zs0;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class DlgNormalRootBinding implements ViewBinding {

    public final FrameLayout bottombtncontainer;

    public final FrameLayout bottomrategooglecontainer;

    public final TextView btnGoogleplay;

    public final ConstraintLayout constraintLayout;

    public final HelvaTextView textContent;

    public final HelvaTextView textTitle;

    public final TextView tvCancel;

    public final ImageButton tvClose;

    public final TextView tvConfirm;

    private final ConstraintLayout rootView;

    /**
     * bind passes one object for both constraintLayout and constraintLayout2, so rootView and the
     * public constraintLayout field are the same instance.
     */
    private DlgNormalRootBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, ConstraintLayout constraintLayout2, HelvaTextView helvaTextView, HelvaTextView helvaTextView2, TextView textView2, ImageButton imageButton, TextView textView3) {
        this.rootView = constraintLayout;
        this.bottombtncontainer = frameLayout;
        this.bottomrategooglecontainer = frameLayout2;
        this.btnGoogleplay = textView;
        this.constraintLayout = constraintLayout2;
        this.textContent = helvaTextView;
        this.textTitle = helvaTextView2;
        this.tvCancel = textView2;
        this.tvClose = imageButton;
        this.tvConfirm = textView3;
    }

    public static DlgNormalRootBinding bind(View view) {
        // The lookups go b, c, d, P, Q, T, U, V; the first null stops the chain, and the exception
        // reports that ID through getResourceName.
        int i = os0.b;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = os0.c;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout2 != null) {
                i = os0.d;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root is cast only after the first three children are found; a root of
                    // the wrong type with one of those three missing reports the missing view, and
                    // otherwise it fails here with ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = os0.P;
                    HelvaTextView helvaTextView = (HelvaTextView) ViewBindings.findChildViewById(view, i);
                    if (helvaTextView != null) {
                        i = os0.Q;
                        HelvaTextView helvaTextView2 = (HelvaTextView) ViewBindings.findChildViewById(view, i);
                        if (helvaTextView2 != null) {
                            i = os0.T;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = os0.U;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                                if (imageButton != null) {
                                    i = os0.V;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // The root is passed twice, once as the root and once for
                                        // the constraintLayout field.
                                        return new DlgNormalRootBinding(constraintLayout, frameLayout, frameLayout2, textView, constraintLayout, helvaTextView, helvaTextView2, textView2, imageButton, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; i still holds the ID from that failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DlgNormalRootBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DlgNormalRootBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated without attaching, so the parent's layout params apply, and it is
        // added to viewGroup only when z is true; a true z with a null parent fails at addView.
        View inflate = layoutInflater.inflate(zs0.e, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

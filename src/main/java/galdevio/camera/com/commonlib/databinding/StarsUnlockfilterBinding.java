/*
 * Binds a ConstraintLayout root and five required children: a FrameLayout, two TextViews, an
 * ImageView and an ImageButton. bind checks them in a fixed order and throws naming the first ID
 * it cannot find. inflate builds the tree, attaches it when asked, and delegates to bind. The
 * public constraintLayout field points at the root view itself.
 */
package galdevio.camera.com.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.os0;
import unnamed.zs0;

public final class StarsUnlockfilterBinding implements ViewBinding {

    public final FrameLayout bottomrategooglecontainer;

    public final TextView btnGoogleplay;

    public final ConstraintLayout constraintLayout;

    public final TextView textContent;

    public final ImageView topimageview;

    public final ImageButton tvClose;

    private final ConstraintLayout rootView;

    /**
     * bind passes the root for both ConstraintLayout parameters, so rootView and constraintLayout
     * refer to the same view.
     */
    private StarsUnlockfilterBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, ConstraintLayout constraintLayout2, TextView textView2, ImageView imageView, ImageButton imageButton) {
        this.rootView = constraintLayout;
        this.bottomrategooglecontainer = frameLayout;
        this.btnGoogleplay = textView;
        this.constraintLayout = constraintLayout2;
        this.textContent = textView2;
        this.topimageview = imageView;
        this.tvClose = imageButton;
    }

    public static StarsUnlockfilterBinding bind(View view) {
        // The order is c, d, P, S, U; for example, if c and d are found but P is not, the message
        // names P, and S and U are never searched.
        int i = os0.c;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = os0.d;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The cast comes after two lookups, so a wrong root type with one of those two
                // children missing reports the missing view, and otherwise throws
                // ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = os0.P;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = os0.S;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = os0.U;
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                        if (imageButton != null) {
                            // The root appears twice, once as the root and once for the
                            // constraintLayout field.
                            return new StarsUnlockfilterBinding(constraintLayout, frameLayout, textView, constraintLayout, textView2, imageView, imageButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StarsUnlockfilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static StarsUnlockfilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation passes viewGroup only to supply layout params; the view joins viewGroup only
        // when z is true.
        View inflate = layoutInflater.inflate(zs0.h, viewGroup, false);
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

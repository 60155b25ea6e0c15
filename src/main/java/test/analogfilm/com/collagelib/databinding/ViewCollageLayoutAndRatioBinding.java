/*
 * Exposes as typed fields six required children of a FrameLayout-rooted layout-and-ratio panel:
 * two RecyclerViews, two image buttons and two frame containers. inflate creates the tree and
 * hands it to bind, which resolves the children in a fixed order. A complete set yields an
 * instance, and the first missing child ends the search with a NullPointerException naming its
 * resource.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

public final class ViewCollageLayoutAndRatioBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * This and the other five public views are assigned only in the private constructor, which
     * bind calls after every lookup has returned non-null, so none of them is ever null on an
     * instance.
     */
    public final RecyclerView framelistview;

    public final FrameLayout layoutcontainer;

    public final ImageButton ratiobackbutton;

    public final RecyclerView ratiolistview;

    public final ImageButton ratioshowbutton;

    public final FrameLayout ratioviewcontainer;

    private ViewCollageLayoutAndRatioBinding(FrameLayout rootView, RecyclerView framelistview,
            FrameLayout layoutcontainer, ImageButton ratiobackbutton, RecyclerView ratiolistview,
            ImageButton ratioshowbutton, FrameLayout ratioviewcontainer) {
        this.rootView = rootView;
        this.framelistview = framelistview;
        this.layoutcontainer = layoutcontainer;
        this.ratiobackbutton = ratiobackbutton;
        this.ratiolistview = ratiolistview;
        this.ratioshowbutton = ratioshowbutton;
        this.ratioviewcontainer = ratioviewcontainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewCollageLayoutAndRatioBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment: the caller receives an unattached root and decides where
        // to add it.
        return inflate(inflater, null, false);
    }

    public static ViewCollageLayoutAndRatioBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that this method controls attachment; parent still shapes
        // the root's layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(ht0.i0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCollageLayoutAndRatioBinding bind(View rootView) {
        int id;
        // id is reassigned before each of the six lookups, so after a break it identifies the
        // first view not found; for example, with the first four views present but the show button
        // missing, the fifth check fails and the error names the ratioshowbutton resource.
        missingId: {
            id = ls0.T1;
            RecyclerView framelistview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (framelistview == null) {
                break missingId;
            }

            id = ls0.I2;
            FrameLayout layoutcontainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutcontainer == null) {
                break missingId;
            }

            id = ls0.O3;
            ImageButton ratiobackbutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ratiobackbutton == null) {
                break missingId;
            }

            id = ls0.Q3;
            RecyclerView ratiolistview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (ratiolistview == null) {
                break missingId;
            }

            id = ls0.S3;
            ImageButton ratioshowbutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ratioshowbutton == null) {
                break missingId;
            }

            id = ls0.U3;
            FrameLayout ratioviewcontainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ratioviewcontainer == null) {
                break missingId;
            }

            return new ViewCollageLayoutAndRatioBinding((FrameLayout) rootView, framelistview,
                    layoutcontainer, ratiobackbutton, ratiolistview, ratioshowbutton,
                    ratioviewcontainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The name comes from the root's Resources; an id they do not know throws
        // Resources.NotFoundException rather than this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

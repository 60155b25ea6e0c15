/*
 * Gives typed access to five required children of a LinearLayout-rooted sticker panel layout,
 * among them a ViewPager and a RecyclerView. inflate builds the tree and defers to bind, which
 * resolves the children in declaration order. Only a complete set yields an instance; otherwise a
 * NullPointerException reports the first missing resource name.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import test.analogfilm.com.collagelib.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCollageComposeStickerBinding implements ViewBinding {
    /**
     * Holds the inflated root, which getRoot returns unchanged; the public view fields are all
     * descendants of it.
     */
    private final LinearLayout rootView;

    public final ImageView downIv;

    public final FrameLayout iconviewcontianer;

    public final ViewPager pageScrollView;

    public final ImageButton storebutton;

    public final RecyclerView titlelistview;

    private ViewCollageComposeStickerBinding(LinearLayout rootView, ImageView downIv,
            FrameLayout iconviewcontianer, ViewPager pageScrollView, ImageButton storebutton,
            RecyclerView titlelistview) {
        this.rootView = rootView;
        this.downIv = downIv;
        this.iconviewcontianer = iconviewcontianer;
        this.pageScrollView = pageScrollView;
        this.storebutton = storebutton;
        this.titlelistview = titlelistview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewCollageComposeStickerBinding inflate(LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment, which leaves the caller to add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    public static ViewCollageComposeStickerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_collage_compose_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCollageComposeStickerBinding bind(View rootView) {
        int id;
        // Each lookup overwrites id before the null test, so the error path below reports exactly
        // the lookup that failed; for instance, a layout lacking only the ViewPager gets past the
        // first two checks, and the message names the pageScrollView resource.
        missingId: {
            id = R.id.downIv;
            ImageView downIv = ViewBindings.findChildViewById(rootView, id);
            if (downIv == null) {
                break missingId;
            }

            id = R.id.iconviewcontianer;
            FrameLayout iconviewcontianer = ViewBindings.findChildViewById(rootView, id);
            if (iconviewcontianer == null) {
                break missingId;
            }

            id = R.id.pageScrollView;
            ViewPager pageScrollView = ViewBindings.findChildViewById(rootView, id);
            if (pageScrollView == null) {
                break missingId;
            }

            id = R.id.storebutton;
            ImageButton storebutton = ViewBindings.findChildViewById(rootView, id);
            if (storebutton == null) {
                break missingId;
            }

            id = R.id.titlelistview;
            RecyclerView titlelistview = ViewBindings.findChildViewById(rootView, id);
            if (titlelistview == null) {
                break missingId;
            }

            return new ViewCollageComposeStickerBinding((LinearLayout) rootView, downIv,
                    iconviewcontianer, pageScrollView, storebutton, titlelistview);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message; if the id is unknown to these resources, it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

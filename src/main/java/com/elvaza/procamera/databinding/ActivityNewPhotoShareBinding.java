/*
 * Binds the activity_new_photo_share layout to typed references for its required views, following
 * the same flow: inflate builds the view tree and optionally attaches it, then bind looks up each
 * required child and builds the instance. Any missing view makes bind throw a NullPointerException
 * naming its ID, so no partial binding is ever returned. The root is used twice, as rootView and
 * as constraintLayout, and must be a ConstraintLayout.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewPhotoShareBinding implements ViewBinding {
    /**
     * Private and returned through getRoot; bind stores the same root object in the public
     * constraintLayout field as well.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.FrameLayout actionBarLayout;
    @NonNull
    public final android.widget.ScrollView adcontainer;
    @NonNull
    public final android.widget.FrameLayout adcontainerlayout;
    @NonNull
    public final androidx.cardview.widget.CardView adlayoutcardview;
    /**
     * Bound from the layout ID btn_cancel, and btnHome and ivPreview likewise come from btn_home
     * and iv_preview, so the field names differ from the IDs used in the layout.
     */
    @NonNull
    public final android.widget.ImageView btnCancel;
    @NonNull
    public final android.widget.ImageView btnHome;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView ivPreview;
    @NonNull
    public final androidx.cardview.widget.CardView probutton;
    @NonNull
    public final android.widget.LinearLayout recylercontainer;
    @NonNull
    public final galdevio.camera.com.commonlib.view.AssetFontTextView savetextview;
    @NonNull
    public final androidx.cardview.widget.CardView sharebutton;

    /**
     * Only bind calls this, after checking each view for null, so the constructor just stores the
     * references without checks.
     */
    private ActivityNewPhotoShareBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.FrameLayout actionBarLayout,
            @NonNull android.widget.ScrollView adcontainer, @NonNull android.widget.FrameLayout adcontainerlayout, @NonNull androidx.cardview.widget.CardView adlayoutcardview,
            @NonNull android.widget.ImageView btnCancel, @NonNull android.widget.ImageView btnHome,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull android.widget.ImageView ivPreview,
            @NonNull androidx.cardview.widget.CardView probutton, @NonNull android.widget.LinearLayout recylercontainer,
            @NonNull galdevio.camera.com.commonlib.view.AssetFontTextView savetextview, @NonNull androidx.cardview.widget.CardView sharebutton) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.adcontainer = adcontainer;
        this.adcontainerlayout = adcontainerlayout;
        this.adlayoutcardview = adlayoutcardview;
        this.btnCancel = btnCancel;
        this.btnHome = btnHome;
        this.constraintLayout = constraintLayout;
        this.ivPreview = ivPreview;
        this.probutton = probutton;
        this.recylercontainer = recylercontainer;
        this.savetextview = savetextview;
        this.sharebutton = sharebutton;
    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewPhotoShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewPhotoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_photo_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewPhotoShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionBarLayout;
            // findChildViewById looks through the root's children and their subtrees, never the
            // root itself.
            android.widget.FrameLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.adcontainer;
            android.widget.ScrollView adcontainer = ViewBindings.findChildViewById(rootView, id);
            if (adcontainer == null) {
                break missingId;
            }

            id = R.id.adcontainerlayout;
            android.widget.FrameLayout adcontainerlayout = ViewBindings.findChildViewById(rootView, id);
            if (adcontainerlayout == null) {
                break missingId;
            }

            id = R.id.adlayoutcardview;
            androidx.cardview.widget.CardView adlayoutcardview = ViewBindings.findChildViewById(rootView, id);
            if (adlayoutcardview == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            android.widget.ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_home;
            android.widget.ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            // Taken by casting the root instead of a lookup, so a root of another type raises
            // ClassCastException here rather than the missing-view error.
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.iv_preview;
            android.widget.ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.probutton;
            androidx.cardview.widget.CardView probutton = ViewBindings.findChildViewById(rootView, id);
            if (probutton == null) {
                break missingId;
            }

            id = R.id.recylercontainer;
            android.widget.LinearLayout recylercontainer = ViewBindings.findChildViewById(rootView, id);
            if (recylercontainer == null) {
                break missingId;
            }

            id = R.id.savetextview;
            galdevio.camera.com.commonlib.view.AssetFontTextView savetextview = ViewBindings.findChildViewById(rootView, id);
            if (savetextview == null) {
                break missingId;
            }

            id = R.id.sharebutton;
            androidx.cardview.widget.CardView sharebutton = ViewBindings.findChildViewById(rootView, id);
            if (sharebutton == null) {
                break missingId;
            }

            // Runs only after all lookups succeeded; the root is cast again, so rootView and
            // constraintLayout hold the same object.
            return new ActivityNewPhotoShareBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionBarLayout, adcontainer,
                    adcontainerlayout, adlayoutcardview, btnCancel, btnHome,
                    constraintLayout, ivPreview, probutton, recylercontainer,
                    savetextview, sharebutton);
        }
        // getResourceName gives the package:type/entry form of the failing ID, and throws
        // Resources.NotFoundException itself if the ID is unknown to these Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

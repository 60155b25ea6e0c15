/*
 * Binds the activity_main layout to typed references for its required views. inflate turns the
 * layout resource into a view tree, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required child by resource ID and passes the results to the private
 * constructor. Every lookup must succeed, so a caller either gets a binding whose fields are all
 * non-null or a NullPointerException naming the first missing ID. The root is exposed twice,
 * through getRoot and the constraintLayout field, and must be a ConstraintLayout for the casts in
 * bind to pass.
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

/**
 * Holds one final reference per required view, set once in the constructor and never reassigned,
 * so a binding stays tied to the single view tree it was built from; binding a second tree needs a
 * new instance.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.cardview.widget.CardView adscontainercardview;
    @NonNull
    public final androidx.cardview.widget.CardView adscontainercardview2;
    @NonNull
    public final galdevio.camera.com.commonlib.view.AssetFontTextView adstextview;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.google.android.gms.ads.nativead.MediaView iconadcontainer2;
    @NonNull
    public final android.widget.ImageView iconadimageview;
    @NonNull
    public final android.widget.ImageView imageview;
    @NonNull
    public final android.widget.ImageView logoimageview;
    @NonNull
    public final androidx.cardview.widget.CardView mainaddbutton;
    @NonNull
    public final androidx.cardview.widget.CardView maincamerabutton;
    @NonNull
    public final android.widget.ImageView mainlogoview;
    @NonNull
    public final androidx.cardview.widget.CardView mainmulticollagebutton;
    @NonNull
    public final android.widget.ImageButton mainsettingbutton;
    @NonNull
    public final androidx.cardview.widget.CardView mainstickerbutton;
    @NonNull
    public final android.widget.ImageButton mainstorebutton;
    @NonNull
    public final androidx.cardview.widget.CardView mainvideobutton;
    @NonNull
    public final androidx.cardview.widget.CardView nativeadcardview;
    @NonNull
    public final android.widget.FrameLayout nativeadcontainer;
    @NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView nativeiconcontianer;
    /**
     * Bound from the layout ID progress_bar; the field name is the camel-case form of that ID, so
     * searching the layout for "progressBar" finds nothing.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout screenadWattingContainer;
    @NonNull
    public final androidx.cardview.widget.CardView singlecollagebutton;
    @NonNull
    public final android.widget.FrameLayout splashscreencontainer;
    @NonNull
    public final galdevio.camera.com.commonlib.view.HelvaTextView splashtextview;
    @NonNull
    public final android.widget.ImageView unlockallbutton;

    /**
     * Private so instances come only from bind, which has already rejected any null view; the
     * constructor does no checks of its own and simply stores each reference in the matching
     * field.
     */
    private ActivityMainBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.cardview.widget.CardView adscontainercardview, @NonNull androidx.cardview.widget.CardView adscontainercardview2,
            @NonNull galdevio.camera.com.commonlib.view.AssetFontTextView adstextview, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            @NonNull com.google.android.gms.ads.nativead.MediaView iconadcontainer2, @NonNull android.widget.ImageView iconadimageview,
            @NonNull android.widget.ImageView imageview, @NonNull android.widget.ImageView logoimageview, @NonNull androidx.cardview.widget.CardView mainaddbutton,
            @NonNull androidx.cardview.widget.CardView maincamerabutton, @NonNull android.widget.ImageView mainlogoview,
            @NonNull androidx.cardview.widget.CardView mainmulticollagebutton, @NonNull android.widget.ImageButton mainsettingbutton,
            @NonNull androidx.cardview.widget.CardView mainstickerbutton, @NonNull android.widget.ImageButton mainstorebutton,
            @NonNull androidx.cardview.widget.CardView mainvideobutton, @NonNull androidx.cardview.widget.CardView nativeadcardview,
            @NonNull android.widget.FrameLayout nativeadcontainer, @NonNull com.google.android.gms.ads.nativead.NativeAdView nativeiconcontianer,
            @NonNull android.widget.ProgressBar progressBar, @NonNull android.widget.FrameLayout screenadWattingContainer,
            @NonNull androidx.cardview.widget.CardView singlecollagebutton, @NonNull android.widget.FrameLayout splashscreencontainer,
            @NonNull galdevio.camera.com.commonlib.view.HelvaTextView splashtextview, @NonNull android.widget.ImageView unlockallbutton) {
        this.rootView = rootView;
        this.adscontainercardview = adscontainercardview;
        this.adscontainercardview2 = adscontainercardview2;
        this.adstextview = adstextview;
        this.constraintLayout = constraintLayout;
        this.iconadcontainer2 = iconadcontainer2;
        this.iconadimageview = iconadimageview;
        this.imageview = imageview;
        this.logoimageview = logoimageview;
        this.mainaddbutton = mainaddbutton;
        this.maincamerabutton = maincamerabutton;
        this.mainlogoview = mainlogoview;
        this.mainmulticollagebutton = mainmulticollagebutton;
        this.mainsettingbutton = mainsettingbutton;
        this.mainstickerbutton = mainstickerbutton;
        this.mainstorebutton = mainstorebutton;
        this.mainvideobutton = mainvideobutton;
        this.nativeadcardview = nativeadcardview;
        this.nativeadcontainer = nativeadcontainer;
        this.nativeiconcontianer = nativeiconcontianer;
        this.progressBar = progressBar;
        this.screenadWattingContainer = screenadWattingContainer;
        this.singlecollagebutton = singlecollagebutton;
        this.splashscreencontainer = splashscreencontainer;
        this.splashtextview = splashtextview;
        this.unlockallbutton = unlockallbutton;
    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Declared outside the block and assigned just before each lookup, so after a break it
        // still holds the ID that failed; if mainaddbutton is absent, id equals R.id.mainaddbutton
        // when control leaves the block.
        int id;
        missingId: {
            id = R.id.adscontainercardview;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, which is why the root is taken by a cast a few steps later instead of by
            // lookup.
            androidx.cardview.widget.CardView adscontainercardview = ViewBindings.findChildViewById(rootView, id);
            if (adscontainercardview == null) {
                break missingId;
            }

            id = R.id.adscontainercardview2;
            androidx.cardview.widget.CardView adscontainercardview2 = ViewBindings.findChildViewById(rootView, id);
            if (adscontainercardview2 == null) {
                break missingId;
            }

            id = R.id.adstextview;
            galdevio.camera.com.commonlib.view.AssetFontTextView adstextview = ViewBindings.findChildViewById(rootView, id);
            if (adstextview == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose top element is another
            // type fails here with ClassCastException instead of the missing-view exception below.
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.iconadcontainer2;
            com.google.android.gms.ads.nativead.MediaView iconadcontainer2 = ViewBindings.findChildViewById(rootView, id);
            if (iconadcontainer2 == null) {
                break missingId;
            }

            id = R.id.iconadimageview;
            android.widget.ImageView iconadimageview = ViewBindings.findChildViewById(rootView, id);
            if (iconadimageview == null) {
                break missingId;
            }

            id = org.wysaid.library.R.id.imageview;
            android.widget.ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.logoimageview;
            android.widget.ImageView logoimageview = ViewBindings.findChildViewById(rootView, id);
            if (logoimageview == null) {
                break missingId;
            }

            id = R.id.mainaddbutton;
            androidx.cardview.widget.CardView mainaddbutton = ViewBindings.findChildViewById(rootView, id);
            if (mainaddbutton == null) {
                break missingId;
            }

            id = R.id.maincamerabutton;
            androidx.cardview.widget.CardView maincamerabutton = ViewBindings.findChildViewById(rootView, id);
            if (maincamerabutton == null) {
                break missingId;
            }

            id = R.id.mainlogoview;
            android.widget.ImageView mainlogoview = ViewBindings.findChildViewById(rootView, id);
            if (mainlogoview == null) {
                break missingId;
            }

            id = R.id.mainmulticollagebutton;
            androidx.cardview.widget.CardView mainmulticollagebutton = ViewBindings.findChildViewById(rootView, id);
            if (mainmulticollagebutton == null) {
                break missingId;
            }

            id = R.id.mainsettingbutton;
            android.widget.ImageButton mainsettingbutton = ViewBindings.findChildViewById(rootView, id);
            if (mainsettingbutton == null) {
                break missingId;
            }

            id = R.id.mainstickerbutton;
            androidx.cardview.widget.CardView mainstickerbutton = ViewBindings.findChildViewById(rootView, id);
            if (mainstickerbutton == null) {
                break missingId;
            }

            id = R.id.mainstorebutton;
            android.widget.ImageButton mainstorebutton = ViewBindings.findChildViewById(rootView, id);
            if (mainstorebutton == null) {
                break missingId;
            }

            id = R.id.mainvideobutton;
            androidx.cardview.widget.CardView mainvideobutton = ViewBindings.findChildViewById(rootView, id);
            if (mainvideobutton == null) {
                break missingId;
            }

            id = R.id.nativeadcardview;
            androidx.cardview.widget.CardView nativeadcardview = ViewBindings.findChildViewById(rootView, id);
            if (nativeadcardview == null) {
                break missingId;
            }

            id = R.id.nativeadcontainer;
            android.widget.FrameLayout nativeadcontainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeadcontainer == null) {
                break missingId;
            }

            id = R.id.nativeiconcontianer;
            com.google.android.gms.ads.nativead.NativeAdView nativeiconcontianer = ViewBindings.findChildViewById(rootView, id);
            if (nativeiconcontianer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.screenadWattingContainer;
            android.widget.FrameLayout screenadWattingContainer = ViewBindings.findChildViewById(rootView, id);
            if (screenadWattingContainer == null) {
                break missingId;
            }

            id = R.id.singlecollagebutton;
            androidx.cardview.widget.CardView singlecollagebutton = ViewBindings.findChildViewById(rootView, id);
            if (singlecollagebutton == null) {
                break missingId;
            }

            id = R.id.splashscreencontainer;
            android.widget.FrameLayout splashscreencontainer = ViewBindings.findChildViewById(rootView, id);
            if (splashscreencontainer == null) {
                break missingId;
            }

            id = R.id.splashtextview;
            galdevio.camera.com.commonlib.view.HelvaTextView splashtextview = ViewBindings.findChildViewById(rootView, id);
            if (splashtextview == null) {
                break missingId;
            }

            id = R.id.unlockallbutton;
            android.widget.ImageView unlockallbutton = ViewBindings.findChildViewById(rootView, id);
            if (unlockallbutton == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast a second time for the
            // rootView parameter, so the rootView and constraintLayout fields end up referring to
            // one instance.
            return new ActivityMainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, adscontainercardview,
                    adscontainercardview2, adstextview, constraintLayout, iconadcontainer2,
                    iconadimageview, imageview, logoimageview, mainaddbutton,
                    maincamerabutton, mainlogoview, mainmulticollagebutton, mainsettingbutton,
                    mainstickerbutton, mainstorebutton, mainvideobutton, nativeadcardview,
                    nativeadcontainer, nativeiconcontianer, progressBar, screenadWattingContainer,
                    singlecollagebutton, splashscreencontainer, splashtextview, unlockallbutton);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // message; if the ID is unknown to rootView's Resources, this call throws
        // Resources.NotFoundException instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

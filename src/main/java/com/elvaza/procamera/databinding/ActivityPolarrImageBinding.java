/*
 * Turns the activity_polarr_image layout into one object with a typed, non-null reference for each
 * required view. inflate loads the layout without attaching it, adds the root to a parent by hand
 * if asked, and passes the root to bind. bind looks up each required child by resource ID in a
 * fixed order and builds the holder only after every lookup succeeds. At the first ID that yields
 * null it stops and throws NullPointerException naming that resource, so a caller gets either a
 * fully filled binding or none. The root must be a ConstraintLayout, which is stored both as the
 * private root and as the public constraintLayout field.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.kunicam.view.BlendFilterExtraFunctionView;
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import org.wysaid.view.ImageGLSurfaceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galdevio.camera.com.adslib.purchase.AppPurchaseNewView;
import galdevio.camera.com.commonlib.view.HelvaTextView;
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView;

/**
 * Holds one final reference per required view. The constructor is private, so instances come only
 * from bind (directly or through inflate); every field is set exactly once and never reassigned,
 * and callers read the public fields directly.
 */
public final class ActivityPolarrImageBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, handed out by getRoot; bind passes the same object here and to
   * constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adjusttypelistview;

  @NonNull
  public final AppPurchaseNewView apppurchaseview;

  @NonNull
  public final ImageButton backcapturebutton2;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final BlendFilterExtraFunctionView blendfilterextrafuncview;

  @NonNull
  public final ConstraintLayout bottombarcontainer;

  @NonNull
  public final HorizontalScrollView bottombtnbarview;

  @NonNull
  public final TypeBtnRecylerView colorlistcontainer;

  @NonNull
  public final ImageButton compareButton;

  /**
   * Not looked up by ID like the other fields: bind assigns the root view itself here, so this and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton cropbutton;

  @NonNull
  public final ImageView editbarbutton;

  @NonNull
  public final ImageView filterbutton;

  @NonNull
  public final HelvaTextView filtertypetextview;

  @NonNull
  public final FrameLayout filterviewcontainer;

  @NonNull
  public final NormalTwoLineSeekBar glitchSeekBar;

  @NonNull
  public final ImageView glitchbutton;

  @NonNull
  public final RecyclerView glitchlistview;

  @NonNull
  public final ImageView grainbutton;

  @NonNull
  public final RecyclerView grainlistview;

  @NonNull
  public final FrameLayout handleViewContainer;

  /**
   * As with every field, the lookup result is assigned to the declared type without an explicit
   * check. A view of another class under this ID fails with ClassCastException at the assignment
   * in bind, not with the missing-view exception.
   */
  @NonNull
  public final ImageGLSurfaceView imageFilterGlView;

  @NonNull
  public final ImageView lightleakbutton;

  @NonNull
  public final TypeBtnRecylerView lightleaklistcontainer;

  @NonNull
  public final NormalTwoLineSeekBar lookupfilterSeekBar;

  @NonNull
  public final RecyclerView lookupfilterlistview;

  @NonNull
  public final ImageView palettebutton;

  @NonNull
  public final Button savebutton;

  @NonNull
  public final HelvaTextView showProgressTextView;

  @NonNull
  public final ImageView stickerbutton;

  @NonNull
  public final ImageView texteditbutton;

  @NonNull
  public final FrameLayout topbarcontainer;

  @NonNull
  public final FrameLayout vignetteContainer;

  /**
   * Stores each argument unchanged. Many parameters share a type (several ImageView, FrameLayout,
   * RecyclerView and ImageButton), so the argument order in bind must match this list exactly; a
   * swapped pair of the same type would still compile but would bind the wrong views.
   */
  private ActivityPolarrImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adjusttypelistview, @NonNull AppPurchaseNewView apppurchaseview,
      @NonNull ImageButton backcapturebutton2, @NonNull FrameLayout bannerAdContainer,
      @NonNull BlendFilterExtraFunctionView blendfilterextrafuncview,
      @NonNull ConstraintLayout bottombarcontainer,
      @NonNull HorizontalScrollView bottombtnbarview,
      @NonNull TypeBtnRecylerView colorlistcontainer, @NonNull ImageButton compareButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageButton cropbutton,
      @NonNull ImageView editbarbutton, @NonNull ImageView filterbutton,
      @NonNull HelvaTextView filtertypetextview, @NonNull FrameLayout filterviewcontainer,
      @NonNull NormalTwoLineSeekBar glitchSeekBar, @NonNull ImageView glitchbutton,
      @NonNull RecyclerView glitchlistview, @NonNull ImageView grainbutton,
      @NonNull RecyclerView grainlistview, @NonNull FrameLayout handleViewContainer,
      @NonNull ImageGLSurfaceView imageFilterGlView, @NonNull ImageView lightleakbutton,
      @NonNull TypeBtnRecylerView lightleaklistcontainer,
      @NonNull NormalTwoLineSeekBar lookupfilterSeekBar,
      @NonNull RecyclerView lookupfilterlistview, @NonNull ImageView palettebutton,
      @NonNull Button savebutton, @NonNull HelvaTextView showProgressTextView,
      @NonNull ImageView stickerbutton, @NonNull ImageView texteditbutton,
      @NonNull FrameLayout topbarcontainer, @NonNull FrameLayout vignetteContainer) {
    this.rootView = rootView;
    this.adjusttypelistview = adjusttypelistview;
    this.apppurchaseview = apppurchaseview;
    this.backcapturebutton2 = backcapturebutton2;
    this.bannerAdContainer = bannerAdContainer;
    this.blendfilterextrafuncview = blendfilterextrafuncview;
    this.bottombarcontainer = bottombarcontainer;
    this.bottombtnbarview = bottombtnbarview;
    this.colorlistcontainer = colorlistcontainer;
    this.compareButton = compareButton;
    this.constraintLayout = constraintLayout;
    this.cropbutton = cropbutton;
    this.editbarbutton = editbarbutton;
    this.filterbutton = filterbutton;
    this.filtertypetextview = filtertypetextview;
    this.filterviewcontainer = filterviewcontainer;
    this.glitchSeekBar = glitchSeekBar;
    this.glitchbutton = glitchbutton;
    this.glitchlistview = glitchlistview;
    this.grainbutton = grainbutton;
    this.grainlistview = grainlistview;
    this.handleViewContainer = handleViewContainer;
    this.imageFilterGlView = imageFilterGlView;
    this.lightleakbutton = lightleakbutton;
    this.lightleaklistcontainer = lightleaklistcontainer;
    this.lookupfilterSeekBar = lookupfilterSeekBar;
    this.lookupfilterlistview = lookupfilterlistview;
    this.palettebutton = palettebutton;
    this.savebutton = savebutton;
    this.showProgressTextView = showProgressTextView;
    this.stickerbutton = stickerbutton;
    this.texteditbutton = texteditbutton;
    this.topbarcontainer = topbarcontainer;
    this.vignetteContainer = vignetteContainer;
  }

  /**
   * Returns the root passed to the constructor, the same instance as constraintLayout, for use
   * with setContentView or a parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any parent. The caller must put getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityPolarrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root by hand. When
   * attachToParent is true, parent must be non-null or parent.addView throws NullPointerException.
   * A non-null parent with false still lets the inflater build layout params from parent while
   * leaving attachment to the caller.
   */
  @NonNull
  public static ActivityPolarrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_polarr_image, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view the root
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view before constructing anything. The lookup helper searches the
   * descendants of rootView, so nested views are found wherever they sit in the tree. Each step
   * writes the ID into id before looking it up, so after a failed lookup id still names the
   * missing view. For example, if cropbutton is absent, the nine lookups before it succeed, id
   * holds R.id.cropbutton, and the exception names that resource.
   */
  @NonNull
  public static ActivityPolarrImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break and can be turned into a
    // resource name for the exception below.
    int id;
    // Any break missingId jumps past the return to the throw at the end. The only normal way out
    // of this block is returning a fully built binding.
    missingId: {
      // The same three steps repeat for every required view: set id, look it up, break on null.
      id = R.id.adjusttypelistview;
      RecyclerView adjusttypelistview = ViewBindings.findChildViewById(rootView, id);
      if (adjusttypelistview == null) {
        break missingId;
      }

      id = R.id.apppurchaseview;
      AppPurchaseNewView apppurchaseview = ViewBindings.findChildViewById(rootView, id);
      if (apppurchaseview == null) {
        break missingId;
      }

      id = R.id.backcapturebutton2;
      ImageButton backcapturebutton2 = ViewBindings.findChildViewById(rootView, id);
      if (backcapturebutton2 == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.blendfilterextrafuncview;
      BlendFilterExtraFunctionView blendfilterextrafuncview = ViewBindings.findChildViewById(rootView, id);
      if (blendfilterextrafuncview == null) {
        break missingId;
      }

      id = R.id.bottombarcontainer;
      ConstraintLayout bottombarcontainer = ViewBindings.findChildViewById(rootView, id);
      if (bottombarcontainer == null) {
        break missingId;
      }

      id = R.id.bottombtnbarview;
      HorizontalScrollView bottombtnbarview = ViewBindings.findChildViewById(rootView, id);
      if (bottombtnbarview == null) {
        break missingId;
      }

      id = R.id.colorlistcontainer;
      TypeBtnRecylerView colorlistcontainer = ViewBindings.findChildViewById(rootView, id);
      if (colorlistcontainer == null) {
        break missingId;
      }

      id = R.id.compareButton;
      ImageButton compareButton = ViewBindings.findChildViewById(rootView, id);
      if (compareButton == null) {
        break missingId;
      }

      // The root itself is cast rather than found by ID. A layout whose root is not a
      // ConstraintLayout throws ClassCastException here. Because this comes after the first nine
      // lookups, a missing view among those is reported first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cropbutton;
      ImageButton cropbutton = ViewBindings.findChildViewById(rootView, id);
      if (cropbutton == null) {
        break missingId;
      }

      id = R.id.editbarbutton;
      ImageView editbarbutton = ViewBindings.findChildViewById(rootView, id);
      if (editbarbutton == null) {
        break missingId;
      }

      id = R.id.filterbutton;
      ImageView filterbutton = ViewBindings.findChildViewById(rootView, id);
      if (filterbutton == null) {
        break missingId;
      }

      id = R.id.filtertypetextview;
      HelvaTextView filtertypetextview = ViewBindings.findChildViewById(rootView, id);
      if (filtertypetextview == null) {
        break missingId;
      }

      id = R.id.filterviewcontainer;
      FrameLayout filterviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (filterviewcontainer == null) {
        break missingId;
      }

      id = R.id.glitchSeekBar;
      NormalTwoLineSeekBar glitchSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (glitchSeekBar == null) {
        break missingId;
      }

      id = R.id.glitchbutton;
      ImageView glitchbutton = ViewBindings.findChildViewById(rootView, id);
      if (glitchbutton == null) {
        break missingId;
      }

      id = R.id.glitchlistview;
      RecyclerView glitchlistview = ViewBindings.findChildViewById(rootView, id);
      if (glitchlistview == null) {
        break missingId;
      }

      id = R.id.grainbutton;
      ImageView grainbutton = ViewBindings.findChildViewById(rootView, id);
      if (grainbutton == null) {
        break missingId;
      }

      id = R.id.grainlistview;
      RecyclerView grainlistview = ViewBindings.findChildViewById(rootView, id);
      if (grainlistview == null) {
        break missingId;
      }

      id = R.id.handleViewContainer;
      FrameLayout handleViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (handleViewContainer == null) {
        break missingId;
      }

      id = R.id.imageFilterGlView;
      ImageGLSurfaceView imageFilterGlView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterGlView == null) {
        break missingId;
      }

      id = R.id.lightleakbutton;
      ImageView lightleakbutton = ViewBindings.findChildViewById(rootView, id);
      if (lightleakbutton == null) {
        break missingId;
      }

      id = R.id.lightleaklistcontainer;
      TypeBtnRecylerView lightleaklistcontainer = ViewBindings.findChildViewById(rootView, id);
      if (lightleaklistcontainer == null) {
        break missingId;
      }

      id = R.id.lookupfilterSeekBar;
      NormalTwoLineSeekBar lookupfilterSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lookupfilterSeekBar == null) {
        break missingId;
      }

      id = R.id.lookupfilterlistview;
      RecyclerView lookupfilterlistview = ViewBindings.findChildViewById(rootView, id);
      if (lookupfilterlistview == null) {
        break missingId;
      }

      id = R.id.palettebutton;
      ImageView palettebutton = ViewBindings.findChildViewById(rootView, id);
      if (palettebutton == null) {
        break missingId;
      }

      id = R.id.savebutton;
      Button savebutton = ViewBindings.findChildViewById(rootView, id);
      if (savebutton == null) {
        break missingId;
      }

      id = R.id.showProgressTextView;
      HelvaTextView showProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (showProgressTextView == null) {
        break missingId;
      }

      id = R.id.stickerbutton;
      ImageView stickerbutton = ViewBindings.findChildViewById(rootView, id);
      if (stickerbutton == null) {
        break missingId;
      }

      id = R.id.texteditbutton;
      ImageView texteditbutton = ViewBindings.findChildViewById(rootView, id);
      if (texteditbutton == null) {
        break missingId;
      }

      id = R.id.topbarcontainer;
      FrameLayout topbarcontainer = ViewBindings.findChildViewById(rootView, id);
      if (topbarcontainer == null) {
        break missingId;
      }

      id = R.id.vignetteContainer;
      FrameLayout vignetteContainer = ViewBindings.findChildViewById(rootView, id);
      if (vignetteContainer == null) {
        break missingId;
      }

      // Casts rootView again and also passes constraintLayout; both are the same object. The
      // argument order follows the constructor's parameter list exactly.
      return new ActivityPolarrImageBinding((ConstraintLayout) rootView, adjusttypelistview,
          apppurchaseview, backcapturebutton2, bannerAdContainer, blendfilterextrafuncview,
          bottombarcontainer, bottombtnbarview, colorlistcontainer, compareButton, constraintLayout,
          cropbutton, editbarbutton, filterbutton, filtertypetextview, filterviewcontainer,
          glitchSeekBar, glitchbutton, glitchlistview, grainbutton, grainlistview,
          handleViewContainer, imageFilterGlView, lightleakbutton, lightleaklistcontainer,
          lookupfilterSeekBar, lookupfilterlistview, palettebutton, savebutton, showProgressTextView,
          stickerbutton, texteditbutton, topbarcontainer, vignetteContainer);
    }
    // Converts the last ID tried into its full resource name in package:type/entry form for the
    // message. If that ID has no name in the resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing view shows up at bind time, rather than as a null field
    // discovered later by code that reads the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of R.layout.activity_polarr_image_video so callers reach each child through a
 * typed public field instead of repeated lookups. The static inflate methods build the layout and
 * hand its root to bind. bind looks up thirty-six children by id, checks each for null, and only
 * then calls the private constructor, so a binding object exists only with every field set. The
 * root itself must be a ConstraintLayout and is exposed both through getRoot and through the
 * constraintLayout field. The first absent id stops binding with a NullPointerException naming
 * that id.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.kunicam.view.BlendFilterExtraFunctionView;
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import org.wysaid.view.VideoPlayerGLSurfaceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galdevio.camera.com.adslib.purchase.AppPurchaseNewView;
import galdevio.camera.com.commonlib.view.AssetFontTextView;
import galdevio.camera.com.commonlib.view.HelvaTextView;
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView;

/**
 * Holds one final reference per bound view, each assigned once in the private constructor, so a
 * binding keeps pointing at the same view objects for as long as it is held.
 */
public final class ActivityPolarrImageVideoBinding implements ViewBinding {
  /**
   * The layout's root view; bind casts it to ConstraintLayout, so a layout with another top
   * element fails with a ClassCastException unless an earlier child lookup has already failed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adjusttypelistview;

  @NonNull
  public final AppPurchaseNewView apppurchaseview;

  @NonNull
  public final ImageButton backcapturebutton;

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
  public final LinearLayout bottomitemcontainer;

  @NonNull
  public final TypeBtnRecylerView colorlistcontainer;

  @NonNull
  public final ImageButton compareButton;

  /**
   * Not a child but the root itself under a second name: bind assigns it the same cast rootView,
   * so for any built binding this field and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton cropbutton;

  @NonNull
  public final AssetFontTextView currentVideoTimeView;

  @NonNull
  public final ImageView editbarbutton;

  @NonNull
  public final ProgressBar exportProgressbar;

  @NonNull
  public final ImageView filterbutton;

  @NonNull
  public final HelvaTextView filtertypetextview;

  @NonNull
  public final FrameLayout filterviewcontainer;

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
  public final ImageView stickerbutton;

  @NonNull
  public final ImageView texteditbutton;

  @NonNull
  public final ConstraintLayout topbarcontainer;

  @NonNull
  public final VideoPlayerGLSurfaceView videoFilterGlView;

  @NonNull
  public final ImageView videoPlayButton;

  @NonNull
  public final FrameLayout videoexportContainer;

  @NonNull
  public final FrameLayout vignetteContainer;

  /**
   * Takes the root followed by each child in field order, and is private so a binding can only
   * come from bind, which has already null-checked every argument. Adding a view means extending
   * the parameter list, the assignments and the call in bind together. The positional order must
   * stay identical, because many parameters share a type (RecyclerView, ImageView, FrameLayout)
   * and a swap would still compile.
   */
  private ActivityPolarrImageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adjusttypelistview, @NonNull AppPurchaseNewView apppurchaseview,
      @NonNull ImageButton backcapturebutton, @NonNull ImageButton backcapturebutton2,
      @NonNull FrameLayout bannerAdContainer,
      @NonNull BlendFilterExtraFunctionView blendfilterextrafuncview,
      @NonNull ConstraintLayout bottombarcontainer, @NonNull HorizontalScrollView bottombtnbarview,
      @NonNull LinearLayout bottomitemcontainer, @NonNull TypeBtnRecylerView colorlistcontainer,
      @NonNull ImageButton compareButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageButton cropbutton, @NonNull AssetFontTextView currentVideoTimeView,
      @NonNull ImageView editbarbutton, @NonNull ProgressBar exportProgressbar,
      @NonNull ImageView filterbutton, @NonNull HelvaTextView filtertypetextview,
      @NonNull FrameLayout filterviewcontainer, @NonNull ImageView glitchbutton,
      @NonNull RecyclerView glitchlistview, @NonNull ImageView grainbutton,
      @NonNull RecyclerView grainlistview, @NonNull FrameLayout handleViewContainer,
      @NonNull ImageView lightleakbutton,
      @NonNull TypeBtnRecylerView lightleaklistcontainer,
      @NonNull NormalTwoLineSeekBar lookupfilterSeekBar,
      @NonNull RecyclerView lookupfilterlistview, @NonNull ImageView palettebutton,
      @NonNull Button savebutton, @NonNull ImageView stickerbutton,
      @NonNull ImageView texteditbutton, @NonNull ConstraintLayout topbarcontainer,
      @NonNull VideoPlayerGLSurfaceView videoFilterGlView, @NonNull ImageView videoPlayButton,
      @NonNull FrameLayout videoexportContainer, @NonNull FrameLayout vignetteContainer) {
    this.rootView = rootView;
    this.adjusttypelistview = adjusttypelistview;
    this.apppurchaseview = apppurchaseview;
    this.backcapturebutton = backcapturebutton;
    this.backcapturebutton2 = backcapturebutton2;
    this.bannerAdContainer = bannerAdContainer;
    this.blendfilterextrafuncview = blendfilterextrafuncview;
    this.bottombarcontainer = bottombarcontainer;
    this.bottombtnbarview = bottombtnbarview;
    this.bottomitemcontainer = bottomitemcontainer;
    this.colorlistcontainer = colorlistcontainer;
    this.compareButton = compareButton;
    this.constraintLayout = constraintLayout;
    this.cropbutton = cropbutton;
    this.currentVideoTimeView = currentVideoTimeView;
    this.editbarbutton = editbarbutton;
    this.exportProgressbar = exportProgressbar;
    this.filterbutton = filterbutton;
    this.filtertypetextview = filtertypetextview;
    this.filterviewcontainer = filterviewcontainer;
    this.glitchbutton = glitchbutton;
    this.glitchlistview = glitchlistview;
    this.grainbutton = grainbutton;
    this.grainlistview = grainlistview;
    this.handleViewContainer = handleViewContainer;
    this.lightleakbutton = lightleakbutton;
    this.lightleaklistcontainer = lightleaklistcontainer;
    this.lookupfilterSeekBar = lookupfilterSeekBar;
    this.lookupfilterlistview = lookupfilterlistview;
    this.palettebutton = palettebutton;
    this.savebutton = savebutton;
    this.stickerbutton = stickerbutton;
    this.texteditbutton = texteditbutton;
    this.topbarcontainer = topbarcontainer;
    this.videoFilterGlView = videoFilterGlView;
    this.videoPlayButton = videoPlayButton;
    this.videoexportContainer = videoexportContainer;
    this.vignetteContainer = vignetteContainer;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View return type
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then gets no layout params
   * from a container, and the caller decides where to add it.
   */
  @NonNull
  public static ActivityPolarrImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolarrImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater but always with attach set to false, so parent only supplies
    // layout params for the root. The inflater would return the parent rather than the layout root
    // if it attached, which is why attaching is done separately below and bind receives the real
    // root.
    View root = inflater.inflate(R.layout.activity_polarr_image_video, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null,
    // parent.addView throws before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root may
    // already sit inside the parent's hierarchy.
    return bind(root);
  }

  /**
   * Resolves every child by id beneath rootView and builds the binding only if all are found. It
   * also works on a root obtained elsewhere, as long as that tree holds all the ids. Only the
   * first missing id, in the order checked below, is reported.
   */
  @NonNull
  public static ActivityPolarrImageVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block is the single failure exit. Each break leaves it with id still holding the
    // lookup that failed, while success returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // id is stored before each lookup rather than passing the constant inline, because the error
      // path reads whichever id was tried last.
      id = R.id.adjusttypelistview;
      // findChildViewById searches the children of rootView and returns null when the id is
      // absent. The result is assigned to the declared type with no type check, so a view under
      // this id of an unrelated class fails with a ClassCastException instead of the missing-id
      // message.
      RecyclerView adjusttypelistview = ViewBindings.findChildViewById(rootView, id);
      if (adjusttypelistview == null) {
        break missingId;
      }

      id = R.id.apppurchaseview;
      AppPurchaseNewView apppurchaseview = ViewBindings.findChildViewById(rootView, id);
      if (apppurchaseview == null) {
        break missingId;
      }

      id = R.id.backcapturebutton;
      ImageButton backcapturebutton = ViewBindings.findChildViewById(rootView, id);
      if (backcapturebutton == null) {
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

      id = R.id.bottomitemcontainer;
      LinearLayout bottomitemcontainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomitemcontainer == null) {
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

      // The root is not searched for, since findChildViewById looks only among its children, so it
      // is cast directly. Its position only decides whether a wrong root type surfaces before or
      // after the first eleven lookups.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cropbutton;
      ImageButton cropbutton = ViewBindings.findChildViewById(rootView, id);
      if (cropbutton == null) {
        break missingId;
      }

      id = R.id.currentVideoTimeView;
      AssetFontTextView currentVideoTimeView = ViewBindings.findChildViewById(rootView, id);
      if (currentVideoTimeView == null) {
        break missingId;
      }

      id = R.id.editbarbutton;
      ImageView editbarbutton = ViewBindings.findChildViewById(rootView, id);
      if (editbarbutton == null) {
        break missingId;
      }

      id = R.id.exportProgressbar;
      ProgressBar exportProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (exportProgressbar == null) {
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
      ConstraintLayout topbarcontainer = ViewBindings.findChildViewById(rootView, id);
      if (topbarcontainer == null) {
        break missingId;
      }

      id = R.id.videoFilterGlView;
      VideoPlayerGLSurfaceView videoFilterGlView = ViewBindings.findChildViewById(rootView, id);
      if (videoFilterGlView == null) {
        break missingId;
      }

      id = R.id.videoPlayButton;
      ImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      id = R.id.videoexportContainer;
      FrameLayout videoexportContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoexportContainer == null) {
        break missingId;
      }

      id = R.id.vignetteContainer;
      FrameLayout vignetteContainer = ViewBindings.findChildViewById(rootView, id);
      if (vignetteContainer == null) {
        break missingId;
      }

      // Reaching here means all thirty-six lookups returned non-null. rootView is cast again for
      // the root parameter, giving the same object that constraintLayout already holds.
      return new ActivityPolarrImageVideoBinding((ConstraintLayout) rootView, adjusttypelistview,
          apppurchaseview, backcapturebutton, backcapturebutton2, bannerAdContainer,
          blendfilterextrafuncview, bottombarcontainer, bottombtnbarview, bottomitemcontainer,
          colorlistcontainer, compareButton, constraintLayout, cropbutton, currentVideoTimeView,
          editbarbutton, exportProgressbar, filterbutton, filtertypetextview, filterviewcontainer,
          glitchbutton, glitchlistview, grainbutton, grainlistview, handleViewContainer,
          lightleakbutton, lightleaklistcontainer, lookupfilterSeekBar, lookupfilterlistview,
          palettebutton, savebutton, stickerbutton, texteditbutton, topbarcontainer,
          videoFilterGlView, videoPlayButton, videoexportContainer, vignetteContainer);
    }
    // Runs only after a break; getResourceName turns the failed id into its full resource name of
    // the form package:id/entry, so a missing videoPlayButton produces a message ending in
    // id/videoPlayButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of bind and inflate
    // need not catch it, and a mismatched layout fails at bind time rather than at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

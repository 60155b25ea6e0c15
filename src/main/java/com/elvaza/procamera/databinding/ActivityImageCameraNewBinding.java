/*
 * Binds the main camera screen's layout, activity_image_camera_new, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind resolves forty-seven
 * children by id in a fixed order and stores them in public final fields. The forty-eighth field,
 * constraintLayout, is the root itself, obtained by a cast. bind stops at the first missing child
 * and throws a NullPointerException naming that id's resource, so a binding object exists only
 * when every child was found.
 */
package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;
import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import galdevio.camera.com.adslib.purchase.AppPurchaseNewView;
import galdevio.camera.com.commonlib.view.AssetFontTextView;
import galdevio.camera.com.commonlib.view.HelvaTextView;
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView;

public final class ActivityImageCameraNewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; the public constraintLayout field holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adjusttypelistview;

  @NonNull
  public final AppPurchaseNewView apppurchaseview;

  @NonNull
  public final ConstraintLayout bottombgcontainer;

  @NonNull
  public final LinearLayout bottombtnbarview;

  @NonNull
  public final ConstraintLayout bottomtempcontainer;

  @NonNull
  public final ImageView cameraMaskView;

  @NonNull
  public final ImageView cameraPreviewButton;

  @NonNull
  public final FrameLayout cameraPreviewContainer;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView cameraWanggeButton;

  @NonNull
  public final ImageView cameradelaytimeButton;

  @NonNull
  public final ImageView cameraflashButton;

  @NonNull
  public final ImageView camerasettingButton;

  @NonNull
  public final ImageView cameraswitchButton;

  @NonNull
  public final FrameLayout captureBgContainer;

  /**
   * Declared as plain View, so the lookup accepts a view of any type with this id. Every other
   * field needs its view to be of the declared type.
   */
  @NonNull
  public final View capturebtnposview;

  @NonNull
  public final ImageButton capturebutton;

  @NonNull
  public final ImageView closebutton;

  @NonNull
  public final TypeBtnRecylerView colorlistcontainer;

  /**
   * Not a child lookup: bind assigns the root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HelvaTextView delayTimeContainer;

  @NonNull
  public final ImageView dustImageView;

  @NonNull
  public final ImageView exposureButton;

  @NonNull
  public final NormalTwoLineSeekBar exposureSeekBar;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final FrameLayout filterbutton;

  @NonNull
  public final Button gallerybutton;

  @NonNull
  public final ImageView glitchImageView;

  @NonNull
  public final FrameLayout glitchbutton;

  @NonNull
  public final RecyclerView glitchlistview;

  @NonNull
  public final FrameLayout grainbutton;

  @NonNull
  public final RecyclerView grainlistview;

  @NonNull
  public final LinearLayout handlecontainer;

  @NonNull
  public final ImageView lightleakImageView;

  @NonNull
  public final FrameLayout lightleakbutton;

  @NonNull
  public final TypeBtnRecylerView lightleaklistcontainer;

  @NonNull
  public final NormalTwoLineSeekBar lookupfilterSeekBar;

  @NonNull
  public final RecyclerView lookupfilterlistview;

  @NonNull
  public final ImageView paletteImageView;

  @NonNull
  public final FrameLayout palettebutton;

  @NonNull
  public final AssetFontTextView photochangebutton;

  @NonNull
  public final FrameLayout recylerviewcontainer;

  @NonNull
  public final HelvaTextView showProgressTextView;

  @NonNull
  public final ImageView videobutton;

  @NonNull
  public final AssetFontTextView videochangebutton;

  @NonNull
  public final LinearLayout videophotochangecontainer;

  @NonNull
  public final FrameLayout vignetteContainer;

  @NonNull
  public final FrameLayout vignettebutton;

  /**
   * Private, so only bind creates instances, and only after all forty-seven lookups have
   * succeeded. As a result no field is ever null.
   */
  private ActivityImageCameraNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adjusttypelistview, @NonNull AppPurchaseNewView apppurchaseview,
      @NonNull ConstraintLayout bottombgcontainer, @NonNull LinearLayout bottombtnbarview,
      @NonNull ConstraintLayout bottomtempcontainer, @NonNull ImageView cameraMaskView,
      @NonNull ImageView cameraPreviewButton, @NonNull FrameLayout cameraPreviewContainer,
      @NonNull CameraView cameraView, @NonNull ImageView cameraWanggeButton,
      @NonNull ImageView cameradelaytimeButton, @NonNull ImageView cameraflashButton,
      @NonNull ImageView camerasettingButton, @NonNull ImageView cameraswitchButton,
      @NonNull FrameLayout captureBgContainer, @NonNull View capturebtnposview,
      @NonNull ImageButton capturebutton, @NonNull ImageView closebutton,
      @NonNull TypeBtnRecylerView colorlistcontainer, @NonNull ConstraintLayout constraintLayout,
      @NonNull HelvaTextView delayTimeContainer, @NonNull ImageView dustImageView,
      @NonNull ImageView exposureButton, @NonNull NormalTwoLineSeekBar exposureSeekBar,
      @NonNull ImageView filterImageView, @NonNull FrameLayout filterbutton,
      @NonNull Button gallerybutton, @NonNull ImageView glitchImageView,
      @NonNull FrameLayout glitchbutton, @NonNull RecyclerView glitchlistview,
      @NonNull FrameLayout grainbutton, @NonNull RecyclerView grainlistview,
      @NonNull LinearLayout handlecontainer, @NonNull ImageView lightleakImageView,
      @NonNull FrameLayout lightleakbutton, @NonNull TypeBtnRecylerView lightleaklistcontainer,
      @NonNull NormalTwoLineSeekBar lookupfilterSeekBar,
      @NonNull RecyclerView lookupfilterlistview, @NonNull ImageView paletteImageView,
      @NonNull FrameLayout palettebutton, @NonNull AssetFontTextView photochangebutton,
      @NonNull FrameLayout recylerviewcontainer, @NonNull HelvaTextView showProgressTextView,
      @NonNull ImageView videobutton, @NonNull AssetFontTextView videochangebutton,
      @NonNull LinearLayout videophotochangecontainer, @NonNull FrameLayout vignetteContainer,
      @NonNull FrameLayout vignettebutton) {
    // Plain assignments into final fields, so a binding's view references can't be replaced after
    // construction.
    this.rootView = rootView;
    this.adjusttypelistview = adjusttypelistview;
    this.apppurchaseview = apppurchaseview;
    this.bottombgcontainer = bottombgcontainer;
    this.bottombtnbarview = bottombtnbarview;
    this.bottomtempcontainer = bottomtempcontainer;
    this.cameraMaskView = cameraMaskView;
    this.cameraPreviewButton = cameraPreviewButton;
    this.cameraPreviewContainer = cameraPreviewContainer;
    this.cameraView = cameraView;
    this.cameraWanggeButton = cameraWanggeButton;
    this.cameradelaytimeButton = cameradelaytimeButton;
    this.cameraflashButton = cameraflashButton;
    this.camerasettingButton = camerasettingButton;
    this.cameraswitchButton = cameraswitchButton;
    this.captureBgContainer = captureBgContainer;
    this.capturebtnposview = capturebtnposview;
    this.capturebutton = capturebutton;
    this.closebutton = closebutton;
    this.colorlistcontainer = colorlistcontainer;
    this.constraintLayout = constraintLayout;
    this.delayTimeContainer = delayTimeContainer;
    this.dustImageView = dustImageView;
    this.exposureButton = exposureButton;
    this.exposureSeekBar = exposureSeekBar;
    this.filterImageView = filterImageView;
    this.filterbutton = filterbutton;
    this.gallerybutton = gallerybutton;
    this.glitchImageView = glitchImageView;
    this.glitchbutton = glitchbutton;
    this.glitchlistview = glitchlistview;
    this.grainbutton = grainbutton;
    this.grainlistview = grainlistview;
    this.handlecontainer = handlecontainer;
    this.lightleakImageView = lightleakImageView;
    this.lightleakbutton = lightleakbutton;
    this.lightleaklistcontainer = lightleaklistcontainer;
    this.lookupfilterSeekBar = lookupfilterSeekBar;
    this.lookupfilterlistview = lookupfilterlistview;
    this.paletteImageView = paletteImageView;
    this.palettebutton = palettebutton;
    this.photochangebutton = photochangebutton;
    this.recylerviewcontainer = recylerviewcontainer;
    this.showProgressTextView = showProgressTextView;
    this.videobutton = videobutton;
    this.videochangebutton = videochangebutton;
    this.videophotochangecontainer = videophotochangecontainer;
    this.vignetteContainer = vignetteContainer;
    this.vignettebutton = vignettebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached; the caller must attach the root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below; passing parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_image_camera_new, parent, false);
    // If parent is null while attachToParent is true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImageCameraNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id in id before searching. On failure it breaks out of this labeled
    // block, so the code after the block knows which id failed. Checks run in source order, so
    // when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.adjusttypelistview;
      // findChildViewById searches the descendants of rootView but never rootView itself. Its
      // generic result is cast to the declared type at this assignment. A view of another type
      // with this id throws ClassCastException instead of being reported as missing.
      RecyclerView adjusttypelistview = ViewBindings.findChildViewById(rootView, id);
      if (adjusttypelistview == null) {
        break missingId;
      }

      id = R.id.apppurchaseview;
      // A custom view class from another module; the view with this id must be an instance of it
      // for the assignment to pass.
      AppPurchaseNewView apppurchaseview = ViewBindings.findChildViewById(rootView, id);
      if (apppurchaseview == null) {
        break missingId;
      }

      id = R.id.bottombgcontainer;
      // A nested ConstraintLayout below the root, found by id like any other child;
      // bottomtempcontainer below is the same case.
      ConstraintLayout bottombgcontainer = ViewBindings.findChildViewById(rootView, id);
      if (bottombgcontainer == null) {
        break missingId;
      }

      id = R.id.bottombtnbarview;
      LinearLayout bottombtnbarview = ViewBindings.findChildViewById(rootView, id);
      if (bottombtnbarview == null) {
        break missingId;
      }

      id = R.id.bottomtempcontainer;
      ConstraintLayout bottomtempcontainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomtempcontainer == null) {
        break missingId;
      }

      id = R.id.cameraMaskView;
      ImageView cameraMaskView = ViewBindings.findChildViewById(rootView, id);
      if (cameraMaskView == null) {
        break missingId;
      }

      id = R.id.cameraPreviewButton;
      ImageView cameraPreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewButton == null) {
        break missingId;
      }

      id = R.id.cameraPreviewContainer;
      FrameLayout cameraPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewContainer == null) {
        break missingId;
      }

      id = R.id.cameraView;
      // bind only finds the camera view and stores a reference; nothing here configures or starts
      // it.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cameraWanggeButton;
      ImageView cameraWanggeButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraWanggeButton == null) {
        break missingId;
      }

      id = R.id.cameradelaytimeButton;
      ImageView cameradelaytimeButton = ViewBindings.findChildViewById(rootView, id);
      if (cameradelaytimeButton == null) {
        break missingId;
      }

      id = R.id.cameraflashButton;
      ImageView cameraflashButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraflashButton == null) {
        break missingId;
      }

      id = R.id.camerasettingButton;
      ImageView camerasettingButton = ViewBindings.findChildViewById(rootView, id);
      if (camerasettingButton == null) {
        break missingId;
      }

      id = R.id.cameraswitchButton;
      ImageView cameraswitchButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraswitchButton == null) {
        break missingId;
      }

      id = R.id.captureBgContainer;
      FrameLayout captureBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureBgContainer == null) {
        break missingId;
      }

      id = R.id.capturebtnposview;
      // No type constraint beyond View, so this check fails only when the id is absent.
      View capturebtnposview = ViewBindings.findChildViewById(rootView, id);
      if (capturebtnposview == null) {
        break missingId;
      }

      id = R.id.capturebutton;
      // Declared as ImageButton, which is stricter than the ImageView fields. A plain ImageView
      // with this id fails the cast.
      ImageButton capturebutton = ViewBindings.findChildViewById(rootView, id);
      if (capturebutton == null) {
        break missingId;
      }

      id = R.id.closebutton;
      // Declared as ImageView, so an ImageButton or any other ImageView subclass with this id also
      // passes.
      ImageView closebutton = ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      id = R.id.colorlistcontainer;
      TypeBtnRecylerView colorlistcontainer = ViewBindings.findChildViewById(rootView, id);
      if (colorlistcontainer == null) {
        break missingId;
      }

      // The root gets no lookup, because findChildViewById never matches rootView itself. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException before the remaining
      // children are checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.delayTimeContainer;
      // Bound as a HelvaTextView, so the view with this id must be that text view class or a
      // subclass, not a layout.
      HelvaTextView delayTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeContainer == null) {
        break missingId;
      }

      id = R.id.dustImageView;
      ImageView dustImageView = ViewBindings.findChildViewById(rootView, id);
      if (dustImageView == null) {
        break missingId;
      }

      id = R.id.exposureButton;
      ImageView exposureButton = ViewBindings.findChildViewById(rootView, id);
      if (exposureButton == null) {
        break missingId;
      }

      id = R.id.exposureSeekBar;
      // Both seek bars share the NormalTwoLineSeekBar type and are told apart only by id, so the
      // cast can't catch two swapped ids.
      NormalTwoLineSeekBar exposureSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (exposureSeekBar == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filterbutton;
      FrameLayout filterbutton = ViewBindings.findChildViewById(rootView, id);
      if (filterbutton == null) {
        break missingId;
      }

      id = R.id.gallerybutton;
      // The only Button field. ImageButton is not a Button subclass, so an ImageButton with this
      // id would throw ClassCastException.
      Button gallerybutton = ViewBindings.findChildViewById(rootView, id);
      if (gallerybutton == null) {
        break missingId;
      }

      id = R.id.glitchImageView;
      ImageView glitchImageView = ViewBindings.findChildViewById(rootView, id);
      if (glitchImageView == null) {
        break missingId;
      }

      id = R.id.glitchbutton;
      FrameLayout glitchbutton = ViewBindings.findChildViewById(rootView, id);
      if (glitchbutton == null) {
        break missingId;
      }

      id = R.id.glitchlistview;
      RecyclerView glitchlistview = ViewBindings.findChildViewById(rootView, id);
      if (glitchlistview == null) {
        break missingId;
      }

      id = R.id.grainbutton;
      FrameLayout grainbutton = ViewBindings.findChildViewById(rootView, id);
      if (grainbutton == null) {
        break missingId;
      }

      id = R.id.grainlistview;
      RecyclerView grainlistview = ViewBindings.findChildViewById(rootView, id);
      if (grainlistview == null) {
        break missingId;
      }

      id = R.id.handlecontainer;
      LinearLayout handlecontainer = ViewBindings.findChildViewById(rootView, id);
      if (handlecontainer == null) {
        break missingId;
      }

      id = R.id.lightleakImageView;
      ImageView lightleakImageView = ViewBindings.findChildViewById(rootView, id);
      if (lightleakImageView == null) {
        break missingId;
      }

      id = R.id.lightleakbutton;
      FrameLayout lightleakbutton = ViewBindings.findChildViewById(rootView, id);
      if (lightleakbutton == null) {
        break missingId;
      }

      id = R.id.lightleaklistcontainer;
      // colorlistcontainer and this field are typed TypeBtnRecylerView, so their views must be
      // that class or a subclass.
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

      id = R.id.paletteImageView;
      ImageView paletteImageView = ViewBindings.findChildViewById(rootView, id);
      if (paletteImageView == null) {
        break missingId;
      }

      id = R.id.palettebutton;
      FrameLayout palettebutton = ViewBindings.findChildViewById(rootView, id);
      if (palettebutton == null) {
        break missingId;
      }

      id = R.id.photochangebutton;
      // photochangebutton and videochangebutton share the AssetFontTextView type and differ only
      // by id.
      AssetFontTextView photochangebutton = ViewBindings.findChildViewById(rootView, id);
      if (photochangebutton == null) {
        break missingId;
      }

      id = R.id.recylerviewcontainer;
      FrameLayout recylerviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (recylerviewcontainer == null) {
        break missingId;
      }

      id = R.id.showProgressTextView;
      HelvaTextView showProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (showProgressTextView == null) {
        break missingId;
      }

      id = R.id.videobutton;
      ImageView videobutton = ViewBindings.findChildViewById(rootView, id);
      if (videobutton == null) {
        break missingId;
      }

      id = R.id.videochangebutton;
      AssetFontTextView videochangebutton = ViewBindings.findChildViewById(rootView, id);
      if (videochangebutton == null) {
        break missingId;
      }

      id = R.id.videophotochangecontainer;
      LinearLayout videophotochangecontainer = ViewBindings.findChildViewById(rootView, id);
      if (videophotochangecontainer == null) {
        break missingId;
      }

      id = R.id.vignetteContainer;
      // vignetteContainer and vignettebutton are separate ids, and each must be present for bind
      // to succeed.
      FrameLayout vignetteContainer = ViewBindings.findChildViewById(rootView, id);
      if (vignetteContainer == null) {
        break missingId;
      }

      id = R.id.vignettebutton;
      // Last check; passing it means all forty-seven children were found.
      FrameLayout vignettebutton = ViewBindings.findChildViewById(rootView, id);
      if (vignettebutton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView and constraintLayout are the
      // same root, cast twice.
      return new ActivityImageCameraNewBinding((ConstraintLayout) rootView, adjusttypelistview,
          apppurchaseview, bottombgcontainer, bottombtnbarview, bottomtempcontainer, cameraMaskView,
          cameraPreviewButton, cameraPreviewContainer, cameraView, cameraWanggeButton,
          cameradelaytimeButton, cameraflashButton, camerasettingButton, cameraswitchButton,
          captureBgContainer, capturebtnposview, capturebutton, closebutton, colorlistcontainer,
          constraintLayout, delayTimeContainer, dustImageView, exposureButton, exposureSeekBar,
          filterImageView, filterbutton, gallerybutton, glitchImageView, glitchbutton, glitchlistview,
          grainbutton, grainlistview, handlecontainer, lightleakImageView, lightleakbutton,
          lightleaklistcontainer, lookupfilterSeekBar, lookupfilterlistview, paletteImageView,
          palettebutton, photochangebutton, recylerviewcontainer, showProgressTextView, videobutton,
          videochangebutton, videophotochangecontainer, vignetteContainer, vignettebutton);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into a package:type/entry string, and for an id the resources don't know it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block. A missing
    // vignettebutton, for example, gives a message ending in id/vignettebutton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

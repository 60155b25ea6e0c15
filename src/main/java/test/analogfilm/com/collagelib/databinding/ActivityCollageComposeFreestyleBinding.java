/*
 * Binds the views of the activity_collage_compose_freestyle layout to typed final fields so
 * callers can reach them without repeated lookups. inflate builds the layout without attaching it,
 * optionally adds it to a parent, then passes the root to bind. bind fetches each required view by
 * id and stops at the first one that is absent; otherwise it builds the binding. The root must be
 * a ConstraintLayout and is exposed both through getRoot and as the constraintLayout field. A
 * binding object never changes once built.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevan.activity.commonview.collageview.TCollageFreeStyleBottomButtonView;
import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeNewView;
import com.lorsatec.comlib.view.NewImageTextButton;

import test.analogfilm.com.collagelib.R;

import galdevio.camera.com.commonlib.view.HelvaTextView;

/**
 * Holds one reference per required view. Every field is non-null because only bind reaches the
 * private constructor, and bind does so only after finding all of the views.
 */
public final class ActivityCollageComposeFreestyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final NewImageTextButton btnChoosephoto;

  @NonNull
  public final NewImageTextButton btnClipTop;

  @NonNull
  public final NewImageTextButton btnDeleteTop;

  @NonNull
  public final NewImageTextButton btnEditTop;

  @NonNull
  public final NewImageTextButton btnFilterTop;

  @NonNull
  public final NewImageTextButton btnHorizonFlip;

  @NonNull
  public final NewImageTextButton btnRotatePhoto;

  @NonNull
  public final NewImageTextButton btnVerticalFlip;

  @NonNull
  public final TCollageFreeStyleBottomButtonView collagebuttoncontainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout handleviewcontainer;

  @NonNull
  public final HorizontalScrollView imageitemclipcontainer;

  @NonNull
  public final FrameLayout navTop;

  @NonNull
  public final FrameLayout progressbarcontainer;

  @NonNull
  public final ConstraintLayout puzzleCollageShowContainer;

  @NonNull
  public final Button saveShareIv;

  @NonNull
  public final HelvaTextView showProgressTextView;

  @NonNull
  public final TTieZhiComposeNewView tiezhicollageview;

  /**
   * Private, so instances come only from bind; the arguments are stored as given with no further
   * checks.
   */
  private ActivityCollageComposeFreestyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull FrameLayout bannerAdContainer,
      @NonNull NewImageTextButton btnChoosephoto, @NonNull NewImageTextButton btnClipTop,
      @NonNull NewImageTextButton btnDeleteTop, @NonNull NewImageTextButton btnEditTop,
      @NonNull NewImageTextButton btnFilterTop, @NonNull NewImageTextButton btnHorizonFlip,
      @NonNull NewImageTextButton btnRotatePhoto, @NonNull NewImageTextButton btnVerticalFlip,
      @NonNull TCollageFreeStyleBottomButtonView collagebuttoncontainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout handleviewcontainer,
      @NonNull HorizontalScrollView imageitemclipcontainer, @NonNull FrameLayout navTop,
      @NonNull FrameLayout progressbarcontainer,
      @NonNull ConstraintLayout puzzleCollageShowContainer, @NonNull Button saveShareIv,
      @NonNull HelvaTextView showProgressTextView,
      @NonNull TTieZhiComposeNewView tiezhicollageview) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bannerAdContainer = bannerAdContainer;
    this.btnChoosephoto = btnChoosephoto;
    this.btnClipTop = btnClipTop;
    this.btnDeleteTop = btnDeleteTop;
    this.btnEditTop = btnEditTop;
    this.btnFilterTop = btnFilterTop;
    this.btnHorizonFlip = btnHorizonFlip;
    this.btnRotatePhoto = btnRotatePhoto;
    this.btnVerticalFlip = btnVerticalFlip;
    this.collagebuttoncontainer = collagebuttoncontainer;
    this.constraintLayout = constraintLayout;
    this.handleviewcontainer = handleviewcontainer;
    this.imageitemclipcontainer = imageitemclipcontainer;
    this.navTop = navTop;
    this.progressbarcontainer = progressbarcontainer;
    this.puzzleCollageShowContainer = puzzleCollageShowContainer;
    this.saveShareIv = saveShareIv;
    this.showProgressTextView = showProgressTextView;
    this.tiezhicollageview = tiezhicollageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCollageComposeFreestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and never added to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageComposeFreestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. That way inflate returns
    // the layout's own root, which bind needs to search, rather than parent. A non-null parent is
    // still used to generate fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_collage_compose_freestyle, parent, false);
    // Attaching needs a non-null parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageComposeFreestyleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id is assigned before every lookup, so when a break leaves this labeled block it still holds
    // the id that failed, and the code after the block reports that id.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.btnChoosephoto;
      NewImageTextButton btnChoosephoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosephoto == null) {
        break missingId;
      }

      // Example: a layout lacking btnClipTop breaks at this check with id equal to
      // R.id.btnClipTop, the exception names that resource, and the views after it are never
      // examined.
      id = R.id.btnClipTop;
      NewImageTextButton btnClipTop = ViewBindings.findChildViewById(rootView, id);
      if (btnClipTop == null) {
        break missingId;
      }

      id = R.id.btnDeleteTop;
      NewImageTextButton btnDeleteTop = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTop == null) {
        break missingId;
      }

      id = R.id.btnEditTop;
      NewImageTextButton btnEditTop = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTop == null) {
        break missingId;
      }

      id = R.id.btnFilterTop;
      NewImageTextButton btnFilterTop = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterTop == null) {
        break missingId;
      }

      id = R.id.btnHorizonFlip;
      NewImageTextButton btnHorizonFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnHorizonFlip == null) {
        break missingId;
      }

      id = R.id.btnRotatePhoto;
      NewImageTextButton btnRotatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRotatePhoto == null) {
        break missingId;
      }

      id = R.id.btnVerticalFlip;
      NewImageTextButton btnVerticalFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnVerticalFlip == null) {
        break missingId;
      }

      id = R.id.collagebuttoncontainer;
      TCollageFreeStyleBottomButtonView collagebuttoncontainer = ViewBindings.findChildViewById(rootView, id);
      if (collagebuttoncontainer == null) {
        break missingId;
      }

      // No id check here, because the root itself is the constraintLayout. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, unless an earlier missing view
      // has already broken out.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.handleviewcontainer;
      FrameLayout handleviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (handleviewcontainer == null) {
        break missingId;
      }

      id = R.id.imageitemclipcontainer;
      HorizontalScrollView imageitemclipcontainer = ViewBindings.findChildViewById(rootView, id);
      if (imageitemclipcontainer == null) {
        break missingId;
      }

      id = R.id.navTop;
      FrameLayout navTop = ViewBindings.findChildViewById(rootView, id);
      if (navTop == null) {
        break missingId;
      }

      id = R.id.progressbarcontainer;
      FrameLayout progressbarcontainer = ViewBindings.findChildViewById(rootView, id);
      if (progressbarcontainer == null) {
        break missingId;
      }

      id = R.id.puzzleCollageShowContainer;
      ConstraintLayout puzzleCollageShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (puzzleCollageShowContainer == null) {
        break missingId;
      }

      id = R.id.saveShareIv;
      Button saveShareIv = ViewBindings.findChildViewById(rootView, id);
      if (saveShareIv == null) {
        break missingId;
      }

      id = R.id.showProgressTextView;
      HelvaTextView showProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (showProgressTextView == null) {
        break missingId;
      }

      id = R.id.tiezhicollageview;
      TTieZhiComposeNewView tiezhicollageview = ViewBindings.findChildViewById(rootView, id);
      if (tiezhicollageview == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again for the rootView
      // argument.
      return new ActivityCollageComposeFreestyleBinding((ConstraintLayout) rootView, backIv,
          bannerAdContainer, btnChoosephoto, btnClipTop, btnDeleteTop, btnEditTop, btnFilterTop,
          btnHorizonFlip, btnRotatePhoto, btnVerticalFlip, collagebuttoncontainer, constraintLayout,
          handleviewcontainer, imageitemclipcontainer, navTop, progressbarcontainer,
          puzzleCollageShowContainer, saveShareIv, showProgressTextView, tiezhicollageview);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, which matches the non-null contract the
    // fields declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the single-photo collage compose layout, inflated from
 * LayoutIds.activity_collage_compose_single, with views looked up through ViewIds constants rather
 * than an R class. inflate creates the layout detached, optionally adds it to a parent, and passes
 * the root to bind. bind resolves ten child views by id and throws on the first one missing. The
 * root must be a ConstraintLayout and serves both as getRoot and as the contraintLayout field.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevan.activity.commonview.TCollageBottomViewForSingle;
import com.lorsatec.shareinstagram.HandleBmpView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

import galdevio.camera.com.commonlib.view.HelvaTextView;

/**
 * Every public field is non-null once constructed, because only bind calls the private constructor
 * and bind checks each view first.
 */
public final class ActivityCollageComposeSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final ImageView blurimageview;

  @NonNull
  public final TCollageBottomViewForSingle collageBottom;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final FrameLayout containerView;

  /**
   * Not a separate child: it refers to the root view itself, since bind sets it from the root
   * cast.
   */
  @NonNull
  public final ConstraintLayout contraintLayout;

  @NonNull
  public final HandleBmpView freeimageview;

  @NonNull
  public final FrameLayout navTop;

  @NonNull
  public final Button saveShareIv;

  @NonNull
  public final HelvaTextView showProgressTextView;

  private ActivityCollageComposeSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull FrameLayout bannerAdContainer,
      @NonNull ImageView blurimageview, @NonNull TCollageBottomViewForSingle collageBottom,
      @NonNull FrameLayout containerBottom, @NonNull FrameLayout containerView,
      @NonNull ConstraintLayout contraintLayout, @NonNull HandleBmpView freeimageview,
      @NonNull FrameLayout navTop, @NonNull Button saveShareIv,
      @NonNull HelvaTextView showProgressTextView) {
    // Values are stored as passed; any checking has already happened in bind.
    this.rootView = rootView;
    this.backIv = backIv;
    this.bannerAdContainer = bannerAdContainer;
    this.blurimageview = blurimageview;
    this.collageBottom = collageBottom;
    this.containerBottom = containerBottom;
    this.containerView = containerView;
    this.contraintLayout = contraintLayout;
    this.freeimageview = freeimageview;
    this.navTop = navTop;
    this.saveShareIv = saveShareIv;
    this.showProgressTextView = showProgressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollageComposeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageComposeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root that bind searches; parent only
    // shapes the generated LayoutParams.
    View root = inflater.inflate(LayoutIds.activity_collage_compose_single, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageComposeSingleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Because id is updated before each lookup, the value it holds after a break identifies
    // exactly which view was absent.
    missingId: {
      id = ViewIds.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = ViewIds.bannerAdContainer;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = ViewIds.blurimageview;
      ImageView blurimageview = ViewBindings.findChildViewById(rootView, id);
      if (blurimageview == null) {
        break missingId;
      }

      id = ViewIds.collageBottom;
      TCollageBottomViewForSingle collageBottom = ViewBindings.findChildViewById(rootView, id);
      if (collageBottom == null) {
        break missingId;
      }

      id = ViewIds.containerBottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = ViewIds.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, as long as the
      // six views checked before this point were all found.
      ConstraintLayout contraintLayout = (ConstraintLayout) rootView;

      id = ViewIds.freeimageview;
      HandleBmpView freeimageview = ViewBindings.findChildViewById(rootView, id);
      if (freeimageview == null) {
        break missingId;
      }

      id = ViewIds.navTop;
      FrameLayout navTop = ViewBindings.findChildViewById(rootView, id);
      if (navTop == null) {
        break missingId;
      }

      id = ViewIds.saveShareIv;
      Button saveShareIv = ViewBindings.findChildViewById(rootView, id);
      if (saveShareIv == null) {
        break missingId;
      }

      id = ViewIds.showProgressTextView;
      HelvaTextView showProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (showProgressTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityCollageComposeSingleBinding((ConstraintLayout) rootView, backIv,
          bannerAdContainer, blurimageview, collageBottom, containerBottom, containerView,
          contraintLayout, freeimageview, navTop, saveShareIv, showProgressTextView);
    }
    // Example: a layout without freeimageview breaks with id set to ViewIds.freeimageview, so the
    // message names that resource, and navTop, saveShareIv and showProgressTextView are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources, so this line is not reached in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

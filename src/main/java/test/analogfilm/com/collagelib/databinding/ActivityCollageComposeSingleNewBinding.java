/*
 * Binds the views of the layout LayoutIds.activity_collage_compose_single_new, which includes a
 * NormalOriginFitPuzzleView, to typed non-null fields. inflate builds the layout detached,
 * optionally attaches it to a parent, and forwards the root to bind. bind looks up ten child views
 * through ViewIds constants in a fixed order and throws on the first absent one. The root itself
 * must be a ConstraintLayout and also serves as the constraintLayout field. A finished binding
 * never changes.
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

import com.zaltevan.activity.commonview.collageview.TCollageBottomButtonSingleView;
import com.xiaopo.flying.puzzle.NormalOriginFitPuzzleView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

import galdevio.camera.com.commonlib.view.HelvaTextView;

/**
 * Fields are set once by the private constructor, which only bind calls, after confirming every
 * view exists.
 */
public final class ActivityCollageComposeSingleNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final TCollageBottomButtonSingleView collagebuttoncontainer;

  /**
   * An alias of the root view, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout handleviewcontainer;

  @NonNull
  public final FrameLayout navTop;

  @NonNull
  public final FrameLayout progressbarcontainer;

  /**
   * A separate ConstraintLayout found by id, distinct from the root held in constraintLayout.
   */
  @NonNull
  public final ConstraintLayout puzzleCollageShowContainer;

  @NonNull
  public final NormalOriginFitPuzzleView puzzlecollageview;

  @NonNull
  public final Button saveShareIv;

  @NonNull
  public final HelvaTextView showProgressTextView;

  private ActivityCollageComposeSingleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull FrameLayout bannerAdContainer,
      @NonNull TCollageBottomButtonSingleView collagebuttoncontainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout handleviewcontainer,
      @NonNull FrameLayout navTop, @NonNull FrameLayout progressbarcontainer,
      @NonNull ConstraintLayout puzzleCollageShowContainer,
      @NonNull NormalOriginFitPuzzleView puzzlecollageview, @NonNull Button saveShareIv,
      @NonNull HelvaTextView showProgressTextView) {
    // Stores the arguments as given; bind has already ensured none is null.
    this.rootView = rootView;
    this.backIv = backIv;
    this.bannerAdContainer = bannerAdContainer;
    this.collagebuttoncontainer = collagebuttoncontainer;
    this.constraintLayout = constraintLayout;
    this.handleviewcontainer = handleviewcontainer;
    this.navTop = navTop;
    this.progressbarcontainer = progressbarcontainer;
    this.puzzleCollageShowContainer = puzzleCollageShowContainer;
    this.puzzlecollageview = puzzlecollageview;
    this.saveShareIv = saveShareIv;
    this.showProgressTextView = showProgressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the constraintLayout field.
    return rootView;
  }

  @NonNull
  public static ActivityCollageComposeSingleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is created detached and nothing adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageComposeSingleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, which is what
    // bind searches; a non-null parent is used only to build LayoutParams.
    View root = inflater.inflate(LayoutIds.activity_collage_compose_single_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageComposeSingleNewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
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

      id = ViewIds.collagebuttoncontainer;
      TCollageBottomButtonSingleView collagebuttoncontainer = ViewBindings.findChildViewById(rootView, id);
      if (collagebuttoncontainer == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root. Anything else throws
      // ClassCastException, provided backIv, bannerAdContainer and collagebuttoncontainer were
      // found first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ViewIds.handleviewcontainer;
      FrameLayout handleviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (handleviewcontainer == null) {
        break missingId;
      }

      id = ViewIds.navTop;
      FrameLayout navTop = ViewBindings.findChildViewById(rootView, id);
      if (navTop == null) {
        break missingId;
      }

      id = ViewIds.progressbarcontainer;
      FrameLayout progressbarcontainer = ViewBindings.findChildViewById(rootView, id);
      if (progressbarcontainer == null) {
        break missingId;
      }

      id = ViewIds.puzzleCollageShowContainer;
      ConstraintLayout puzzleCollageShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (puzzleCollageShowContainer == null) {
        break missingId;
      }

      // Example: if puzzlecollageview is absent, the break leaves id as ViewIds.puzzlecollageview
      // and the exception names it; saveShareIv and showProgressTextView are not looked up.
      id = ViewIds.puzzlecollageview;
      NormalOriginFitPuzzleView puzzlecollageview = ViewBindings.findChildViewById(rootView, id);
      if (puzzlecollageview == null) {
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

      // Reached only when all ten lookups succeeded.
      return new ActivityCollageComposeSingleNewBinding((ConstraintLayout) rootView, backIv,
          bannerAdContainer, collagebuttoncontainer, constraintLayout, handleviewcontainer, navTop,
          progressbarcontainer, puzzleCollageShowContainer, puzzlecollageview, saveShareIv,
          showProgressTextView);
    }
    // Resolves the id against the root's resources for the message, and throws
    // Resources.NotFoundException if the id is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

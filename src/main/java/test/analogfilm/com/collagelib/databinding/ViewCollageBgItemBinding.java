/*
 * Binds layout LayoutRes.P, a FrameLayout item with three ImageViews, to typed final fields. bind
 * checks IdRes.y, IdRes.k0 and IdRes.i3 in that order and takes container from the root itself. It
 * returns an instance only when all three images exist.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes;
import unnamed.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCollageBgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImgView;

  @NonNull
  public final ImageView checkImgView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView lockview;

  private ViewCollageBgItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImgView,
      @NonNull ImageView checkImgView, @NonNull FrameLayout container,
      @NonNull ImageView lockview) {
    this.rootView = rootView;
    this.bgImgView = bgImgView;
    this.checkImgView = checkImgView;
    this.container = container;
    this.lockview = lockview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollageBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollageBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned with attach false is the inflated FrameLayout root. addView then attaches
    // it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.P, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollageBgItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the shared error path after the block knows which view
    // was missing.
    missingId: {
      id = IdRes.y;
      ImageView bgImgView = ViewBindings.findChildViewById(rootView, id);
      if (bgImgView == null) {
        break missingId;
      }

      id = IdRes.k0;
      ImageView checkImgView = ViewBindings.findChildViewById(rootView, id);
      if (checkImgView == null) {
        break missingId;
      }

      // container needs no lookup: it is the root cast to FrameLayout, so container and getRoot()
      // are the same view.
      FrameLayout container = (FrameLayout) rootView;

      id = IdRes.i3;
      ImageView lockview = ViewBindings.findChildViewById(rootView, id);
      if (lockview == null) {
        break missingId;
      }

      return new ViewCollageBgItemBinding((FrameLayout) rootView, bgImgView, checkImgView,
          container, lockview);
    }
    // For example, a layout with IdRes.y but without IdRes.k0 fails here naming IdRes.k0, before
    // IdRes.i3 is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

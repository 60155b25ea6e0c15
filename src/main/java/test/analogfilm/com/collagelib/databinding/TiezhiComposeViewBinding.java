/*
 * Binds layout LayoutRes.N, a FrameLayout root with an ImageView and two FrameLayout containers,
 * to typed final fields. Inflation and binding are split so a root inflated elsewhere can go
 * straight to bind. bind looks up IdRes.z0, IdRes.S0 and IdRes.c2 in that order and builds the
 * object only when all three exist.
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

public final class TiezhiComposeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView collagebgimageview;

  @NonNull
  public final FrameLayout composeContainer;

  @NonNull
  public final FrameLayout handleContainer;

  private TiezhiComposeViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView collagebgimageview, @NonNull FrameLayout composeContainer,
      @NonNull FrameLayout handleContainer) {
    this.rootView = rootView;
    this.collagebgimageview = collagebgimageview;
    this.composeContainer = composeContainer;
    this.handleContainer = handleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiezhiComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiezhiComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent. The optional
    // addView follows and requires a non-null parent.
    View root = inflater.inflate(LayoutRes.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiezhiComposeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so it names the view that failed when control leaves the
    // block.
    missingId: {
      id = IdRes.z0;
      ImageView collagebgimageview = ViewBindings.findChildViewById(rootView, id);
      if (collagebgimageview == null) {
        break missingId;
      }

      id = IdRes.S0;
      FrameLayout composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = IdRes.c2;
      FrameLayout handleContainer = ViewBindings.findChildViewById(rootView, id);
      if (handleContainer == null) {
        break missingId;
      }

      return new TiezhiComposeViewBinding((FrameLayout) rootView, collagebgimageview,
          composeContainer, handleContainer);
    }
    // Reached only through a break. For example, a layout lacking IdRes.S0 yields a
    // NullPointerException whose message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

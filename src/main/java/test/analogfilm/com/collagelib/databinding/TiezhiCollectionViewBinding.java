/*
 * Binds layout LayoutRes.M, a FrameLayout root with a container FrameLayout and a
 * HorizontalScrollView, to typed fields. inflate hands the fresh root to bind, which requires both
 * IdRes.D0 and IdRes.E0 and throws if either is absent.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes;
import unnamed.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TiezhiCollectionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout collectionContainer;

  @NonNull
  public final HorizontalScrollView collectionScrollView;

  private TiezhiCollectionViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout collectionContainer,
      @NonNull HorizontalScrollView collectionScrollView) {
    this.rootView = rootView;
    this.collectionContainer = collectionContainer;
    this.collectionScrollView = collectionScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiezhiCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiezhiCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root. The addView below does
    // the attaching and requires a non-null parent.
    View root = inflater.inflate(LayoutRes.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiezhiCollectionViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path; id keeps the id that was
    // being searched.
    missingId: {
      id = IdRes.D0;
      FrameLayout collectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionContainer == null) {
        break missingId;
      }

      id = IdRes.E0;
      HorizontalScrollView collectionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (collectionScrollView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching the return type of getRoot.
      return new TiezhiCollectionViewBinding((FrameLayout) rootView, collectionContainer,
          collectionScrollView);
    }
    // If IdRes.D0 is missing, the exception names it and IdRes.E0 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

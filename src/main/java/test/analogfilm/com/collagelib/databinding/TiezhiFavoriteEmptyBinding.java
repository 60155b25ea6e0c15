/*
 * Binds layout LayoutRes.O, a ConstraintLayout holding one HelvaTextView, to typed final fields.
 * bind needs only IdRes.U4 under the root; the root itself fills both the private rootView and the
 * public constraintLayout field.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes;
import unnamed.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class TiezhiFavoriteEmptyBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final HelvaTextView showProgressTextView;

  private TiezhiFavoriteEmptyBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      @NonNull HelvaTextView showProgressTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.showProgressTextView = showProgressTextView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiezhiFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiezhiFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root, which bind expects.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutRes.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiezhiFavoriteEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // constraintLayout is the root cast, not a child lookup, so it points at the same object as
      // getRoot(). A root of another type throws ClassCastException.
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = IdRes.U4;
      HelvaTextView showProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (showProgressTextView == null) {
        break missingId;
      }

      return new TiezhiFavoriteEmptyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, constraintLayout,
          showProgressTextView);
    }
    // Only IdRes.U4 is looked up, so this is the only id the message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

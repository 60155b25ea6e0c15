/*
 * Wraps the views of layout LayoutRes.K, a ConstraintLayout cell, in typed final fields. Both
 * inflate overloads end in bind. bind looks up each required child by id in a fixed order and
 * builds the instance only when all are found; otherwise it throws, naming the first missing id.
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

public final class TiezhiCollectionCellBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView btnCollect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final com.zaltevan.activity.commonview.tiezhiview.TTieZhiSafeImageView itemIcon;

  @NonNull
  public final View selectBg;

  private TiezhiCollectionCellBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView btnCollect,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      @NonNull com.zaltevan.activity.commonview.tiezhiview.TTieZhiSafeImageView itemIcon,
      @NonNull View selectBg) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.constraintLayout = constraintLayout;
    this.itemIcon = itemIcon;
    this.selectBg = selectBg;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiezhiCollectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiezhiCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to addView below. Inflating with
    // attach true would return the parent, not the layout root that bind needs. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(LayoutRes.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiezhiCollectionCellBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves the missing
    // view's id for the message below.
    missingId: {
      id = IdRes.S;
      android.widget.ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      // No lookup here: constraintLayout is the root view itself, so it and getRoot() return the
      // same object.
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = IdRes.A2;
      com.zaltevan.activity.commonview.tiezhiview.TTieZhiSafeImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = IdRes.o4;
      View selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      return new TiezhiCollectionCellBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnCollect,
          constraintLayout, itemIcon, selectBg);
    }
    // For example, if IdRes.S is found but IdRes.A2 is not, the message names the resource of
    // IdRes.A2 and IdRes.o4 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted layout from ht0.w that holds two AdjustItemView controls,
 * lowItemView and rangeItemView. Control goes from inflate to bind. bind is also public, so a tree
 * that is already inflated can be wrapped without inflating it again. Both children are required,
 * and a missing one ends in a NullPointerException instead of a binding with null fields.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltevan.activity.commonview.collageadjustview.view.adjustcontainer.AdjustItemView;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

public final class CollageAdjustContainerViewVignetteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AdjustItemView lowItemView;

  public final AdjustItemView rangeItemView;

  private CollageAdjustContainerViewVignetteBinding(ConstraintLayout rootView,
      AdjustItemView lowItemView, AdjustItemView rangeItemView) {
    this.rootView = rootView;
    this.lowItemView = lowItemView;
    this.rangeItemView = rangeItemView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CollageAdjustContainerViewVignetteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollageAdjustContainerViewVignetteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ht0.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The type of each local acts as the cast on the generic lookup. A view with id ls0.m3 that is
   * not an AdjustItemView fails with ClassCastException rather than with the missing-id message.
   */
  public static CollageAdjustContainerViewVignetteBinding bind(View rootView) {
    int id;
    missingId: {
      id = ls0.m3;
      AdjustItemView lowItemView = ViewBindings.findChildViewById(rootView, id);
      if (lowItemView == null) {
        break missingId;
      }

      id = ls0.M3;
      AdjustItemView rangeItemView = ViewBindings.findChildViewById(rootView, id);
      if (rangeItemView == null) {
        break missingId;
      }

      // The cast is unconditional, so a tree whose root is not a ConstraintLayout throws
      // ClassCastException after both children were found.
      return new CollageAdjustContainerViewVignetteBinding((ConstraintLayout) rootView,
          lowItemView, rangeItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

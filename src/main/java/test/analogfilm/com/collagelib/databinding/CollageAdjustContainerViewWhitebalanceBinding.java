/*
 * Binds a ConstraintLayout-rooted layout from ht0.x with two AdjustItemView controls,
 * temptureItemView and tintItemView. inflate builds the tree and delegates to bind, which fetches
 * both children by id in that order. bind either returns a binding with every field set or throws,
 * naming the missing id.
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

public final class CollageAdjustContainerViewWhitebalanceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AdjustItemView temptureItemView;

  public final AdjustItemView tintItemView;

  private CollageAdjustContainerViewWhitebalanceBinding(ConstraintLayout rootView,
      AdjustItemView temptureItemView, AdjustItemView tintItemView) {
    this.rootView = rootView;
    this.temptureItemView = temptureItemView;
    this.tintItemView = tintItemView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without LayoutParams from any parent and is left
   * unattached for the caller to place.
   */
  public static CollageAdjustContainerViewWhitebalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollageAdjustContainerViewWhitebalanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ht0.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollageAdjustContainerViewWhitebalanceBinding bind(View rootView) {
    int id;
    missingId: {
      id = ls0.g5;
      AdjustItemView temptureItemView = ViewBindings.findChildViewById(rootView, id);
      if (temptureItemView == null) {
        break missingId;
      }

      id = ls0.C5;
      AdjustItemView tintItemView = ViewBindings.findChildViewById(rootView, id);
      if (tintItemView == null) {
        break missingId;
      }

      return new CollageAdjustContainerViewWhitebalanceBinding((ConstraintLayout) rootView,
          temptureItemView, tintItemView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id that
    // is not a known resource would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

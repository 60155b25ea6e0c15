/*
 * Binds a layout from ht0.C whose root is a RelativeLayout holding two ImageViews, icon and
 * selectedState. inflate inflates the tree and passes it to bind, which requires both ids. The
 * returned binding's getRoot is typed as RelativeLayout.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

public final class HicollageColorlistItemNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView icon;

  /**
   * Looked up by id ls0.p4 after icon. If icon is absent, this lookup never runs and the error
   * names ls0.n2.
   */
  public final ImageView selectedState;

  private HicollageColorlistItemNewBinding(RelativeLayout rootView, ImageView icon,
      ImageView selectedState) {
    this.rootView = rootView;
    this.icon = icon;
    this.selectedState = selectedState;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HicollageColorlistItemNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's LayoutParams unless attachToParent is true. In that case addView
   * also inserts the root into parent.
   */
  public static HicollageColorlistItemNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ht0.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HicollageColorlistItemNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ls0.n2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ls0.p4;
      ImageView selectedState = ViewBindings.findChildViewById(rootView, id);
      if (selectedState == null) {
        break missingId;
      }

      return new HicollageColorlistItemNewBinding((RelativeLayout) rootView, icon, selectedState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

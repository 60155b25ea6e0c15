/*
 * Binds a ConstraintLayout-rooted layout, inflated from ht0.v, that carries two AdjustItemView
 * controls named for highlight and shadow. bind resolves highlight first and shadow second, and
 * builds the binding only when both are found. Otherwise it throws, naming the id that was
 * missing. The binding keeps only these references, and nothing here sets values or listeners.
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

public final class CollageAdjustContainerViewShadowhightlightBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AdjustItemView highlightItemView;

  public final AdjustItemView shadowItemView;

  private CollageAdjustContainerViewShadowhightlightBinding(ConstraintLayout rootView,
      AdjustItemView highlightItemView, AdjustItemView shadowItemView) {
    this.rootView = rootView;
    this.highlightItemView = highlightItemView;
    this.shadowItemView = shadowItemView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CollageAdjustContainerViewShadowhightlightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating and attaching are separate steps. inflate is always told not to attach, addView runs
   * only when attachToParent is true, and the root is bound in both cases.
   */
  public static CollageAdjustContainerViewShadowhightlightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ht0.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollageAdjustContainerViewShadowhightlightBinding bind(View rootView) {
    int id;
    // id is assigned before each search, so breaking out leaves it on the lookup that failed. If
    // ls0.h2 resolves but ls0.t4 does not, the exception names the resource of ls0.t4.
    missingId: {
      id = ls0.h2;
      AdjustItemView highlightItemView = ViewBindings.findChildViewById(rootView, id);
      if (highlightItemView == null) {
        break missingId;
      }

      id = ls0.t4;
      AdjustItemView shadowItemView = ViewBindings.findChildViewById(rootView, id);
      if (shadowItemView == null) {
        break missingId;
      }

      return new CollageAdjustContainerViewShadowhightlightBinding((ConstraintLayout) rootView,
          highlightItemView, shadowItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

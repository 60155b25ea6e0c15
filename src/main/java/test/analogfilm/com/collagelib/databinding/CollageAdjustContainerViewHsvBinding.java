/*
 * Wraps a ConstraintLayout-rooted view tree, inflated from ht0.t, that holds three LinearLayout
 * groups, two AnimateButton items and six AdjustItemView controls named for red, green, blue,
 * cyan, magenta and yellow. inflate creates the tree and hands its root to bind, and bind can also
 * be called on its own for a tree that already exists. bind looks up each child by id in a fixed
 * order and calls the private constructor only after all eleven are found, so each public field of
 * any instance is non-null. The binding holds references and no other state.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltevan.activity.commonview.collageadjustview.view.AnimateButton;
import com.zaltevan.activity.commonview.collageadjustview.view.adjustcontainer.AdjustItemView;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

public final class CollageAdjustContainerViewHsvBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout, which getRoot hands back so callers can
   * attach or display it.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout adjustTypecontaienr;

  public final AdjustItemView blueAdjustView;

  public final AnimateButton cmyItemView;

  public final LinearLayout cmySeekbarContainer;

  public final AdjustItemView cyanAdjustView;

  public final AdjustItemView greenAdjustView;

  public final AdjustItemView magentaAdjustView;

  public final AdjustItemView redAdjustView;

  public final AnimateButton rgbItemView;

  public final LinearLayout rgbSeekbarContainer;

  public final AdjustItemView yellowAdjustView;

  /**
   * Does no checking of its own and relies on bind having rejected every null lookup before it is
   * called.
   */
  private CollageAdjustContainerViewHsvBinding(ConstraintLayout rootView,
      LinearLayout adjustTypecontaienr, AdjustItemView blueAdjustView, AnimateButton cmyItemView,
      LinearLayout cmySeekbarContainer, AdjustItemView cyanAdjustView,
      AdjustItemView greenAdjustView, AdjustItemView magentaAdjustView,
      AdjustItemView redAdjustView, AnimateButton rgbItemView, LinearLayout rgbSeekbarContainer,
      AdjustItemView yellowAdjustView) {
    this.rootView = rootView;
    this.adjustTypecontaienr = adjustTypecontaienr;
    this.blueAdjustView = blueAdjustView;
    this.cmyItemView = cmyItemView;
    this.cmySeekbarContainer = cmySeekbarContainer;
    this.cyanAdjustView = cyanAdjustView;
    this.greenAdjustView = greenAdjustView;
    this.magentaAdjustView = magentaAdjustView;
    this.redAdjustView = redAdjustView;
    this.rgbItemView = rgbItemView;
    this.rgbSeekbarContainer = rgbSeekbarContainer;
    this.yellowAdjustView = yellowAdjustView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and does not attach, so the root gets no LayoutParams from a parent and the
   * caller must place it.
   */
  public static CollageAdjustContainerViewHsvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollageAdjustContainerViewHsvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false, so the inflater can build LayoutParams
    // of the parent's type. Attaching is left to the addView below, and a true flag with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(ht0.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollageAdjustContainerViewHsvBinding bind(View rootView) {
    int id;
    // On a failed lookup, break jumps to the throw while id still holds the id being searched, so
    // the message names the first missing view. For example, if the tree lacks the ls0.p0
    // container, the first three lookups succeed and the error reports the resource name of
    // ls0.p0.
    missingId: {
      id = ls0.m;
      // findChildViewById is generic, so the type of this local acts as an unchecked cast. A child
      // with this id but the wrong view type raises ClassCastException rather than taking the
      // missing-id path.
      LinearLayout adjustTypecontaienr = ViewBindings.findChildViewById(rootView, id);
      if (adjustTypecontaienr == null) {
        break missingId;
      }

      id = ls0.E;
      AdjustItemView blueAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (blueAdjustView == null) {
        break missingId;
      }

      id = ls0.o0;
      AnimateButton cmyItemView = ViewBindings.findChildViewById(rootView, id);
      if (cmyItemView == null) {
        break missingId;
      }

      id = ls0.p0;
      LinearLayout cmySeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmySeekbarContainer == null) {
        break missingId;
      }

      id = ls0.e1;
      AdjustItemView cyanAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (cyanAdjustView == null) {
        break missingId;
      }

      id = ls0.Z1;
      AdjustItemView greenAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (greenAdjustView == null) {
        break missingId;
      }

      id = ls0.p3;
      AdjustItemView magentaAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (magentaAdjustView == null) {
        break missingId;
      }

      id = ls0.X3;
      AdjustItemView redAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (redAdjustView == null) {
        break missingId;
      }

      id = ls0.d4;
      AnimateButton rgbItemView = ViewBindings.findChildViewById(rootView, id);
      if (rgbItemView == null) {
        break missingId;
      }

      id = ls0.e4;
      LinearLayout rgbSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rgbSeekbarContainer == null) {
        break missingId;
      }

      id = ls0.h6;
      AdjustItemView yellowAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (yellowAdjustView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new CollageAdjustContainerViewHsvBinding((ConstraintLayout) rootView,
          adjustTypecontaienr, blueAdjustView, cmyItemView, cmySeekbarContainer, cyanAdjustView,
          greenAdjustView, magentaAdjustView, redAdjustView, rgbItemView, rgbSeekbarContainer,
          yellowAdjustView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted layout from ht0.z that holds a FrameLayout, three ImageViews and
 * a HelvaTextView. Callers reach these children through the public final fields after inflate or
 * bind. bind checks them in the order imagecontainer, imageview, lockView, sliderView, textview
 * and stops at the first absent one, so an exception names exactly one id. Each inflate call
 * builds a new view tree and a new binding, and bindings share nothing.
 */
package test.analogfilm.com.collagelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ht0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ls0;

import galdevio.camera.com.commonlib.view.HelvaTextView;

public final class CollageImagefilterItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout imagecontainer;

  /**
   * imageview, lockView and sliderView share the ImageView type, so only their ids ls0.u2, ls0.h3
   * and ls0.V4 tell them apart. Swapping those ids in bind would compile and run without any
   * error.
   */
  public final ImageView imageview;

  public final ImageView lockView;

  public final ImageView sliderView;

  public final HelvaTextView textview;

  private CollageImagefilterItemLayoutBinding(ConstraintLayout rootView, FrameLayout imagecontainer,
      ImageView imageview, ImageView lockView, ImageView sliderView, HelvaTextView textview) {
    this.rootView = rootView;
    this.imagecontainer = imagecontainer;
    this.imageview = imageview;
    this.lockView = lockView;
    this.sliderView = sliderView;
    this.textview = textview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CollageImagefilterItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollageImagefilterItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ht0.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in sequence. For a tree missing only lockView, the first two succeed, id
   * becomes ls0.h3, and control breaks to the throw without searching for sliderView or textview.
   */
  public static CollageImagefilterItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ls0.r2;
      FrameLayout imagecontainer = ViewBindings.findChildViewById(rootView, id);
      if (imagecontainer == null) {
        break missingId;
      }

      id = ls0.u2;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = ls0.h3;
      ImageView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = ls0.V4;
      ImageView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = ls0.w5;
      HelvaTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new CollageImagefilterItemLayoutBinding((ConstraintLayout) rootView, imagecontainer,
          imageview, lockView, sliderView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

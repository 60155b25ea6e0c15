package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import galdevio.camera.com.commonlib.view.HelvaTextView;

/**
 * A view binding class for the layout file {@code imagefilter_item_layout.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class ImagefilterItemLayoutBinding implements ViewBinding {

  /** The root view of the layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The container for the image. */
  @NonNull
  public final FrameLayout imagecontainer;

  /** The image view. */
  @NonNull
  public final ImageView imageview;

  /** The lock view. */
  @NonNull
  public final ImageView lockView;

  /** The slider view. */
  @NonNull
  public final ImageView sliderView;

  /** The text view. */
  @NonNull
  public final HelvaTextView textview;

  /** Private constructor to prevent direct instantiation. */
  private ImagefilterItemLayoutBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull FrameLayout imagecontainer,
          @NonNull ImageView imageview,
          @NonNull ImageView lockView,
          @NonNull ImageView sliderView,
          @NonNull HelvaTextView textview
  ) {
    // Only bind calls this, once all five views are found, so the public fields are never null.
    this.rootView = rootView;
    this.imagecontainer = imagecontainer;
    this.imageview = imageview;
    this.lockView = lockView;
    this.sliderView = sliderView;
    this.textview = textview;
  }

  /**
   * Returns the root with its concrete type so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link ImagefilterItemLayoutBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagefilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link ImagefilterItemLayoutBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagefilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the layout root. The parent is
    // added to explicitly below.
    View root = inflater.inflate(R.layout.imagefilter_item_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link ImagefilterItemLayoutBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagefilterItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // Each lookup first stores its id, so after a break id names the missing view for the message
    // below.
    missingId: {
      id = R.id.imagecontainer;
      FrameLayout imagecontainer = ViewBindings.findChildViewById(rootView, id);
      if (imagecontainer == null) {
        break missingId;
      }

      // imageview and textview use ids from the library's R class, while the other three use the
      // app's.
      id = org.wysaid.library.R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.lockView;
      ImageView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      // All five views are required, and a missing sliderView stops binding even if the rest
      // exist.
      id = R.id.sliderView;
      ImageView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = org.wysaid.library.R.id.textview;
      HelvaTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ImagefilterItemLayoutBinding((ConstraintLayout) rootView, imagecontainer, imageview,
              lockView, sliderView, textview);
    }
    // Gives a name in package:id/name form, so the failing view is identified by name, not by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

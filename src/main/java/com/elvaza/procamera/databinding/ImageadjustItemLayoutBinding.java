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
 * A view binding class for the layout file {@code imageadjust_item_layout.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class ImageadjustItemLayoutBinding implements ViewBinding {

  /** The root view of the layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The container for the image. */
  @NonNull
  public final FrameLayout imagecontainer;

  /** The image view. */
  @NonNull
  public final ImageView imageview;

  /** The select view. */
  @NonNull
  public final ImageView selectView;

  /** The text view. */
  @NonNull
  public final HelvaTextView textview;

  /** Private constructor to prevent direct instantiation. */
  private ImageadjustItemLayoutBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull FrameLayout imagecontainer,
          @NonNull ImageView imageview,
          @NonNull ImageView selectView,
          @NonNull HelvaTextView textview
  ) {
    // Only bind calls this constructor, and only after every lookup succeeded, so none of the
    // public view fields is ever null.
    this.rootView = rootView;
    this.imagecontainer = imagecontainer;
    this.imageview = imageview;
    this.selectView = selectView;
    this.textview = textview;
  }

  /**
   * Covariant return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link ImageadjustItemLayoutBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImageadjustItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link ImageadjustItemLayoutBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImageadjustItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root and not the parent. The
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.imageadjust_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link ImageadjustItemLayoutBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImageadjustItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.imagecontainer;
      FrameLayout imagecontainer = ViewBindings.findChildViewById(rootView, id);
      if (imagecontainer == null) {
        break missingId;
      }

      // This id comes from the library's R class, not the app's, and the layout must carry that
      // same id.
      id = org.wysaid.library.R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.selectView;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = org.wysaid.library.R.id.textview;
      HelvaTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImageadjustItemLayoutBinding((ConstraintLayout) rootView, imagecontainer, imageview,
              selectView, textview);
    }
    // The message gives the full resource name in package:id/name form, such as one ending in
    // id/selectView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * A view binding class for the layout file {@code imagelookupfilter_item_layout.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class ImagelookupfilterItemLayoutBinding implements ViewBinding {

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
  private ImagelookupfilterItemLayoutBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull FrameLayout imagecontainer,
          @NonNull ImageView imageview,
          @NonNull ImageView lockView,
          @NonNull ImageView sliderView,
          @NonNull HelvaTextView textview
  ) {
    // Only bind calls this constructor, once every view lookup passed, so no public field is ever
    // null.
    this.rootView = rootView;
    this.imagecontainer = imagecontainer;
    this.imageview = imageview;
    this.lockView = lockView;
    this.sliderView = sliderView;
    this.textview = textview;
  }

  /**
   * Returns the concrete ConstraintLayout so callers need not cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link ImagelookupfilterItemLayoutBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagelookupfilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link ImagelookupfilterItemLayoutBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagelookupfilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout root is returned even when attaching. Attaching
    // happens on the next line.
    View root = inflater.inflate(R.layout.imagelookupfilter_item_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link ImagelookupfilterItemLayoutBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagelookupfilterItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it names the first view that was
    // missing.
    missingId: {
      id = R.id.imagecontainer;
      FrameLayout imagecontainer = ViewBindings.findChildViewById(rootView, id);
      if (imagecontainer == null) {
        break missingId;
      }

      // The imageview and textview ids come from the library's R class, and the remaining ids from
      // the app's.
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

      // sliderView is required like the others, so a layout without it fails to bind.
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

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImagelookupfilterItemLayoutBinding((ConstraintLayout) rootView, imagecontainer,
              imageview, lockView, sliderView, textview);
    }
    // The name is in package:id/name form, which identifies the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

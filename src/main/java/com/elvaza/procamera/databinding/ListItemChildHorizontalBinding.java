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
 * A view binding class for the layout file {@code list_item_child_horizontal.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class ListItemChildHorizontalBinding implements ViewBinding {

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

  /** The text view. */
  @NonNull
  public final HelvaTextView textview;

  /** Private constructor to prevent direct instantiation. */
  private ListItemChildHorizontalBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull FrameLayout imagecontainer,
          @NonNull ImageView imageview,
          @NonNull ImageView lockView,
          @NonNull HelvaTextView textview
  ) {
    // Only bind calls this, after all four views were found, so none of the public fields is ever
    // null.
    this.rootView = rootView;
    this.imagecontainer = imagecontainer;
    this.imageview = imageview;
    this.lockView = lockView;
    this.textview = textview;
  }

  /**
   * Returns the root as a ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link ListItemChildHorizontalBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ListItemChildHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link ListItemChildHorizontalBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ListItemChildHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.list_item_child_horizontal, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link ListItemChildHorizontalBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ListItemChildHorizontalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // id is stored before each lookup, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.imagecontainer;
      FrameLayout imagecontainer = ViewBindings.findChildViewById(rootView, id);
      if (imagecontainer == null) {
        break missingId;
      }

      // imageview and textview take their ids from the library's R class, and imagecontainer and
      // lockView from the app's.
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

      id = org.wysaid.library.R.id.textview;
      HelvaTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemChildHorizontalBinding((ConstraintLayout) rootView, imagecontainer,
              imageview, lockView, textview);
    }
    // The full name in package:id/name form lets the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

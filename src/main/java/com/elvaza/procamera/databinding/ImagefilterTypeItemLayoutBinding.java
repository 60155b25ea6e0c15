package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

import galdevio.camera.com.commonlib.view.HelvaTextView;

/**
 * A view binding class for the layout file {@code imagefilter_type_item_layout.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class ImagefilterTypeItemLayoutBinding implements ViewBinding {

  /** The root view of the layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The type text view. */
  @NonNull
  public final HelvaTextView typetextview;

  /** Private constructor to prevent direct instantiation. */
  private ImagefilterTypeItemLayoutBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull HelvaTextView typetextview
  ) {
    // Only bind calls this, after typetextview was found, so the field is never null.
    this.rootView = rootView;
    this.typetextview = typetextview;
  }

  /**
   * Covariant return, so callers receive the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link ImagefilterTypeItemLayoutBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagefilterTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link ImagefilterTypeItemLayoutBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagefilterTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back and reaches bind.
    View root = inflater.inflate(R.layout.imagefilter_type_item_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link ImagefilterTypeItemLayoutBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagefilterTypeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is assigned before the lookup so the error below can name the view after the break.
      id = R.id.typetextview;
      HelvaTextView typetextview = ViewBindings.findChildViewById(rootView, id);
      if (typetextview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImagefilterTypeItemLayoutBinding((ConstraintLayout) rootView, typetextview);
    }
    // The message ends in the full resource name, such as package:id/typetextview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

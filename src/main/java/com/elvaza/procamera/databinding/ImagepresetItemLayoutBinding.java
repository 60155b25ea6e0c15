package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.wysaid.library.R;

/**
 * A view binding class for the layout file {@code imagepreset_item_layout.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class ImagepresetItemLayoutBinding implements ViewBinding {

  /** The root view of the layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The image view. */
  @NonNull
  public final ImageView imageview;

  /** The select view. */
  @NonNull
  public final ImageView selectView;

  /** Private constructor to prevent direct instantiation. */
  private ImagepresetItemLayoutBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull ImageView imageview,
          @NonNull ImageView selectView
  ) {
    // Only bind calls this, after both views were found, so imageview and selectView are never
    // null.
    this.rootView = rootView;
    this.imageview = imageview;
    this.selectView = selectView;
  }

  /**
   * Covariant return, so the ConstraintLayout comes back without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link ImagepresetItemLayoutBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagepresetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link ImagepresetItemLayoutBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagepresetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
    // The unqualified R here is the library's because of the import, so the app layout must be
    // named in full.
    View root = inflater.inflate(com.vhs.cam.glitch.camcorder.vhs.vintage.R.layout.imagepreset_item_layout,
            parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link ImagepresetItemLayoutBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagepresetItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // This is written fully qualified although R already refers to the library class. Both
      // spellings resolve to the same id.
      id = org.wysaid.library.R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // selectView exists only in the app's R class, so it must be qualified here.
      id = com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.selectView;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImagepresetItemLayoutBinding((ConstraintLayout) rootView, imageview, selectView);
    }
    // id still holds the id whose lookup failed, so the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;

/**
 * A view binding class for the layout file {@code imageblendtype_item_layout.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class ImageblendtypeItemLayoutBinding implements ViewBinding {

  /** The root view of the layout. */
  @NonNull
  private final FrameLayout rootView;

  /** The TextView for blending type. */
  @NonNull
  public final TextView blendtextview;

  /** Private constructor to prevent direct instantiation. */
  private ImageblendtypeItemLayoutBinding(
          @NonNull FrameLayout rootView,
          @NonNull TextView blendtextview
  ) {
    // Only bind calls this, after checking blendtextview, so the field is never null.
    this.rootView = rootView;
    this.blendtextview = blendtextview;
  }

  /**
   * Returns the root as a FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link ImageblendtypeItemLayoutBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImageblendtypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link ImageblendtypeItemLayoutBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImageblendtypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. With true, inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.imageblendtype_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link ImageblendtypeItemLayoutBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImageblendtypeItemLayoutBinding bind(@NonNull View rootView) {
    TextView blendtextview = ViewBindings.findChildViewById(rootView, R.id.blendtextview);
    // There is only one required view, so no labeled block is needed. The message names it as
    // package:id/blendtextview.
    if (blendtextview == null) {
      throw new NullPointerException(
              "Missing required view with ID: ".concat(
                      rootView.getResources().getResourceName(R.id.blendtextview)
              ));
    }

    // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
    return new ImageblendtypeItemLayoutBinding((FrameLayout) rootView, blendtextview);
  }
}

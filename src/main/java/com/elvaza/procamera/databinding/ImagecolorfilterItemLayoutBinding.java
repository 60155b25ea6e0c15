package com.elvaza.procamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.wysaid.library.R;

/**
 * A view binding class for the layout file {@code imagecolorfilter_item_layout.xml}.
 * This class provides direct access to UI components and allows for easy manipulation of the view hierarchy.
 */
public final class ImagecolorfilterItemLayoutBinding implements ViewBinding {

  /** The root view of the layout. */
  @NonNull
  private final FrameLayout rootView;

  /** The image view. */
  @NonNull
  public final ImageView imageview;

  /** The lock view. */
  @NonNull
  public final ImageView lockView;

  /** The text view. */
  @NonNull
  public final TextView selecttextview;

  /** Private constructor to prevent direct instantiation. */
  private ImagecolorfilterItemLayoutBinding(
          @NonNull FrameLayout rootView,
          @NonNull ImageView imageview,
          @NonNull ImageView lockView,
          @NonNull TextView selecttextview
  ) {
    // Only bind calls this constructor, after all three lookups passed, so no public field is ever
    // null.
    this.rootView = rootView;
    this.imageview = imageview;
    this.lockView = lockView;
    this.selecttextview = selecttextview;
  }

  /**
   * Covariant return, so callers get the FrameLayout directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and create an instance of {@link ImagecolorfilterItemLayoutBinding}.
   *
   * @param inflater The LayoutInflater to use.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagecolorfilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so parent layout params are not applied to the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and create an instance of {@link ImagecolorfilterItemLayoutBinding}.
   *
   * @param inflater  The LayoutInflater to use.
   * @param parent    The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagecolorfilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
    // The unqualified R in this file is the library's, so the app layout name must stay fully
    // qualified.
    View root = inflater.inflate(com.vhs.cam.glitch.camcorder.vhs.vintage.R.layout.imagecolorfilter_item_layout,
            parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to an instance of {@link ImagecolorfilterItemLayoutBinding}.
   *
   * @param rootView The root view of the layout.
   * @return An instance of the binding class.
   */
  @NonNull
  public static ImagecolorfilterItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up so each error message names the view that failed.
    int id;
    
    // Because of the import, this is the library's id, unlike lockView and selecttextview below.
    id = R.id.imageview;
    ImageView imageview = ViewBindings.findChildViewById(rootView, id);
    if (imageview == null) {
      // Fails on the first missing view, and later views are not looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)
      ));
    }
    
    id = com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.lockView;
    ImageView lockView = ViewBindings.findChildViewById(rootView, id);
    if (lockView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)
      ));
    }
    
    id = com.vhs.cam.glitch.camcorder.vhs.vintage.R.id.selecttextview;
    TextView selecttextview = ViewBindings.findChildViewById(rootView, id);
    if (selecttextview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)
      ));
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new ImagecolorfilterItemLayoutBinding((FrameLayout) rootView, imageview, lockView,
            selecttextview);
  }
}
